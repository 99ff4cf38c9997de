/*
 * Gson model of the in-stream ad. The getter tags a parsed entry with in_stream_ad and otherwise
 * returns a new untagged AdsDetails.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdInStream {

    @SerializedName("in_stream_ad")
    @Expose
    private AdsDetails inStreamAd;

    public AdsDetails getInStreamAd() {
        if (inStreamAd != null) inStreamAd.setAdFeature("in_stream_ad");

        return inStreamAd != null ? inStreamAd : new AdsDetails();
    }
}
