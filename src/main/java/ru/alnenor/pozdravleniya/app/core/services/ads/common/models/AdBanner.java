/*
 * Gson model of banner ad placements, holding one AdPositions per screen or dialog, filled from
 * the JSON keys named in @SerializedName. Each getter first stamps the placement's name as the
 * feature on the top AdsDetails of that position, then returns the stored position, so the feature
 * is set at read time rather than by Gson. A missing placement returns a new empty AdPositions;
 * only the editor and reels getters store that new object, so repeated calls to them give the same
 * instance. getBannerAd sends a type string to the matching getter and returns only the top slot.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdBanner {
    @Expose
    @SerializedName("common_banner")
    private AdPositions commonBannerAd;
    @Expose
    @SerializedName("reels_banner")
    private AdPositions reelsBannerAd;
    @Expose
    @SerializedName("editor_banner")
    private AdPositions editorBannerAd;
    @Expose
    @SerializedName("stickers_pack_ad")
    private AdPositions stickersPackAd;
    @Expose
    @SerializedName("sticker_packs_ad")
    private AdPositions bottomStickersPacks;
    @Expose
    @SerializedName("top_sticker_packs")
    private AdPositions topStickerPacks;
    @Expose
    @SerializedName("subcategories")
    private AdPositions subcategories;
    @Expose
    @SerializedName("category")
    private AdPositions category;
    @Expose
    @SerializedName("postcard")
    private AdPositions postcard;
    @Expose
    @SerializedName("home")
    private AdPositions home;
    @Expose
    @SerializedName("holidays")
    private AdPositions holidays;
    @Expose
    @SerializedName("anniversary")
    private AdPositions anniversary;
    @Expose
    @SerializedName("categories")
    private AdPositions categories;
    @Expose
    @SerializedName("share_postcard_dialog_banner")
    private AdPositions sharePostcardDialogAd;

    /**
     * Writes adType onto the top AdsDetails. It does nothing when the position or its top is
     * missing, so getters can call it on null fields.
     */
    private void setBannerView(AdPositions adPosition, String adType) {
        if (adPosition != null) {
            if (adPosition.getTop() != null) {
                adPosition.getTop().setAdFeature(adType);
            }
        }
    }

    public AdPositions getAnniversaryAd() {
        setBannerView(anniversary, "anniversary");
        // The new AdPositions is not kept in the field, so each call on a missing placement
        // returns a different object.
        return anniversary == null ? new AdPositions() : anniversary;
    }

    /**
     * Returns the top AdsDetails of the placement named by adType. For example, "home" returns the
     * top of home with its feature set to "home". A null or unlisted adType leaves adPosition
     * null, and the method returns null.
     */
    public AdsDetails getBannerAd(String adType) {
        AdPositions adPosition = null;
        if (adType != null) {
            switch (adType) {
                case "editor_banner":
                    adPosition = getEditorBannerAd();
                    break;

                case "anniversary":
                    adPosition = getAnniversaryAd();
                    break;

                case "stickers_pack_ad":
                    adPosition = getStickersPackBannerAd();
                    break;

                case "top_sticker_packs":
                    adPosition = getTopStickerPacksBannerAd();
                    break;

                case "sticker_packs_ad":
                    adPosition = getBottomStickerPacksBannerAd();
                    break;

                case "subcategories":
                    adPosition = getSubcategoriesAd();
                    break;

                case "category":
                    adPosition = getCategoryAd();
                    break;

                case "postcard":
                    adPosition = getPostcardAd();
                    break;

                case "holidays":
                    adPosition = getHolidaysAd();
                    break;

                case "common_banner":
                    adPosition = getCommonBannerAd();
                    break;

                case "reels_banner":
                    adPosition = getReelsBannerAd();
                    break;

                case "categories":
                    adPosition = getCategoriesAd();
                    break;

                case "home":
                    adPosition = getHomeAd();
                    break;

                case "share_postcard_dialog_banner":
                    adPosition = getSharePostcardDialogAd();
                    break;

            }
        }

        // For listed types the getters never return null, so null here comes from a null or
        // unlisted type or from getTop() itself.
        return adPosition == null ? null : adPosition.getTop();
    }

    public AdPositions getBottomStickerPacksBannerAd() {
        setBannerView(bottomStickersPacks, "sticker_packs_ad");
        return bottomStickersPacks == null ? new AdPositions() : bottomStickersPacks;
    }

    public AdPositions getCategoriesAd() {
        setBannerView(categories, "categories");
        return categories == null ? new AdPositions() : categories;
    }

    public AdPositions getCategoryAd() {
        setBannerView(category, "category");
        return category == null ? new AdPositions() : category;
    }

    public AdPositions getCommonBannerAd() {
        setBannerView(commonBannerAd, "common_banner");
        return commonBannerAd == null ? new AdPositions() : commonBannerAd;
    }

    /**
     * Creates and stores the editor placement on first use, unlike most getters, so later callers
     * share one object and its stamped feature.
     */
    public AdPositions getEditorBannerAd() {
        if (editorBannerAd == null) {
            editorBannerAd = new AdPositions();
        }
        setBannerView(editorBannerAd, "editor_banner");
        return editorBannerAd;
    }

    public AdPositions getHolidaysAd() {
        setBannerView(holidays, "holidays");
        return holidays == null ? new AdPositions() : holidays;
    }

    public AdPositions getHomeAd() {
        setBannerView(home, "home");
        return home == null ? new AdPositions() : home;
    }

    public AdPositions getPostcardAd() {
        setBannerView(postcard, "postcard");
        return postcard == null ? new AdPositions() : postcard;
    }

    /**
     * Stores the new placement like the editor getter does, so the reels banner is always backed
     * by the field.
     */
    public AdPositions getReelsBannerAd() {
        if (reelsBannerAd == null) {
            reelsBannerAd = new AdPositions();
        }
        setBannerView(reelsBannerAd, "reels_banner");
        return reelsBannerAd;
    }

    public AdPositions getSharePostcardDialogAd() {
        setBannerView(sharePostcardDialogAd, "share_postcard_dialog_banner");
        return sharePostcardDialogAd == null ? new AdPositions() : sharePostcardDialogAd;
    }

    public AdPositions getStickersPackBannerAd() {
        setBannerView(stickersPackAd, "stickers_pack_ad");
        return stickersPackAd == null ? new AdPositions() : stickersPackAd;
    }

    public AdPositions getSubcategoriesAd() {
        setBannerView(subcategories, "subcategories");
        return subcategories == null ? new AdPositions() : subcategories;
    }

    public AdPositions getTopStickerPacksBannerAd() {
        setBannerView(topStickerPacks, "top_sticker_packs");
        return topStickerPacks == null ? new AdPositions() : topStickerPacks;
    }
}
