/*
 * Picks banner ad settings for a feature and sizes and pads the LinearLayout that hosts the
 * banner. getBannerAds goes through AdsUtil, so it yields null for subscribed users or when any
 * config level is missing; the two-argument form switches to the default ad set once order reaches
 * 3. setAdLayoutParams applies height first and then padding. Two static flags record whether the
 * home banner should show now or on the next app entry.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdBanner;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdOpts;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;

public class BannerAdUtil {

    private BannerAdUtil() {

    }

    public static final int DEFAULT_SMALL_BANNER_HEIGHT = 70;

    private static boolean showBannerHomeAd = false;

    private static boolean showBannerHomeAdOnNextAppEnter = false;

    public static AdsDetails getBannerAds(String adsFeature) {
        final AdOpts adOpts = AdsUtil.getAdOpts();
        final AdBanner adBanner = adOpts != null ? adOpts.getBanner() : null;
        return adBanner != null ? adBanner.getBannerAd(adsFeature) : null;
    }

    /**
     * Orders 0 to 2 read the regular options and 3 or more read the defaults; for example, order 3
     * turns to AdsUtil.getDefaultAds.
     */
    public static AdsDetails getBannerAds(String feature, int order) {
        AdOpts adOpts;
        if (order >= 3) {
            adOpts = AdsUtil.getDefaultAds();
        } else {
            adOpts = AdsUtil.getAdOpts();
        }
        AdBanner adBanner = adOpts != null ? adOpts.getBanner() : null;
        return adBanner != null ? adBanner.getBannerAd(feature) : null;
    }

    public static void setAdHeight(LinearLayout adLayout, Integer adHeight) {
        if (adLayout != null && adHeight != null) {
            ViewGroup.LayoutParams params = adLayout.getLayoutParams();
            // adHeight is in dp and is converted to pixels for the current display; the existing
            // params object is reused, so the width stays unchanged.
            params.height = SizingUtility.getDpToPx(adLayout.getContext(), adHeight);
            adLayout.setLayoutParams(params);
        }
    }

    public static void setAdLayoutParams(LinearLayout adLayout, Integer adHeight, String provider) {
        setAdHeight(adLayout, adHeight);
        setAdPadding(adLayout, provider);
    }

    public static void setAdPadding(LinearLayout adLayout, String provider) {
        // A null layout or provider leaves the padding unchanged.
        if (adLayout != null && provider != null) {
            boolean isGoogleAdProvider = provider.equals("ad_manager") || provider.equals("ad_mob");
            boolean isYandexProvider = provider.equals("yandex");
            boolean isMailruProvider = provider.equals("mailru");
            int padding = 0;
            // Providers "ad_manager", "ad_mob", "yandex" and "mailru" get no padding; any other
            // provider gets 8 dp on categories or subcategories pages and 6 dp elsewhere,
            // converted to pixels and applied to all four sides.
            if (!isGoogleAdProvider && !isYandexProvider && !isMailruProvider) {
                final int dpPadding = PageUtil.isCategoriesPage() || PageUtil.isSubcategoriesPage() ? 8 : 6;
                padding = SizingUtility.getDpToPx(adLayout.getContext(), dpPadding);
            }
            adLayout.setPadding(padding, padding, padding, padding);
        }
    }

    public static void setShowBannerHomeAd(boolean value) {
        showBannerHomeAd = value;
    }

    public static void setShowBannerHomeAdOnNextAppEnter(boolean value) {
        showBannerHomeAdOnNextAppEnter = value;
    }

    public static boolean showBannerHomeAd() {
        return showBannerHomeAd;
    }

    public static boolean showBannerHomeAdOnNextAppEnter() {
        return showBannerHomeAdOnNextAppEnter;
    }

}
