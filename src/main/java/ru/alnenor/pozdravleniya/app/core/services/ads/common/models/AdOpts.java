/*
 * Gson model of the ad options for each ad format, read from the JSON keys banner, interstitial,
 * rewarded, native and inStream. Each getter returns the parsed object or, when that key was
 * missing, a default-constructed one, so callers never get null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdOpts {

    @Expose
    @SerializedName("banner")
    private AdBanner banner;

    @Expose
    @SerializedName("interstitial")
    private AdInterstitial interstitial;

    @Expose
    @SerializedName("rewarded")
    private AdRewarded rewardedAds;

    @Expose
    @SerializedName("native")
    private AdNative nativeAds;

    @Expose
    @SerializedName("inStream")
    private AdInStream inStreamAds;

    public AdBanner getBanner() {
        // The default object is not stored, so a missing section yields a new instance on every
        // call and changes made to it are lost.
        return banner == null ? new AdBanner() : banner;
    }

    public AdInStream getInStreamAds() {
        return inStreamAds == null ? new AdInStream() : inStreamAds;
    }

    public AdInterstitial getInterstitial() {
        return interstitial == null ? new AdInterstitial() : interstitial;
    }

    public AdNative getNativeAds() {
        return nativeAds == null ? new AdNative() : nativeAds;
    }

    public AdRewarded getRewardedAds() {
        return rewardedAds == null ? new AdRewarded() : rewardedAds;
    }

}
