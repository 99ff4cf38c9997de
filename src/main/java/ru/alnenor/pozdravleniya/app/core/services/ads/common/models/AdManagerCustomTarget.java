/*
 * One targeting key and its values, read from JSON. A missing values list yields a new empty list
 * on each call, so additions to that list are not kept.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdManagerCustomTarget {
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("values")
    private List<String> values;

    public String getKey() {
        return key;
    }

    public List<String> getValues() {
        return values == null ? new ArrayList<>() : values;
    }
}
