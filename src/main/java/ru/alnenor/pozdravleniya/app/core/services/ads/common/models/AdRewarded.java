/*
 * Wraps the details of the rewarded ad slots and tags them with the feature name "rewarded" on
 * every read.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdRewarded {

    @Expose
    @SerializedName("rewarded")
    private AdsDetails rewarded;

    public AdsDetails getRewardedAd() {
        if (rewarded == null) {
            rewarded = new AdsDetails();
        }
        // The tag is set on each call, even for parsed data. AdsDetails then uses it as the page
        // of each slot and as the suffix of its key.
        rewarded.setAdFeature("rewarded");
        return rewarded;
    }

}
