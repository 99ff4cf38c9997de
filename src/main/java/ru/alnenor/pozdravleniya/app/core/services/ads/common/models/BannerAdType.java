/*
 * Constant holder for the string IDs of banner placements. Some constant names differ from their
 * values; for example, BOTTOM_STICKER_PACKS_BANNER is "sticker_packs_ad" and STICKERS_PACK_BANNER
 * is "stickers_pack_ad".
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

public class BannerAdType {

  public static final String ANNIVERSARY = "anniversary";
  public static final String BOTTOM_STICKER_PACKS_BANNER = "sticker_packs_ad";
  public static final String CATEGORIES_BANNER = "categories";
  public static final String CATEGORY_BANNER = "category";
  public static final String COMMON_BANNER = "common_banner";
  public static final String EDITOR_BANNER = "editor_banner";
  public static final String HOLIDAYS_BANNER = "holidays";
  public static final String HOME_BANNER = "home";
  public static final String POSTCARD_BANNER = "postcard";
  public static final String REELS_BANNER = "reels_banner";
  public static final String SHARE_POSTCARD_DIALOG_BANNER = "share_postcard_dialog_banner";
  public static final String STICKERS_PACK_BANNER = "stickers_pack_ad";
  public static final String SUBCATEGORIES_BANNER = "subcategories";
  public static final String TOP_STICKER_PACKS_BANNER = "top_sticker_packs";

  /**
   * Private so the class is never instantiated and serves only as a namespace for the constants.
   */
  private BannerAdType() {
  }

}
