/*
 * Answers the load and show questions for the common native banner. It combines remote-config
 * switches from the injected RemoteConfigService with the ad state kept in NativeBannerUtil and
 * the subscription flag. Two private gates check state: needToLoad looks at whether a load is
 * running or already done, and needToShow looks at whether any provider banner object exists. Each
 * public method ANDs one of these gates with a switch for the current screen, taken from
 * MainConfigs.getCurrentFragment(), or with the share-dialog switch.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.nativebanner;

import com.google.common.base.Strings;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.helper.OOKGroupAdHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;

public class NativeBannerAdHelperImpl implements NativeBannerAdHelper {

    /**
     * Source of every allowAction switch consulted here; set once in the constructor.
     */
    private final RemoteConfigService frcService;

    public NativeBannerAdHelperImpl(RemoteConfigService frcService) {
        this.frcService = frcService;
    }

    /**
     * Load gate. It returns true only when the user is not subscribed, tryNr is at most 1, a
     * common native banner config exists, its mode for this attempt is not null, and for that
     * feature and mode no load is running and none has finished. For example, tryNr 2 returns
     * false before the config is read.
     */
    private boolean needToLoad(int tryNr) {
        final AdsDetails commNativeBannerAd = NativeBannerUtil.getCommNativeBannerAd();
        // The null test on commNativeBannerAd comes before every getAdFeature/getAdDetail call, so
        // the || short-circuit stops there when no config exists.
        return !(SubsPreferenceUtil.isSubscribed() == true || tryNr > 1 ||
                commNativeBannerAd == null ||
                NativeBannerUtil.isNativeAdLoadRunning(commNativeBannerAd.getAdFeature(),
                        commNativeBannerAd.getAdDetail(tryNr).getMode()) == true ||
                NativeBannerUtil.isNativeAdLoaded(commNativeBannerAd.getAdFeature(),
                        commNativeBannerAd.getAdDetail(tryNr).getMode()) == true ||
                commNativeBannerAd.getAdDetail(tryNr).getMode() == null
        );
    }

    /**
     * True when any of these nine screen switches is on; used at start, when the screen that will
     * show the banner is not yet known.
     */
    private boolean needToLoadNativeBannerForOneView(){
        return frcService.allowAction("show_native_top_banner_sticker_packs") ||
                frcService.allowAction("show_native_banner_stickers_pack") ||
                frcService.allowAction("show_native_banner_categories") ||
                frcService.allowAction("show_native_banner_category") ||
                frcService.allowAction("show_native_banner_postcard") ||
                frcService.allowAction("show_native_banner_home") ||
                frcService.allowAction("show_native_banner_holidays") ||
                frcService.allowAction("show_native_banner_anniversary") ||
                frcService.allowAction("show_native_banner_subcategories");
    }

    /**
     * Maps the current fragment name to the one remote-config switch for that screen; a null,
     * empty or unlisted name gives false.
     */
    private boolean needToShowNativeBannerForOneView(){
        if (Strings.isNullOrEmpty(MainConfigs.getCurrentFragment()) == true) return false;
        switch (MainConfigs.getCurrentFragment()){
            case "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment":
                return frcService.allowAction("show_native_banner_holidays");
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment":
                return frcService.allowAction("show_native_top_banner_sticker_packs");
            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment":
                return frcService.allowAction("show_native_banner_categories");
            case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
                // Category lists for pages with children use the anniversary switch instead of the
                // category one.
                if (OOKGroupAdHelperImpl.isPageWithChildren() == true) {
                    return frcService.allowAction("show_native_banner_anniversary");
                } else {
                    return frcService.allowAction("show_native_banner_category");
                }
            case "my_postcards":
            case "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment":
                return frcService.allowAction("show_native_banner_category");
            case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                return frcService.allowAction("show_native_banner_home");
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                // While the small share dialog is open on a postcard, the share switch decides
                // instead of the postcard one.
                if (PageUtil.isSmallShareDialogOpened() == true) {
                    return frcService.allowAction("show_native_banner_on_share_postcard");
                } else {
                    return frcService.allowAction("show_native_banner_postcard");
                }
            case "ru.alnenor.pozdravleniya.app.screens.names.NameFragment":
            case "ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment":
                return frcService.allowAction("show_native_banner_anniversary");
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail":
                return frcService.allowAction("show_native_banner_stickers_pack");
            case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment":
                return frcService.allowAction("show_native_banner_subcategories");
        }
        return false;
    }

    @Override
    public boolean needToLoadNativeAdOnBanner(int tryNr) {
        return needToShowNativeBannerForOneView() && needToLoad(tryNr);
    }

    @Override
    public boolean needToLoadNativeAdOnShare(int tryNr) {
        return frcService.allowAction("show_native_banner_on_share_postcard") && needToLoad(tryNr);
    }

    @Override
    public boolean needToLoadOnStart() {
        // && binds tighter than ||, so this reads as (start switch && any screen switch &&
        // needToLoad(0)) || the share load check; the share path alone can enable a load at start.
        return frcService.allowAction("is_enabled_native_banner_on_start") && needToLoadNativeBannerForOneView() && needToLoad(0) ||
                needToLoadNativeAdOnShare(0);
    }

    @Override
    public boolean needToShow(int tryNr) {
        final AdsDetails commNativeBannerAd = NativeBannerUtil.getCommNativeBannerAd();
        // Uses the same subscription, attempt and config tests as needToLoad. In place of the load
        // state it needs at least one of the Google, Facebook, Max or MyTarget banner objects to
        // be non-null.
        return !(SubsPreferenceUtil.isSubscribed() == true || tryNr > 1 ||
                commNativeBannerAd == null ||
                (NativeBannerUtil.getGoogleNativeBanner() == null &&
                        NativeBannerUtil.getFacebookNativeBanner() == null &&
                        NativeBannerUtil.getMaxNativeBanner() == null &&
                        NativeBannerUtil.getMyTargetNativeBanner() == null
                ) ||
                commNativeBannerAd.getAdDetail(tryNr).getMode() == null
        );
    }

    @Override
    public boolean needToShowOnBanner(int tryNr) {
        // The screen switch is tested first, so the ad state is read only when the current screen
        // allows a native banner.
        return needToShowNativeBannerForOneView() && needToShow(tryNr);
    }
}
