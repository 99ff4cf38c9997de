/*
 * Wraps the "rewarded" JSON block and returns its AdsDetails, creating an empty one when the block
 * is absent.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdRewarded {

    @SerializedName("rewarded")
    @Expose
    private AdsDetails rewarded;

    public AdsDetails getRewardedAd() {
        if (rewarded == null) {
            rewarded = new AdsDetails();
        }
        // Set on every call, so the slot getters on the returned details label their page as
        // "rewarded".
        rewarded.setAdFeature("rewarded");
        return rewarded;
    }

}
