/*
 * Holds native ad details per placement and hands them out with their feature tag set. Each getter
 * writes its placement key into the stored AdsDetails before returning it. When the server sent
 * none, getters fall back to a new empty AdsDetails, except the common native banner, which
 * returns null.
 */
package ru.alnenor.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdNative {
    /**
     * These values serve both as the JSON keys of the fields below and as the feature tags the
     * getters set.
     */
    public static final String HOME_POSTCARD_TEASER = "home_postcard_teaser";
    public static final String CATEGORY_POSTCARD_TEASER = "category_postcard_teaser";
    public static final String SIMILAR_POSTCARD_TEASER = "similar_postcard_teaser";
    public static final String COMMON_NATIVE_BANNER = "commonNativeBanner";

    @SerializedName("home_postcard_teaser")
    @Expose
    private AdsDetails homePostcardTeaser;
    @SerializedName("category_postcard_teaser")
    @Expose
    private AdsDetails categoryPostcardTeaser;
    @SerializedName("similar_postcard_teaser")
    @Expose
    private AdsDetails similarPostcardTeaser;
    @SerializedName("commonNativeBanner")
    @Expose
    private AdsDetails commonNativeBanner;
    @SerializedName("stickers_pack_ad")
    @Expose
    private AdsDetails stickersPackAd;

    public AdsDetails getCategoryAd() {
        if (categoryPostcardTeaser != null) {
            categoryPostcardTeaser.setAdFeature(AdNative.CATEGORY_POSTCARD_TEASER);
            return categoryPostcardTeaser;
        }
        return new AdsDetails();
    }

    public AdsDetails getHomeAd() {
        if (homePostcardTeaser != null) {
            homePostcardTeaser.setAdFeature(AdNative.HOME_POSTCARD_TEASER);
            return homePostcardTeaser;
        }
        return new AdsDetails();
    }

    /**
     * Unlike the other getters, a missing banner yields null, so callers must check for it.
     */
    public AdsDetails getCommNativeBannerAds() {
        if (commonNativeBanner != null) {
            commonNativeBanner.setAdFeature(AdNative.COMMON_NATIVE_BANNER);
            return commonNativeBanner;
        }
        return null;
    }

    public AdsDetails getSimilarAd() {
        if (similarPostcardTeaser != null) {
            similarPostcardTeaser.setAdFeature(AdNative.SIMILAR_POSTCARD_TEASER);
            return similarPostcardTeaser;
        }
        return new AdsDetails();
    }

    /**
     * Tags with the literal "stickers", not the stickers_pack_ad key the field is read from.
     */
    public AdsDetails getStickersAd() {
        if (stickersPackAd != null) {
            stickersPackAd.setAdFeature("stickers");
            return stickersPackAd;
        }
        return new AdsDetails();
    }
}
