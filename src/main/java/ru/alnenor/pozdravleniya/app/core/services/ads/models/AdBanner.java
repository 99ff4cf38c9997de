/*
 * Gson model of the banner section of the ad configuration, holding one AdPositions per screen or
 * placement under its JSON name. Each getter uses setBannerView to tag the top AdsDetails with
 * that name, so later ad code knows which feature it serves. When a section is missing, the getter
 * returns an empty AdPositions instead. getBannerAd maps a feature string to the matching getter
 * and returns that getter's top slot.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdBanner {

    @SerializedName("categories")
    @Expose
    private AdPositions categories;
    @SerializedName("postcard")
    @Expose
    private AdPositions postcard;
    @SerializedName("home")
    @Expose
    private AdPositions home;
    @SerializedName("subcategories")
    @Expose
    private AdPositions subcategories;
    @SerializedName("holidays")
    @Expose
    private AdPositions holidays;
    @SerializedName("share_postcard_dialog_banner")
    @Expose
    private AdPositions sharePostcardDialogAd;
    @SerializedName("editor_banner")
    @Expose
    private AdPositions editorBannerAd;
    @SerializedName("common_banner")
    @Expose
    private AdPositions commonBannerAd;
    @SerializedName("reels_banner")
    @Expose
    private AdPositions reelsBannerAd;
    @Expose
    @SerializedName("anniversary")
    private AdPositions anniversary;
    @Expose
    @SerializedName("category")
    private AdPositions category;

    @SerializedName("sticker_packs_ad")
    @Expose
    private AdPositions bottomStickersPacks;

    @SerializedName("top_sticker_packs")
    @Expose
    private AdPositions topStickerPacks;

    @SerializedName("stickers_pack_ad")
    @Expose
    private AdPositions stickersPackAd;

    /**
     * AdPositions.getTop creates and stores an empty AdsDetails when none was parsed, so any
     * non-null adPositions gets its top tagged, even when its JSON has no top entry.
     */
    private void setBannerView(AdPositions adPositions, String banner){
        if (adPositions != null && adPositions.getTop() != null) {
            adPositions.getTop().setAdFeature(banner);
        }
    }

    /**
     * The fallback AdPositions is not stored and is returned untagged, so a missing section gives
     * a fresh object on every call.
     */
    public AdPositions getAnniversaryAd() {
        setBannerView(anniversary, "anniversary");
        return anniversary != null ? anniversary : new AdPositions();
    }

    /**
     * The feature strings equal the JSON keys of the fields. A null or unknown feature gives null.
     * Any known feature gives a non-null AdsDetails, because each getter returns an AdPositions
     * and getTop never returns null. Example: getBannerAd("home") with no home section in the JSON
     * returns a new untagged AdsDetails rather than null.
     */
    public AdsDetails getBannerAd(String feature) {
        AdPositions ad = null;
        if (feature != null) {
            switch (feature) {
                case "categories":
                    ad = getCategoriesAd();
                    break;
                case "category":
                    ad = getCategoryAd();
                    break;
                case "postcard":
                    ad = getPostcardAd();
                    break;
                case "home":
                    ad = getHomeAd();
                    break;
                case "subcategories":
                    ad = getSubcategoriesAd();
                    break;
                case "holidays":
                    ad = getHolidaysAd();
                    break;
                case "anniversary":
                    ad = getAnniversaryAd();
                    break;
                case "sticker_packs_ad":
                    ad = getBottomStickerPacksBannerAd();
                    break;
                case "top_sticker_packs":
                    ad = getTopStickerPacksBannerAd();
                    break;
                case "stickers_pack_ad":
                    ad = getStickersPackBannerAd();
                    break;
                case "share_postcard_dialog_banner":
                    ad = getSharePostcardDialogAd();
                    break;
                case "editor_banner":
                    ad = getEditorBannerAd();
                    break;
                case "common_banner":
                    ad = getCommonBannerAd();
                    break;
                case "reels_banner":
                    ad = getReelsBannerAd();
                    break;
                // Unknown features fall through to the null result below.
                default: {
                    ad = null;
                }
            }
        }
        return ad != null ? ad.getTop() : null;
    }

    public AdPositions getBottomStickerPacksBannerAd() {
        setBannerView(bottomStickersPacks, "sticker_packs_ad");
        return bottomStickersPacks != null ? bottomStickersPacks : new AdPositions();
    }

    public AdPositions getCategoriesAd() {
        setBannerView(categories, "categories");
        return categories != null ? categories : new AdPositions();
    }

    /**
     * This getter is separate from getCategoriesAd and reads the category key, not categories.
     */
    public AdPositions getCategoryAd() {
        setBannerView(category, "category");
        return category != null ? category : new AdPositions();
    }

    public AdPositions getCommonBannerAd() {
        setBannerView(commonBannerAd, "common_banner");
        return commonBannerAd != null ? commonBannerAd : new AdPositions();
    }

    /**
     * Unlike most getters here, a missing section is replaced by an empty AdPositions that is
     * stored in the field before tagging. Repeated calls therefore return the same object, and its
     * top slot carries the editor_banner feature.
     */
    public AdPositions getEditorBannerAd() {
        editorBannerAd = editorBannerAd != null ? editorBannerAd : new AdPositions();
        setBannerView(editorBannerAd, "editor_banner");
        return editorBannerAd;
    }

    public AdPositions getHolidaysAd() {
        setBannerView(holidays, "holidays");
        return holidays != null ? holidays : new AdPositions();
    }

    public AdPositions getHomeAd() {
        setBannerView(home, "home");
        return home != null ? home : new AdPositions();
    }

    public AdPositions getPostcardAd() {
        setBannerView(postcard, "postcard");
        return postcard != null ? postcard : new AdPositions();
    }

    /**
     * Uses the same stored-fallback pattern as getEditorBannerAd, so a missing reels section still
     * yields a tagged top slot.
     */
    public AdPositions getReelsBannerAd() {
        reelsBannerAd = reelsBannerAd != null ? reelsBannerAd : new AdPositions();
        setBannerView(reelsBannerAd, "reels_banner");
        return reelsBannerAd;
    }

    /**
     * A missing share_postcard_dialog_banner section returns an untagged empty AdPositions.
     */
    public AdPositions getSharePostcardDialogAd() {
        setBannerView(sharePostcardDialogAd, "share_postcard_dialog_banner");
        return sharePostcardDialogAd != null ? sharePostcardDialogAd : new AdPositions();
    }

    public AdPositions getStickersPackBannerAd() {
        setBannerView(stickersPackAd, "stickers_pack_ad");
        return stickersPackAd != null ? stickersPackAd : new AdPositions();
    }

    public AdPositions getSubcategoriesAd() {
        setBannerView(subcategories, "subcategories");
        return subcategories != null ? subcategories : new AdPositions();
    }

    /**
     * A missing section gives a new AdPositions on each call, as with the other getters that do
     * not store their fallback.
     */
    public AdPositions getTopStickerPacksBannerAd() {
        setBannerView(topStickerPacks, "top_sticker_packs");
        return topStickerPacks != null ? topStickerPacks : new AdPositions();
    }

}
