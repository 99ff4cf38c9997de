/*
 * Root Gson model of the ad configuration, grouping the rewarded, feed, banner, native,
 * interstitial, in-stream and app-open sections. Each getter returns the parsed section or, when
 * it is absent, a new empty instance that is not stored. Callers never get null, but changes made
 * to such a default are lost on the next call.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdOpts {

    @SerializedName("rewarded")
    @Expose
    private AdRewarded rewardedAds;

    @SerializedName("feedAds")
    @Expose
    private AdFeed feedAds;

    @SerializedName("banner")
    @Expose
    private AdBanner banner;

    @SerializedName("native")
    @Expose
    private AdNative nativeAds;

    @SerializedName("interstitial")
    @Expose
    private AdInterstitial interstitial;

    @SerializedName("inStream")
    @Expose
    private AdInStream inStreamAds;

    @SerializedName("appOpen")
    @Expose
    private AdOpenApp appOpenAds;

    /**
     * No-argument constructor for Gson; all sections start as null until parsed.
     */
    public AdOpts() {
    }

    public AdOpenApp getAppOpenAds() {
        return appOpenAds != null ? appOpenAds : new AdOpenApp();
    }

    public AdBanner getBanner() {
        return banner != null ? banner : new AdBanner();
    }

    public AdFeed getFeedAds() {
        return feedAds != null ? feedAds : new AdFeed();
    }

    public AdInStream getInStreamAds() {
        return inStreamAds != null ? inStreamAds : new AdInStream();
    }

    public AdInterstitial getInterstitial() {
        return interstitial != null ? interstitial : new AdInterstitial();
    }

    public AdNative getNativeAds() {
        return nativeAds != null ? nativeAds : new AdNative();
    }

    public AdRewarded getRewardedAds() {
        return rewardedAds != null ? rewardedAds : new AdRewarded();
    }
}
