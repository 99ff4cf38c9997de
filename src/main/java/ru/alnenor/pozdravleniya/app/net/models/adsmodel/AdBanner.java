/*
 * Holds the banner ad configuration from the server, one AdPositions per screen or placement, and
 * resolves a placement key to its ad details. getBannerAd maps a key from BannerAdType to the
 * matching getter. Each getter first tags the placement's top AdsDetails with that key through
 * setBannerView, then returns the stored positions or a fresh empty one. The tagging changes the
 * deserialized objects in place, so the feature string stays set on them after the call.
 */
package ru.alnenor.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdBanner {
    /**
     * Each JSON key equals a BannerAdType constant, and getBannerAd relies on that match to route
     * a key to its field.
     */
    @SerializedName("common_banner")
    @Expose
    private AdPositions commonBannerAd;
    @SerializedName("share_postcard_dialog_banner")
    @Expose
    private AdPositions sharePostcardDialogAd;
    @SerializedName("category")
    @Expose
    private AdPositions category;

    @SerializedName("home")
    @Expose
    private AdPositions home;

    @SerializedName("holidays")
    @Expose
    private AdPositions holidays;
    @SerializedName("categories")
    @Expose
    private AdPositions categories;

    @SerializedName("subcategories")
    @Expose
    private AdPositions subcategories;

    @SerializedName("top_sticker_packs")
    @Expose
    private AdPositions topStickerPacks;

    /**
     * The key here is sticker_packs_ad, the bottom packs placement, not stickers_pack_ad, which
     * belongs to stickersPackAd below.
     */
    @SerializedName("sticker_packs_ad")
    @Expose
    private AdPositions bottomStickersPacks;

    @SerializedName("stickers_pack_ad")
    @Expose
    private AdPositions stickersPackAd;

    @SerializedName("postcard")
    @Expose
    private AdPositions postcard;

    @SerializedName("anniversary")
    @Expose
    private AdPositions anniversary;

    /**
     * Returns null for a null or unrecognised key; otherwise the chosen getter never yields null,
     * so the result is whatever that placement's getTop returns. For example, "holidays" goes to
     * getHolidaysAd, which tags the holidays top details with "holidays" and returns them; if the
     * server sent no holidays block, a new empty AdPositions is asked for its top instead.
     */
    public AdsDetails getBannerAd(String adFeature) {
        AdPositions adPositions = null;
        // A null key skips the switch and reaches the final line with adPositions still null.
        if (adFeature != null) {
            switch (adFeature) {
                case BannerAdType.HOME_BANNER:
                    adPositions = getHomeAd();
                    break;
                case BannerAdType.ANNIVERSARY:
                    adPositions = getAnniversaryAd();
                    break;
                case BannerAdType.CATEGORY_BANNER:
                    adPositions = getCategoryAd();
                    break;
                case BannerAdType.CATEGORIES_BANNER:
                    adPositions = getCategoriesAd();
                    break;
                case BannerAdType.SUBCATEGORIES_BANNER:
                    adPositions = getSubcategoriesAd();
                    break;
                case BannerAdType.HOLIDAYS_BANNER:
                    adPositions = getHolidaysAd();
                    break;
                case BannerAdType.TOP_STICKER_PACKS_BANNER:
                    adPositions = getTopStickerPacksBannerAd();
                    break;
                case BannerAdType.SHARE_POSTCARD_DIALOG_BANNER:
                    adPositions = getSharePostcardDialogAd();
                    break;
                case BannerAdType.BOTTOM_STICKER_PACKS_BANNER:
                    adPositions = getBottomStickerPacksBannerAd();
                    break;
                case BannerAdType.STICKERS_PACK_BANNER:
                    adPositions = getStickersPackBannerAd();
                    break;
                case BannerAdType.COMMON_BANNER:
                    adPositions = getCommonBannerAd();
                    break;
                case BannerAdType.POSTCARD_BANNER:
                    adPositions = getPostcardAd();
                    break;
                default:
                    return null;
            }
        }

        return adPositions != null ? adPositions.getTop() : null;
    }

    /**
     * Each getter below follows the same two steps: tag the top details with the placement key,
     * then return the field or a new empty AdPositions so callers need no null check. The empty
     * fallback is not stored, so each call on a missing block builds a new one.
     */
    public AdPositions getCategoryAd() {
        setBannerView(category, BannerAdType.CATEGORY_BANNER);
        return category == null ? new AdPositions() : category;
    }

    public AdPositions getAnniversaryAd() {
        setBannerView(anniversary, BannerAdType.ANNIVERSARY);
        return anniversary == null ? new AdPositions() : anniversary;
    }

    public AdPositions getSharePostcardDialogAd() {
        setBannerView(sharePostcardDialogAd, BannerAdType.SHARE_POSTCARD_DIALOG_BANNER);
        return sharePostcardDialogAd == null ? new AdPositions() : sharePostcardDialogAd;
    }

    public AdPositions getCommonBannerAd() {
        setBannerView(commonBannerAd, BannerAdType.COMMON_BANNER);
        return commonBannerAd == null ? new AdPositions() : commonBannerAd;
    }

    public AdPositions getPostcardAd() {
        setBannerView(postcard, BannerAdType.POSTCARD_BANNER);
        return postcard == null ? new AdPositions() : postcard;
    }

    public AdPositions getHomeAd() {
        setBannerView(home, BannerAdType.HOME_BANNER);
        return home == null ? new AdPositions() : home;
    }

    public AdPositions getHolidaysAd() {
        setBannerView(holidays, BannerAdType.HOLIDAYS_BANNER);
        return holidays == null ? new AdPositions() : holidays;
    }

    public AdPositions getCategoriesAd() {
        setBannerView(categories, BannerAdType.CATEGORIES_BANNER);
        return categories == null ? new AdPositions() : categories;
    }

    public AdPositions getSubcategoriesAd() {
        setBannerView(subcategories, BannerAdType.SUBCATEGORIES_BANNER);
        return subcategories == null ? new AdPositions() : subcategories;
    }

    public AdPositions getTopStickerPacksBannerAd() {
        setBannerView(topStickerPacks, BannerAdType.TOP_STICKER_PACKS_BANNER);
        return topStickerPacks == null ? new AdPositions() : topStickerPacks;
    }

    public AdPositions getBottomStickerPacksBannerAd() {
        setBannerView(bottomStickersPacks, BannerAdType.BOTTOM_STICKER_PACKS_BANNER);
        return bottomStickersPacks == null ? new AdPositions() : bottomStickersPacks;
    }

    public AdPositions getStickersPackBannerAd() {
        setBannerView(stickersPackAd, BannerAdType.STICKERS_PACK_BANNER);
        return stickersPackAd == null ? new AdPositions() : stickersPackAd;
    }

    /**
     * Does nothing when the placement or its top details are absent; otherwise sets the feature on
     * the shared AdsDetails, so repeated calls just write the same key again.
     */
    private void setBannerView(AdPositions adPositions, String feature) {
        if (adPositions != null
                && adPositions.getTop() != null) {
            adPositions.getTop().setAdFeature(feature);
        }
    }
}
