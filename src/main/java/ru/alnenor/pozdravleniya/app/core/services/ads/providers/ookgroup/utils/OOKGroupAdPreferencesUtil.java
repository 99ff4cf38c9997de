/*
 * Keeps per-page ad counters in shared preferences: a rotating ad position, a "show ad on"
 * interval and a banner close count. Every key is a fixed prefix plus the result of getPageType.
 * That value combines the open fragment (or, for interstitial and special custom ads, the ad
 * feature itself) with the app language, so each counter is kept separately per screen and per
 * language. A read and a write of the same counter reach the same key only when they pass the same
 * adFeature while the same fragment is open.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.utils;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class OOKGroupAdPreferencesUtil {

    private static final String AD_POSITION_HOME = "home";
    private static final String AD_POSITION_CATEGORY = "category";
    private static final String AD_POSITION_POSTCARD = "postcard";
    private static final String AD_POSITION_STICKERS_PACKS = "stickers_packs";
    private static final String AD_POSITION_TOP_STICKERS_PACKS = "top_stickers_packs";
    private static final String AD_POSITION_STICKERS_PACK = "stickers_pack";

    /**
     * Key prefixes are joined directly to the page type, so the home position key reads
     * "add_position_home-<lang>".
     */
    private static final String AD_POSITION_PREFIX = "add_position_";
    private static final String BANNER_CLOSES = "banner_closes_";
    private static final String SHOW_ADD_ON = "show_add_on_";
    public static final String BANNER_DATE = "banner_date";

    /**
     * Holds only static helpers and is never instantiated.
     */
    private OOKGroupAdPreferencesUtil() {
    }

    /**
     * The page type comes from the fixed feature "bannerAds", which contains neither
     * "interstitial" nor "special_custom_ad", so the key depends only on the open fragment and the
     * language; the count lives in the banner preference file, not the main one.
     */
    public static int getAdBannerCloses(Context context) {
        return PreferenceUtil.getInt(
                context,
                PrefFile.BANNER_PREF_KEY.getKey(),
                BANNER_CLOSES + getPageType("bannerAds"),
                false);
    }

    /**
     * Returns the stored position for this page, wrapping it to 0 and saving the 0 once it points
     * past the last index of the content.
     */
    public static int getAdPosition(Context context, int contentSize, String adFeature) {
        String pageType = getPageType(adFeature);
        int adPosition = PreferenceUtil.getInt(
                context,
                PrefFile.PREF_NAME.getKey(),
                AD_POSITION_PREFIX + pageType,
                false);

        // Example: with contentSize 5, a stored position of 7 is greater than 4, so 0 is saved and
        // returned. With contentSize 0, any non-negative position wraps to 0.
        if (adPosition > contentSize - 1) {
            setAdPosition(context, 0, adFeature);
            adPosition = 0;
        }

        return adPosition;
    }

    /**
     * Builds the page key as "<page>-<language>"; the interstitial and special custom ad features
     * get their own key that does not depend on the screen.
     */
    public static String getPageType(String adFeature) {
        String openedFragment = MainConfigs.getCurrentFragment();
        // Used only for the postcard detail screen, where the share dialog banner keeps its own
        // feature name as the page.
        boolean isPostcardFragmentDetach = adFeature != null && adFeature.equals("share_postcard_dialog_banner");
        // Stays null when the fragment matches no case, and the concatenation below then yields
        // "null-<lang>".
        String pageToService = null;

        // Because these features skip the switch, their counters are shared across every screen.
        if (StringUtil.isNotNullOrEmpty(adFeature) && (adFeature.contains("interstitial") || adFeature.contains("special_custom_ad"))) {
            pageToService = adFeature;
        } else {
            // openedFragment must be non-null, since a switch on a null String throws
            // NullPointerException.
            switch (openedFragment) {
                case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                    pageToService = AD_POSITION_HOME;
                    break;
                // The plain "my_postcards" key shares the category counters with the author and
                // category list screens.
                case "my_postcards":
                case "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment":
                case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
                    pageToService = AD_POSITION_CATEGORY;
                    break;
                case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment":
                    // On the stickers list, only the exact feature "top_sticker_packs" selects the
                    // top-packs key; any other feature, including null, uses the normal packs key.
                    final boolean isTopFolder = adFeature != null && adFeature.equals("top_sticker_packs");
                    pageToService = isTopFolder
                            ? AD_POSITION_TOP_STICKERS_PACKS
                            : AD_POSITION_STICKERS_PACKS;
                    break;
                // The ".detail" suffix separates a single sticker pack from the stickers list.
                case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail":
                    pageToService = AD_POSITION_STICKERS_PACK;
                    break;

                case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                    pageToService = isPostcardFragmentDetach
                                    ? adFeature
                                    : AD_POSITION_POSTCARD;
                    break;
            }
        }

        // The language suffix keeps positions and intervals apart for each app language.
        pageToService = pageToService + "-" + TranslatesUtil.getAppLang();

        return pageToService;
    }

    /**
     * Falls back to 5 when no interval is stored for this page yet.
     */
    public static int getShowAdOn(Context context, String adFeature) {
        int showAddOn = PreferenceUtil
                .getPreferences(context, PrefFile.PREF_NAME.getKey())
                .getInt(SHOW_ADD_ON + getPageType(adFeature), 5);

        return showAddOn;
    }
    /**
     * Adds one with no upper bound. The wrap happens later in getAdPosition: a position of 4
     * becomes 5, and with 5 items the next read resets it to 0.
     */
    public static void incrementAdPosition(Context context, String adFeature) {
        String pageType = getPageType(adFeature);
        int adPosition = PreferenceUtil.getInt(
                context,
                PrefFile.PREF_NAME.getKey(),
                AD_POSITION_PREFIX + pageType,
                false);

        PreferenceUtil.setInt(
                context,
                adPosition + 1,
                PrefFile.PREF_NAME.getKey(),
                AD_POSITION_PREFIX + pageType);
    }
    /**
     * Writes the counter that getAdBannerCloses reads, using the same banner file and key.
     */
    public static void setAdBannerCloses(Context context, int bannersCloses) {
        PreferenceUtil.setInt(
                context,
                bannersCloses,
                PrefFile.BANNER_PREF_KEY.getKey(),
                BANNER_CLOSES + getPageType("bannerAds"));
    }
    /**
     * Overwrites the position for the page that is current at call time.
     */
    public static void setAdPosition(Context context, int adPosition, String adFeature) {
        PreferenceUtil.setInt(
                context,
                adPosition,
                PrefFile.PREF_NAME.getKey(),
                AD_POSITION_PREFIX + getPageType(adFeature));
    }

    /**
     * Stores the interval that getShowAdOn reads for the same page key.
     */
    public static void setShowAdOn(Context context, int val, String adFeature) {
        PreferenceUtil.setInt(
                context,
                val,
                PrefFile.PREF_NAME.getKey(),
                SHOW_ADD_ON + getPageType(adFeature));
    }
}
