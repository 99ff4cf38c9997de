package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

/**
 * Queries, one per screen or banner position, reporting whether that banner ad is disabled;
 * sticker packs have separate top and bottom banner queries.
 */
public interface GetVisibilityHelper {

    boolean anniversaryBannerAdsDisabled();
    boolean categoriesBannerAdsDisabled();
    boolean categoryBannerAdsDisabled();
    boolean holidayBannerAdsDisabled();
    boolean postcardDetailsBannerAdsDisabled();
    boolean stickerPacksBottomBannerDisabled();
    boolean stickerPacksTopBannerDisabled();
    boolean stickersPackBannerAdsDisabled();
}
