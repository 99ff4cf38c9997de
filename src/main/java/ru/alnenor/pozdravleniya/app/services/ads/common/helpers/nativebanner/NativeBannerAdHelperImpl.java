/*
 * Gates native banner loading and display on subscription state, remote-config flags and the ad
 * state held in NativeBannerUtil. Load checks need a common ad config, an index of 0 or 1, a
 * non-null mode for that index and no load running or finished for its feature and mode. Show
 * checks instead need a banner object from any provider. Per-screen decisions map the current
 * fragment name from MainConfigs to a remote flag, while start-up loading accepts any screen flag
 * at all.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers.nativebanner;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.PageUtil;

public class NativeBannerAdHelperImpl implements NativeBannerAdHelper {

    @NonNull
    private final RemoteConfigService frcService;

    public NativeBannerAdHelperImpl(@NonNull RemoteConfigService frcService) {
        this.frcService = frcService;
    }

    @Override
    public boolean needToLoadNativeAdOnBanner(final int adNr) {
        // Uses the flag for the screen currently shown, so the same adNr can be loadable on one
        // screen and not on another.
        return needToShowNativeBannerForOneView() && needToLoad(adNr);
    }

    /**
     * True if any listed per-screen flag is on; used only by needToLoadOnStart, which does not
     * consult the current screen. The on-share postcard flag is absent here and is covered by
     * needToLoadNativeAdOnShare.
     */
    private boolean needToLoadNativeBannerForOneView() {
        return frcService.allowAction("show_native_top_banner_sticker_packs") || frcService.allowAction("show_native_banner_stickers_pack")
                || frcService.allowAction("show_native_banner_categories") || frcService.allowAction("show_native_banner_category")
                || frcService.allowAction("show_native_banner_postcard") || frcService.allowAction("show_native_banner_home")
                || frcService.allowAction("show_native_banner_holidays") || frcService.allowAction("show_native_banner_anniversary")
                || frcService.allowAction("show_native_banner_subcategories");
    }

    private boolean needToShowNativeBannerForOneView() {
        // No recorded fragment, null or empty, means no screen banner.
        if (Strings.isNullOrEmpty(MainConfigs.getCurrentFragment())) {
            return false;
        }

        switch (MainConfigs.getCurrentFragment()) {
            case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                return frcService.allowAction("show_native_banner_home");
            case "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment":
                return frcService.allowAction("show_native_banner_holidays");
            case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment":
                return frcService.allowAction("show_native_banner_subcategories");
            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment":
                return frcService.allowAction("show_native_banner_categories");
            case "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment":
            // Author and favorites screens share the category flag.
            case "favorites":
                return frcService.allowAction("show_native_banner_category");
            case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
                // Postcard lists with child pages use the anniversary flag instead of the category
                // one.
                return CategoryPostcardListFragment.isPageWithChildren() ? frcService.allowAction("show_native_banner_anniversary") :
                        frcService.allowAction("show_native_banner_category");
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                // On the postcard detail screen an open small share dialog switches to the
                // on-share flag.
                return PageUtil.isSmallShareDialogOpened() ? frcService.allowAction("show_native_banner_on_share_postcard") :
                        frcService.allowAction("show_native_banner_postcard");
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment":
                return frcService.allowAction("show_native_top_banner_sticker_packs");
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail":
                return frcService.allowAction("show_native_banner_stickers_pack");
            case "ru.alnenor.pozdravleniya.app.screens.names.NameFragment":
            case "ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment":
                return frcService.allowAction("show_native_banner_anniversary");
            // Any screen not listed gets no banner.
            default:
                return false;
        }
    }

    @Override
    public boolean needToLoadNativeAdOnShare(final int adNr) {
        // Either share flag permits loading, but needToShowOnShare requires share_with_native_ad
        // alone, so with only the on-share postcard flag on, an ad can load here yet fail that
        // show check.
        return (frcService.allowAction("share_with_native_ad") || frcService.allowAction("show_native_banner_on_share_postcard"))
                && needToLoad(adNr);
    }

    private boolean needToLoad(final int adNr) {
        final AdsDetails nativeBannerAdDetails = NativeBannerUtil.getCommNativeBannerAd();
        // An adNr above 1 stops the chain before getAdDetail is reached, since && short-circuits.
        // The mode is passed to the running and loaded lookups before the final null test on it.
        return !SubsPreferenceUtil.isSubscribed() && adNr <= 1 && nativeBannerAdDetails != null
                && !NativeBannerUtil.isNativeAdLoadRunning(nativeBannerAdDetails.getAdFeature(), nativeBannerAdDetails.getAdDetail(adNr).getMode())
                && !NativeBannerUtil.isNativeAdLoaded(nativeBannerAdDetails.getAdFeature(), nativeBannerAdDetails.getAdDetail(adNr).getMode())
                && nativeBannerAdDetails.getAdDetail(adNr).getMode() != null;
    }

    @Override
    public boolean needToShow(final int adNr) {
        final AdsDetails nativeBannerAdDetails = NativeBannerUtil.getCommNativeBannerAd();
        // A banner object from any one of the Google, Facebook, MAX or myTarget holders satisfies
        // this check, whichever provider filled it.
        return !SubsPreferenceUtil.isSubscribed() && adNr <= 1 && nativeBannerAdDetails != null &&
                (NativeBannerUtil.getGoogleNativeBanner() != null || NativeBannerUtil.getFacebookNativeBanner() != null ||
                        NativeBannerUtil.getMaxNativeBanner() != null || NativeBannerUtil.getMyTargetNativeBanner() != null) &&
                nativeBannerAdDetails.getAdDetail(adNr).getMode() != null;
    }

    @Override
    public boolean needToShowOnBanner(final int adNr) {
        return needToShowNativeBannerForOneView() && needToShow(adNr);
    }

    @Override
    public boolean needToShowOnShare(final int adNr) {
        return frcService.allowAction("share_with_native_ad") && needToShow(adNr);
    }

    @Override
    public boolean needToLoadOnStart() {
        // At start, index 0 loads when the start flag and at least one screen flag are on, or
        // independently when a share flag allows it. With the start flag off but
        // share_with_native_ad on, the result is still true if index 0 is loadable.
        return (frcService.allowAction("is_enabled_native_banner_on_start") && needToLoadNativeBannerForOneView() && needToLoad(0)) ||
                needToLoadNativeAdOnShare(0);
    }
}
