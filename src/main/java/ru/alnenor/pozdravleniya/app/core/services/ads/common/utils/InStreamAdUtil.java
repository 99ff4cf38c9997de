/*
 * Static holder for in-stream video ad state shared across screens: the in-stream config from
 * AdsUtil.getAdOpts, a per-feature current-provider map kept apart from the one in AdsUtil, the
 * loaded myTarget InstreamAd, and flags for loaded, shown, playing, visible and load-running.
 * Nothing here enforces an order; callers set each flag themselves and read it back through the
 * matching getter.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

import com.my.target.instreamads.InstreamAd;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdInStream;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdOpts;

public class InStreamAdUtil {

    private InStreamAdUtil() {

    }

    /**
     * Keyed by feature; unknown features read back as "" and a null feature is never stored.
     */
    private static final Map<String, String> currentProvider = new HashMap<>();

    private static boolean isInStreamLoaded = false;

    private static boolean isInStreamShown = false;

    private static boolean isInStreamPlaying = false;

    private static boolean isInstreamVisible = false;

    /**
     * Holds one ad instance for all features; setting a new one replaces the previous reference.
     */
    private static InstreamAd myTargetInStreamAd;

    private static boolean isInStreamLoadRunning = false;

    public static AdInStream getInStreamAd() {
        AdOpts adOpts = AdsUtil.getAdOpts();
        // Null for subscribed users or when no options are configured.
        return adOpts != null ? adOpts.getInStreamAds() : null;
    }

    public static String getInStreamCurrentProvider(String feature) {
        return currentProvider.get(feature) == null ? "" : currentProvider.get(feature);
    }

    public static InstreamAd getMyTargetInStreamAd() {
        return myTargetInStreamAd;
    }

    public static boolean isInStreamLoaded() {
        return isInStreamLoaded;
    }

    public static boolean isInStreamPlaying() {
        return isInStreamPlaying;
    }

    public static boolean isInStreamShown() {
        return isInStreamShown;
    }

    public static boolean isInStreamVisible() {
        return isInstreamVisible;
    }

    public static boolean isIsInStreamLoadRunning() {
        return isInStreamLoadRunning;
    }

    public static void setInStreamCurrentProvider(String feature, String provider) {
        if (feature != null) {
            currentProvider.put(feature, provider);
        }
    }

    public static void setInStreamPlaying(boolean isPlaying) {
        isInStreamPlaying = isPlaying;
    }

    public static void setInstreamVisible(boolean visible) {
        isInstreamVisible = visible;
    }

    public static void setIsInStreamLoadRunning(boolean isRunning) {
        isInStreamLoadRunning = isRunning;
    }

    public static void setIsInStreamLoaded(boolean isInStreamLoaded) {
        InStreamAdUtil.isInStreamLoaded = isInStreamLoaded;
    }

    public static void setIsInStreamShown(boolean isInStreamShown) {
        InStreamAdUtil.isInStreamShown = isInStreamShown;
    }

    public static void setMyTargetInStreamAd(InstreamAd inStreamAd) {
        myTargetInStreamAd = inStreamAd;
    }

}
