/*
 * Wraps the single in_stream_ad config. The getter stamps that feature name on it, or returns a
 * new empty AdsDetails, not stored, when the config is absent.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdInStream {
    @Expose
    @SerializedName("in_stream_ad")
    private AdsDetails inStreamAd;

    public AdsDetails getInStreamAd() {
        if (inStreamAd != null) {
            inStreamAd.setAdFeature("in_stream_ad");
        }
        return inStreamAd == null ? new AdsDetails() : inStreamAd;
    }
}
