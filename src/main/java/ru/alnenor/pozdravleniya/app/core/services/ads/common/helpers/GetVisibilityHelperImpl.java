/*
 * Decides for each screen whether its banner ad slot should stay hidden. It combines remote-config
 * flags read through the injected RemoteConfigService with whether banner ads for a named
 * placement, or the shared native banner, are activated. A typical method returns the negation of
 * "the slot's show flag is allowed and either the placement's own banners are active or the common
 * native banner is active and a per-slot native flag is allowed". No state is kept besides the
 * config service, so every call re-reads flags and ad lists.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdNative;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;

public class GetVisibilityHelperImpl implements GetVisibilityHelper {

    private final RemoteConfigService frcService;

    public GetVisibilityHelperImpl(RemoteConfigService frcService) {
        this.frcService = frcService;
    }

    @Override
    public boolean stickersPackBannerAdsDisabled() {
        // Example: with is_active_stickers_banner_ad allowed, no active stickers_pack_ad banners,
        // an active common native banner and show_native_banner_stickers_pack allowed, the inner
        // expression is true, so this returns false and the slot is shown.
        return !(frcService.allowAction("is_active_stickers_banner_ad") &&
                (AdsUtil.adsActivated(BannerAdUtil.getBannerAds("stickers_pack_ad")) ||
                        (!isCommonNativeBannerInactive() && frcService.allowAction("show_native_banner_stickers_pack"))));
    }

    @Override
    public boolean stickerPacksBottomBannerDisabled() {
        // No remote flag gates this slot; it depends only on whether sticker_packs_ad banners are
        // activated.
        return !AdsUtil.adsActivated(BannerAdUtil.getBannerAds("sticker_packs_ad"));
    }

    @Override
    public boolean stickerPacksTopBannerDisabled() {
        return !(frcService.allowAction("show_sticker_packs_top_banner") &&
                (AdsUtil.adsActivated(BannerAdUtil.getBannerAds("top_sticker_packs")) ||
                        (!isCommonNativeBannerInactive() && frcService.allowAction("show_native_top_banner_sticker_packs"))));
    }


    @Override
    public boolean postcardDetailsBannerAdsDisabled() {
        // No top-level show flag gates this slot: active postcard banners, or the native fallback
        // with its flag allowed, is enough to show it.
        return !(AdsUtil.adsActivated(BannerAdUtil.getBannerAds("postcard")) ||
                (!isCommonNativeBannerInactive() && frcService.allowAction("show_native_banner_postcard")));
    }

    @Override
    public boolean categoryBannerAdsDisabled() {
        // Same structure as the postcard slot, using the category placement and its native flag.
        return !(AdsUtil.adsActivated(BannerAdUtil.getBannerAds("category")) ||
                (!isCommonNativeBannerInactive() && frcService.allowAction("show_native_banner_category")));
    }

    @Override
    public boolean categoriesBannerAdsDisabled() {
        // All four names switch together between the categories page and, in every other case, the
        // subcategories page, so one method serves both screens.
        String nameCategory = PageUtil.isCategoriesPage() ? "categories" : "subcategories";
        String nameAction = PageUtil.isCategoriesPage() ? "show_categories_banner" : "show_sub_categories_banner";
        String nameNativeAction = PageUtil.isCategoriesPage() ? "show_native_banner_categories" : "show_native_banner_subcategories";
        String nameCommonAction = PageUtil.isCategoriesPage() ? "show_common_banner_categories" : "show_common_banner_subcategories";

        // When the common-banner flag is allowed, the expression short-circuits to true and this
        // slot reports disabled whatever the other flags say.
        return frcService.allowAction(nameCommonAction) || !(frcService.allowAction(nameAction) &&
                (AdsUtil.adsActivated(BannerAdUtil.getBannerAds(nameCategory)) ||
                        (!isCommonNativeBannerInactive() && frcService.allowAction(nameNativeAction))));
    }

    @Override
    public boolean anniversaryBannerAdsDisabled() {
        return !(frcService.allowAction("show_anniversary_banner") &&
                (AdsUtil.adsActivated(BannerAdUtil.getBannerAds("anniversary")) ||
                        (!isCommonNativeBannerInactive() && frcService.allowAction("show_native_banner_anniversary"))));
    }

    @Override
    public boolean holidayBannerAdsDisabled() {
        return !(frcService.allowAction("show_holidays_banner") &&
                (AdsUtil.adsActivated(BannerAdUtil.getBannerAds("holidays")) ||
                        (!isCommonNativeBannerInactive() && frcService.allowAction("show_native_banner_holidays"))));
    }

    /**
     * Shared native fallback check used by most slots; when no native ad object exists, null is
     * passed to AdsUtil.adsActivated rather than dereferenced here.
     */
    private boolean isCommonNativeBannerInactive() {
        AdNative nativeAds = NativeTeaserAdUtil.getNativeAds();
        return !AdsUtil.adsActivated(nativeAds != null ? nativeAds.getCommNativeBannerAds() : null);
    }
}
