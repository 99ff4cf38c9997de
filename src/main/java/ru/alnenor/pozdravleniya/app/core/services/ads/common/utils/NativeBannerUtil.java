/*
 * Keeps the latest native banner objects per ad provider and their load-state flags in static
 * fields shared by the whole process. Each setter pushes a new banner to the front of its
 * provider's list. Except on the max path, it first empties the other providers' lists. The
 * getters read the front element, so they see the newest banner. Load flags are keyed by provider
 * and by a screen type that getNativeAdType works out from the current fragment and dialog in
 * MainConfigs, so one provider is tracked separately for each kind of screen.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.google.common.base.Strings;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdNative;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;

public class NativeBannerUtil {

    /**
     * Keys are the provider string joined to the string form of a NativeAdType; a key never set
     * reads as false in the query methods.
     */
    private static final Map<String, Boolean> isNativeAdLoaded = new HashMap<>();
    private static final Map<String, Boolean> isNativeAdLoadRunning = new HashMap<>();

    /**
     * Each list holds the newest banner first; the setters trim it back toward three entries only
     * while no share dialog is open.
     */
    private static List<NativeAd> facebookNativeBanner = new ArrayList<>();
    private static List<com.my.target.nativeads.NativeAd> myTargetNativeBanner = new ArrayList<>();
    private static List<NativePromoBanner> myTargetPromoBanner = new ArrayList<>();
    private static List<com.google.android.gms.ads.nativead.NativeAd> googleNativeBanner = new ArrayList<>();
    private static List<MaxAd> maxNativeBanner = new ArrayList<>();

    private NativeBannerUtil() {
    }

    public static AdsDetails getCommNativeBannerAd() {
        AdNative nativeAds = NativeTeaserAdUtil.getNativeAds();
        // A null at either level, the native ad options or their banner part, gives null.
        return nativeAds != null ? nativeAds.getCommNativeBannerAds() : null;
    }

    public static NativeAd getFacebookNativeBanner() {
        return ListUtil.getFirst(facebookNativeBanner);
    }

    public static com.google.android.gms.ads.nativead.NativeAd getGoogleNativeBanner() {
        return ListUtil.getFirst(googleNativeBanner);
    }

    public static MaxAd getMaxNativeBanner() {
        return ListUtil.getFirst(maxNativeBanner);
    }

    public static com.my.target.nativeads.NativeAd getMyTargetNativeBanner() {
        return ListUtil.getFirst(myTargetNativeBanner);
    }

    public static NativePromoBanner getMyTargetPromoBanner() {
        return ListUtil.getFirst(myTargetPromoBanner);
    }

    /**
     * The type argument is only tested for null; any non-null value leads to the same screen
     * lookup. A null type or an empty current fragment gives ALL, and the subcategory and
     * categories screens give CATEGORIES. The detail screen splits on the current dialog: the full
     * share dialog gives FULL_SHARE_DIALOG and "smallShareDialog" gives SMALL_SHARE_DIALOG.
     */
    public static NativeAdType getNativeAdType(String type) {
        if (type == null || Strings.isNullOrEmpty(MainConfigs.getCurrentFragment())) {
            return NativeAdType.ALL;
        }
        switch (MainConfigs.getCurrentFragment()) {
            case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment":
            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment":
                return NativeAdType.CATEGORIES;
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                switch (MainConfigs.getCurrentDialog()) {
                    case "ru.alnenor.pozdravleniya.app.screens.shareDialog.ShareDialog":
                        return NativeAdType.FULL_SHARE_DIALOG;
                    case "smallShareDialog":
                        return NativeAdType.SMALL_SHARE_DIALOG;
                    default:
                        return NativeAdType.ALL;

                }

            default:
                return NativeAdType.ALL;
        }
    }

    /**
     * The screen type is worked out at call time, so a flag set while one kind of screen was
     * current isn't seen from a screen of another type.
     */
    public static boolean isNativeAdLoadRunning(String providerType, String pageType) {
        NativeAdType nativeAdType = getNativeAdType(pageType);
        Boolean val = isNativeAdLoadRunning.get(providerType + nativeAdType);
        return val != null && val;
    }

    public static boolean isNativeAdLoaded(String type, String pageType) {
        NativeAdType nativeAdType = getNativeAdType(pageType);
        Boolean val = isNativeAdLoaded.get(type + nativeAdType);
        return val != null && val;
    }

    public static boolean needToShowFacebookNative() {
        return getFacebookNativeBanner() != null;
    }

    public static boolean needToShowGoogleNative() {
        return getGoogleNativeBanner() != null;
    }

    public static boolean needToShowMaxNative() {
        return getMaxNativeBanner() != null;
    }

    public static boolean needToShowMyTargetNative() {
        return getMyTargetNativeBanner() != null;
    }

    /**
     * Replaces each pool except the named provider's with a new list, and "mailru" keeps both the
     * myTarget native and promo pools. A string matching none of the names empties all of them,
     * and a null exclusion throws on equals.
     */
    private static void resetOtherNativeAds(String exclusion) {
        if (!exclusion.equals("facebook")) facebookNativeBanner = new ArrayList<>();

        if (!exclusion.equals("mailru")) {
            myTargetNativeBanner = new ArrayList<>();
            myTargetPromoBanner = new ArrayList<>();
        }
        if (!exclusion.equals("ad_manager")) googleNativeBanner = new ArrayList<>();
        if (!exclusion.equals("max")) maxNativeBanner = new ArrayList<>();
    }

    public static void setFacebookNativeBanner(NativeAd val) {
        resetOtherNativeAds("facebook");

        // Inserting at index 0 makes this banner the one getFacebookNativeBanner returns.
        facebookNativeBanner.add(0, val);
        // Trimming happens only past three entries. With the share dialog closed, the oldest is
        // destroyed and removed, so a fourth add leaves three. With it open nothing is trimmed, so
        // five entries stay five. A later add with the dialog closed takes the list to six and
        // drops it back to five, one entry per add.
        if (facebookNativeBanner.size() > 3) {
            if (!PageUtil.isShareDialogOpened()) {
                NativeAd banner = ListUtil.getLast(facebookNativeBanner);
                if (banner != null) {
                    banner.destroy();
                }
                facebookNativeBanner.remove(facebookNativeBanner.size() - 1);
            }
        }
    }

    /**
     * Like the Facebook path, the oldest banner is neither destroyed nor removed while the share
     * dialog is open; a later add with the dialog closed trims it.
     */
    public static void setGoogleNativeBanner(com.google.android.gms.ads.nativead.NativeAd val) {
        resetOtherNativeAds("ad_manager");

        googleNativeBanner.add(0, val);
        if (googleNativeBanner.size() > 3 && !PageUtil.isShareDialogOpened()) {
            com.google.android.gms.ads.nativead.NativeAd banner = ListUtil.getLast(googleNativeBanner);
            if (banner != null) {
                banner.destroy();
            }
            googleNativeBanner.remove(googleNativeBanner.size() - 1);
        }
    }

    /**
     * Unlike the other setters, this one leaves the other providers' pools as they are. The oldest
     * ad is destroyed through the given loader, so with a null loader it is only dropped from the
     * list.
     */
    public static void setMaxNativeBanner(MaxAd val, MaxNativeAdLoader nativeAdLoader) {
        maxNativeBanner.add(0, val);
        if (maxNativeBanner.size() > 3) {
            if (!PageUtil.isShareDialogOpened()) {
                MaxAd banner = ListUtil.getLast(maxNativeBanner);
                if (banner != null && nativeAdLoader != null) {
                    nativeAdLoader.destroy(banner);
                }
                maxNativeBanner.remove(maxNativeBanner.size() - 1);
            }
        }
    }

    public static void setMyTargetNativeBanner(com.my.target.nativeads.NativeAd val) {
        resetOtherNativeAds("mailru");

        myTargetNativeBanner.add(0, val);
        // Same front insertion and three-entry rule as the other setters; the oldest entry is
        // removed from the list once the dialog is closed.
        if (myTargetNativeBanner.size() > 3) {
            if (!PageUtil.isShareDialogOpened()) {
                myTargetNativeBanner.remove(myTargetNativeBanner.size() - 1);
            }
        }
    }

    public static void setMyTargetPromoBanner(NativePromoBanner val) {
        // Passes the same "mailru" exclusion as the native setter, so storing a promo banner keeps
        // any myTarget native banners.
        resetOtherNativeAds("mailru");

        myTargetPromoBanner.add(0, val);
        if (myTargetPromoBanner.size() > 3) {
            if (!PageUtil.isShareDialogOpened()) {
                myTargetPromoBanner.remove(myTargetPromoBanner.size() - 1);
            }
        }
    }

    /**
     * Setting here and reading later must happen while the same kind of screen is current, or the
     * two calls build different keys.
     */
    public static void setNativeAdLoadRunning(String providerType, String pageType, boolean load) {
        NativeAdType nativeAdType = getNativeAdType(pageType);
        setNativeAdLoadRunning(nativeAdType, providerType, load);
    }

    /**
     * Stores under an explicit screen type instead of the derived one; a null provider leaves the
     * map unchanged.
     */
    public static void setNativeAdLoadRunning(NativeAdType adType, String providerType, boolean load) {
        if (providerType != null) {
            isNativeAdLoadRunning.put(providerType + adType, load);
        }
    }

    public static void setNativeAdLoaded(String type, String pageType, boolean val) {
        NativeAdType nativeAdType = getNativeAdType(pageType);
        setNativeAdLoaded(nativeAdType, type, val);
    }

    public static void setNativeAdLoaded(NativeAdType adType, String type, boolean val) {
        if (type != null) {
            isNativeAdLoaded.put(type + adType, val);
        }
    }
}
