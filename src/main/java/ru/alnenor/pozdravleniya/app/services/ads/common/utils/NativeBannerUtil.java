/*
 * Holds the newest native banner per ad network and per-screen load flags for native ads. Each
 * setter puts the new ad at index 0 so the getters, through ListUtil.getFirst, return the newest
 * one, and it trims the oldest once more than three are held and the share dialog is not open.
 * Every setter except the MAX one first calls resetOtherNativeAds, so only the latest network's
 * ads stay available to the needToShow checks. Load flags are keyed by provider plus the
 * NativeAdType worked out from the current fragment and dialog, so the same provider can be
 * loading on one screen and idle on another.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.google.common.base.Strings;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.PageUtil;

public class NativeBannerUtil {

    private NativeBannerUtil() {
        // util class
    }

    /**
     * Keys are the provider string followed by the string form of a NativeAdType; a missing key
     * reads as false.
     */
    private static final Map<String, Boolean> isNativeAdLoaded = new HashMap<>();
    private static final Map<String, Boolean> isNativeAdLoadRunning = new HashMap<>();

    /**
     * Lists are ordered newest first; resetOtherNativeAds swaps them for new empty lists rather
     * than clearing them in place.
     */
    private static List<NativeAd> facebookNativeBanner = new ArrayList<>();
    private static List<com.my.target.nativeads.NativeAd> myTargetNativeBanner = new ArrayList<>();
    private static List<NativePromoBanner> myTargetPromoBanner = new ArrayList<>();
    private static List<com.google.android.gms.ads.nativead.NativeAd> googleNativeBanner = new ArrayList<>();
    private static List<MaxAd> maxNativeBanner = new ArrayList<>();

    public static com.google.android.gms.ads.nativead.NativeAd getGoogleNativeBanner() {
        return ListUtil.getFirst(googleNativeBanner);
    }

    /**
     * Stores a new Google banner. An add with the share dialog closed drops the oldest once more
     * than three are held.
     */
    public static void setGoogleNativeBanner(com.google.android.gms.ads.nativead.NativeAd googleNativeBanner) {
        // Runs before the add so the Facebook, myTarget and MAX lists are emptied and only Google
        // ads remain.
        resetOtherNativeAds("ad_manager");

        NativeBannerUtil.googleNativeBanner.add(0, googleNativeBanner);
        if (NativeBannerUtil.googleNativeBanner.size() > 3 && !PageUtil.isShareDialogOpened()) {
            com.google.android.gms.ads.nativead.NativeAd nativeAd = ListUtil.getLast(NativeBannerUtil.googleNativeBanner);
            // While the share dialog is open, the oldest ad is neither destroyed nor removed; a
            // later add with the dialog closed trims it.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            // Example: three ads held, a fourth arrives, size becomes 4, the last (oldest) is
            // destroyed and removed, leaving three.
            NativeBannerUtil.googleNativeBanner.remove(NativeBannerUtil.googleNativeBanner.size() - 1);
        }
    }

    public static NativeAd getFacebookNativeBanner() {
        return ListUtil.getFirst(facebookNativeBanner);
    }

    public static void setFacebookNativeBanner(NativeAd facebookNativeBanner) {
        resetOtherNativeAds("facebook");

        NativeBannerUtil.facebookNativeBanner.add(0, facebookNativeBanner);
        // Same cap as Google: while the share dialog is open the list keeps growing (4, 5, ...),
        // and a later add with it closed removes only one entry, so the list can stay above three.
        if (NativeBannerUtil.facebookNativeBanner.size() > 3) {
            if (!PageUtil.isShareDialogOpened()) {
                NativeAd nativeAd = ListUtil.getLast(NativeBannerUtil.facebookNativeBanner);
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                NativeBannerUtil.facebookNativeBanner.remove(NativeBannerUtil.facebookNativeBanner.size() - 1);
            }
        }
    }

    public static com.my.target.nativeads.NativeAd getMyTargetNativeBanner() {
        return ListUtil.getFirst(myTargetNativeBanner);
    }

    public static void setMyTargetNativeBanner(com.my.target.nativeads.NativeAd myTargetNativeBanner) {
        // "mailru" keeps both myTarget lists, so a native banner and a promo banner can be held
        // together, while the Facebook, Google and MAX lists are emptied.
        resetOtherNativeAds("mailru");

        NativeBannerUtil.myTargetNativeBanner.add(0, myTargetNativeBanner);
        if (NativeBannerUtil.myTargetNativeBanner.size() > 3) {
            if (!PageUtil.isShareDialogOpened()) {
                // Only the list entry is removed; no destroy call is made on the dropped myTarget
                // ad here.
                NativeBannerUtil.myTargetNativeBanner.remove(NativeBannerUtil.myTargetNativeBanner.size() - 1);
            }
        }
    }

    public static NativePromoBanner getMyTargetPromoBanner() {
        return ListUtil.getFirst(myTargetPromoBanner);
    }

    public static void setMyTargetPromoBanner(NativePromoBanner myTargetPromoBanner) {
        resetOtherNativeAds("mailru");

        NativeBannerUtil.myTargetPromoBanner.add(0, myTargetPromoBanner);
        if (NativeBannerUtil.myTargetPromoBanner.size() > 3) {
            if (!PageUtil.isShareDialogOpened()) {
                NativeBannerUtil.myTargetPromoBanner.remove(NativeBannerUtil.myTargetPromoBanner.size() - 1);
            }
        }
    }

    public static MaxAd getMaxNativeBanner() {
        return ListUtil.getFirst(maxNativeBanner);
    }

    /**
     * Does not call resetOtherNativeAds, so other networks' lists stay as they are. Destruction
     * goes through the given loader; with a null loader the oldest is still removed from the list.
     */
    public static void setMaxNativeBanner(MaxAd maxNativeBanner, MaxNativeAdLoader nativeAdLoader) {
        NativeBannerUtil.maxNativeBanner.add(0, maxNativeBanner);
        if (NativeBannerUtil.maxNativeBanner.size() > 3) {
            if (!PageUtil.isShareDialogOpened()) {
                MaxAd maxAd = ListUtil.getLast(NativeBannerUtil.maxNativeBanner);
                if (maxAd != null && nativeAdLoader != null) {
                    nativeAdLoader.destroy(maxAd);
                }
                NativeBannerUtil.maxNativeBanner.remove(NativeBannerUtil.maxNativeBanner.size() - 1);
            }
        }
    }

    /**
     * Only the null check uses the caller string. Example: on the details fragment with the full
     * share dialog showing, the result is FULL_SHARE_DIALOG; with any other dialog the inner
     * switch falls through to break and the result is ALL; on the categories or subcategory
     * fragment it is CATEGORIES.
     */
    public static NativeAdType getNativeAdType(String nativeAdCaller) {
        if (nativeAdCaller == null || Strings.isNullOrEmpty(MainConfigs.getCurrentFragment())) {
            return NativeAdType.ALL;
        }

        switch (MainConfigs.getCurrentFragment()) {
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                switch (MainConfigs.getCurrentDialog()) {
                    case "ru.alnenor.pozdravleniya.app.screens.shareDialog.ShareDialog":
                        return NativeAdType.FULL_SHARE_DIALOG;
                    case "smallShareDialog":
                        return NativeAdType.SMALL_SHARE_DIALOG;
                }
                break;
            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment":
            case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment":
                return NativeAdType.CATEGORIES;
        }
        return NativeAdType.ALL;
    }

    public static AdsDetails getCommNativeBannerAd() {
        final AdNative nativeAds = NativeTeaserAdUtil.getNativeAds();
        // Null when no native ads config has been loaded.
        return nativeAds != null ? nativeAds.getCommNativeBannerAds() : null;
    }

    /**
     * The type is taken from the screen at query time. Example: a flag set for "max" on the
     * categories screen is stored under "max" plus CATEGORIES, so querying it from the home screen
     * reads the ALL key and returns false.
     */
    public static boolean isNativeAdLoadRunning(String adProvider, String nativeAdCaller) {
        final Boolean status = isNativeAdLoadRunning.get(adProvider + NativeBannerUtil.getNativeAdType(nativeAdCaller));
        return status != null && status;
    }

    public static void setNativeAdLoadRunning(String adProvider, String nativeAdCaller, boolean status) {
        // Resolves the type now, from the fragment showing when the flag is set.
        setNativeAdLoadRunning(getNativeAdType(nativeAdCaller), adProvider, status);
    }

    public static void setNativeAdLoadRunning(NativeAdType nativeAdCaller, String adProvider, boolean status) {
        // A null provider is ignored here, while the getters would look up a key beginning with
        // "null".
        if (adProvider != null) {
            isNativeAdLoadRunning.put(adProvider + nativeAdCaller, status);
        }
    }

    /**
     * Same keying as the running flag; an absent entry counts as not loaded.
     */
    public static boolean isNativeAdLoaded(String adProvider, String nativeAdCaller) {
        final Boolean status = isNativeAdLoaded.get(adProvider + NativeBannerUtil.getNativeAdType(nativeAdCaller));
        return status != null && status;
    }

    public static void setNativeAdLoaded(String adProvider, String nativeAdCaller, boolean status) {
        setNativeAdLoaded(NativeBannerUtil.getNativeAdType(nativeAdCaller), adProvider, status);
    }

    public static void setNativeAdLoaded(NativeAdType nativeAdCaller, String adProvider, boolean status) {
        if (adProvider != null) {
            isNativeAdLoaded.put(adProvider + nativeAdCaller, status);
        }
    }

    /**
     * Each needToShow check is true only when the getter returns an ad, so it reflects which
     * network's list last survived resetOtherNativeAds.
     */
    public static boolean needToShowGoogleNative() {
        return getGoogleNativeBanner() != null;
    }

    public static boolean needToShowFacebookNative() {
        return getFacebookNativeBanner() != null;
    }

    public static boolean needToShowMaxNative() {
        return getMaxNativeBanner() != null;
    }

    public static boolean needToShowMyTargetNative() {
        return getMyTargetNativeBanner() != null;
    }

    /**
     * Any name other than the four checked ("facebook", "mailru", "ad_manager", "max") empties all
     * five lists.
     */
    private static void resetOtherNativeAds(final String currentAdProvider) {
        if (!currentAdProvider.equals("facebook")) {
            facebookNativeBanner = new ArrayList<>();
        }

        if (!currentAdProvider.equals("mailru")) {
            myTargetNativeBanner = new ArrayList<>();
            myTargetPromoBanner = new ArrayList<>();
        }

        if (!currentAdProvider.equals("ad_manager")) {
            googleNativeBanner = new ArrayList<>();
        }

        if (!currentAdProvider.equals("max")) {
            maxNativeBanner = new ArrayList<>();
        }
    }

}
