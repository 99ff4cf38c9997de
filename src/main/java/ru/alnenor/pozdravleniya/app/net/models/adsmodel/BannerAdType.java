/*
 * Names the banner placements as string keys that match the JSON keys read by AdBanner and drive
 * its getBannerAd switch.
 */
package ru.alnenor.pozdravleniya.app.net.models.adsmodel;

public class BannerAdType {

    /**
     * Private so this holder of constants is never instantiated.
     */
    private BannerAdType() {

    }

    public static final String HOME_BANNER = "home";
    public static final String HOLIDAYS_BANNER = "holidays";
    public static final String CATEGORY_BANNER = "category";
    public static final String CATEGORIES_BANNER = "categories";
    public static final String SUBCATEGORIES_BANNER = "subcategories";
    public static final String POSTCARD_BANNER = "postcard";
    public static final String COMMON_BANNER = "common_banner";
    public static final String ANNIVERSARY = "anniversary";

    /**
     * These two differ only in word order, stickers_pack versus sticker_packs; swapping them
     * routes a key to the wrong placement.
     */
    public static final String STICKERS_PACK_BANNER = "stickers_pack_ad";
    public static final String BOTTOM_STICKER_PACKS_BANNER = "sticker_packs_ad";
    public static final String TOP_STICKER_PACKS_BANNER = "top_sticker_packs";
    public static final String SHARE_POSTCARD_DIALOG_BANNER = "share_postcard_dialog_banner";

}
