/*
 * Gson model of native ad placements. Each getter tags the parsed AdsDetails with a feature name
 * before returning it. When an entry is missing, the teaser and sticker getters return a new
 * untagged AdsDetails, while the two common native getters return null, so their callers must
 * check for null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdNative {

    /**
     * These are the feature tags set by the getters, and each equals the JSON key of its field.
     */
    public static final String CATEGORY_POSTCARD_TEASER = "category_postcard_teaser";
    public static final String HOME_POSTCARD_TEASER = "home_postcard_teaser";
    public static final String SIMILAR_POSTCARD_TEASER = "similar_postcard_teaser";
    public static final String COMMON_NATIVE_BANNER = "commonNativeBanner";
    public static final String COMMON_NATIVE_INTERSTITIAL = "commonNativeInterstitial";

    @Expose
    @SerializedName("category_postcard_teaser")
    private AdsDetails categoryPostcardTeaser;

    @Expose
    @SerializedName("stickers_pack_ad")
    private AdsDetails stickersPackAd;

    @Expose
    @SerializedName("home_postcard_teaser")
    private AdsDetails homePostcardTeaser;

    @Expose
    @SerializedName("similar_postcard_teaser")
    private AdsDetails similarPostcardTeaser;

    @Expose
    @SerializedName("commonNativeBanner")
    private AdsDetails commonNativeBanner;

    @Expose
    @SerializedName("commonNativeInterstitial")
    private AdsDetails commonNativeInterstitial;

    /**
     * A missing entry gives a new AdsDetails without a feature tag, created afresh on each call.
     */
    public AdsDetails getCategoryAd() {
        if (categoryPostcardTeaser != null) {
            categoryPostcardTeaser.setAdFeature(CATEGORY_POSTCARD_TEASER);
            return categoryPostcardTeaser;
        }
        return new AdsDetails();
    }

    /**
     * Returns null rather than an empty AdsDetails when the JSON has no commonNativeBanner entry.
     */
    public AdsDetails getCommNativeBannerAds() {
        if (commonNativeBanner != null) {
            commonNativeBanner.setAdFeature(COMMON_NATIVE_BANNER);
            return commonNativeBanner;
        }
        return null;
    }

    /**
     * Like the common native banner, a missing entry returns null.
     */
    public AdsDetails getCommNativeInterstitialAds() {
        if (commonNativeInterstitial != null) {
            commonNativeInterstitial.setAdFeature(COMMON_NATIVE_INTERSTITIAL);
            return commonNativeInterstitial;
        }
        return null;
    }

    /**
     * Uses the same fallback as getCategoryAd.
     */
    public AdsDetails getHomeAd() {
        if (homePostcardTeaser != null) {
            homePostcardTeaser.setAdFeature(HOME_POSTCARD_TEASER);
            return homePostcardTeaser;
        }
        return new AdsDetails();
    }

    public AdsDetails getSimilarAd() {
        if (similarPostcardTeaser != null) {
            similarPostcardTeaser.setAdFeature(SIMILAR_POSTCARD_TEASER);
            return similarPostcardTeaser;
        }
        return new AdsDetails();
    }

    /**
     * Tags the entry with "stickers", which is neither the stickers_pack_ad key it was parsed from
     * nor one of the constants above.
     */
    public AdsDetails getStickersAd() {
        if (stickersPackAd != null) {
            stickersPackAd.setAdFeature("stickers");
            return stickersPackAd;
        }
        return new AdsDetails();
    }

}
