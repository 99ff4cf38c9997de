/*
 * Banner ad helpers: pick the banner configuration for a feature and size and pad the container
 * that hosts the banner view. getBannerAds reads the normal ad options, or the default set once
 * three attempts have been made. setAdLayoutParams runs height then padding. Two static flags
 * record whether the home banner should show now or on the next app entry.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdBanner;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdOpts;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.util.PageUtil;
import ru.alnenor.pozdravleniya.app.util.SizingUtility;

public class BannerAdUtil {

    /**
     * Global, not per feature; both start false until a setter is called.
     */
    private static boolean showBannerHomeAd, showBannerHomeAdOnNextAppEnter;

    private BannerAdUtil() {

    }

    public static AdsDetails getBannerAds(final String feature, final int tryNr) {

        // From the fourth attempt on (tryNr 3 or more) the default ad set replaces the regular
        // options, e.g. tryNr 2 reads getAdOpts and tryNr 3 reads getDefaultAds.
        AdOpts adOpt = tryNr >= 3 ? AdsUtil.getDefaultAds() : AdsUtil.getAdOpts();

        AdBanner adBanner = (adOpt != null) ? adOpt.getBanner() : null;
        // Null when ads are off, the options have no banner or the banner has no entry for the
        // feature.
        return (adBanner != null ? adBanner.getBannerAd(feature) : null);
    }

    public static AdsDetails getBannerAds(final String feature) {

        AdOpts adOpt = AdsUtil.getAdOpts();

        AdBanner adBanner = (adOpt != null) ? adOpt.getBanner() : null;
        return (adBanner != null ? adBanner.getBannerAd(feature) : null);
    }

    public static void setAdLayoutParams(final LinearLayout customAdViewContainer,
                                         final Integer height, final String mode) {
        setAdHeight(customAdViewContainer, height);
        setAdPadding(customAdViewContainer, mode);
    }

    /**
     * The height is given in dp and converted to pixels for the container's context; a null
     * container or height leaves the layout unchanged.
     */
    public static void setAdHeight(final LinearLayout customAdViewContainer, final Integer height) {

        if (customAdViewContainer != null && height != null) {
            final ViewGroup.LayoutParams layoutParams = customAdViewContainer.getLayoutParams();
            // The existing layout params are changed and set back so the new height is applied.
            layoutParams.height = SizingUtility.getDpToPx(customAdViewContainer.getContext(), height);
            customAdViewContainer.setLayoutParams(layoutParams);
        }
    }

    public static void setAdPadding(final LinearLayout customAdViewContainer, final String mode) {

        if (customAdViewContainer != null && mode != null) {
            // Ad Manager, AdMob, Yandex and Mail.ru banners get zero padding; any other mode gets
            // an even padding on all four sides.
            final boolean isGoogleAlignmentCentre = mode.equals("ad_manager") || mode.equals("ad_mob");
            final boolean isYandexAlignmentCentre = mode.equals("yandex");
            final boolean isMailRuAlignmentCentre = mode.equals("mailru");
            int padding = 0;
            if (!isGoogleAlignmentCentre && !isYandexAlignmentCentre && !isMailRuAlignmentCentre) {
                // 8 dp on category and subcategory pages, 6 dp elsewhere, converted to pixels
                // before use.
                final int paddingDp = (PageUtil.isCategoriesPage() || PageUtil.isSubcategoriesPage()) ? 8 : 6;
                padding = SizingUtility.getDpToPx(customAdViewContainer.getContext(), paddingDp);
            }

            customAdViewContainer.setPadding(padding, padding, padding, padding);
        }
    }

    public static boolean showBannerHomeAd() {
        return showBannerHomeAd;
    }

    public static void setShowBannerHomeAd(final boolean showBannerHomeAd) {
        BannerAdUtil.showBannerHomeAd = showBannerHomeAd;
    }

    public static boolean showBannerHomeAdOnNextAppEnter() {
        return showBannerHomeAdOnNextAppEnter;
    }

    public static void setShowBannerHomeAdOnNextAppEnter(final boolean showBannerHomeAdOnNextAppEnter) {
        BannerAdUtil.showBannerHomeAdOnNextAppEnter = showBannerHomeAdOnNextAppEnter;
    }

}
