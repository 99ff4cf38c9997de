/*
 * Gson model wrapping the top ad slot. getTop creates and keeps an empty AdsDetails when none was
 * parsed, so it never returns null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdPositions {

    @SerializedName("top")
    @Expose
    private AdsDetails top;

    public AdsDetails getTop() {
        top = top != null ? top : new AdsDetails();
        return top;
    }
}
