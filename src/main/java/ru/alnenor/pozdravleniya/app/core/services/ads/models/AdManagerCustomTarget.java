/*
 * Gson model of one targeting key and its values. getKey may return null, while getValues returns
 * a new empty list, not stored, when values are absent.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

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

    public AdManagerCustomTarget() {
    }

    public String getKey() {
        return key;
    }

    public List<String> getValues() {
        return values != null ? values : new ArrayList<>();
    }
}
