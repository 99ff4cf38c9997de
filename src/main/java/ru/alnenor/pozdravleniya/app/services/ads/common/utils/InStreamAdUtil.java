/*
 * Process-wide state for the in-stream video ad. It holds the one loaded myTarget InstreamAd, five
 * flags that track loading, load-in-progress, playing, visibility and whether it was shown, and a
 * per-feature map of the serving provider. getInStreamAd reads the in-stream options through
 * AdsUtil, so a subscriber or a config with no ads yields null. All fields are static, so callers
 * share one ad and one set of flags; every flag starts false until its setter is called.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

import com.my.target.instreamads.InstreamAd;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInStream;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdOpts;

public class InStreamAdUtil {

    /**
     * Only one myTarget in-stream ad is held at a time; setting a new one replaces the previous
     * reference.
     */
    private static InstreamAd myTargetInStreamAd;

    /**
     * Separate from the map in AdsUtil, so the in-stream provider of a feature is tracked
     * independently of its banner or interstitial provider.
     */
    private static final Map<String, String> currentProvider = new HashMap<>();

    private static boolean isInStreamLoaded = false, isInStreamShown = false, isInStreamPlaying = false,
            isInstreamVisible = false, isInStreamLoadRunning = false;

    private InStreamAdUtil() {
    }

    public static AdInStream getInStreamAd() {
        final AdOpts adOpts = AdsUtil.getAdOpts();
        // Null when ads are off or the options carry no in-stream section.
        return adOpts != null ? adOpts.getInStreamAds() : null;
    }

    public static boolean isInStreamLoaded() {
        return isInStreamLoaded;
    }

    public static void setIsInStreamLoaded(final boolean isInStreamLoaded) {
        InStreamAdUtil.isInStreamLoaded = isInStreamLoaded;
    }

    public static InstreamAd getMyTargetInStreamAd() {
        return myTargetInStreamAd;
    }

    public static void setMyTargetInStreamAd(final InstreamAd myTargetInStreamAd) {
        InStreamAdUtil.myTargetInStreamAd = myTargetInStreamAd;
    }

    public static boolean isInStreamVisible() {
        return isInstreamVisible;
    }

    public static void setInstreamVisible(final boolean isInstreamVisible) {
        InStreamAdUtil.isInstreamVisible = isInstreamVisible;
    }

    public static boolean isIsInStreamLoadRunning() {
        return isInStreamLoadRunning;
    }

    public static void setIsInStreamLoadRunning(final boolean isInStreamLoadRunning) {
        InStreamAdUtil.isInStreamLoadRunning = isInStreamLoadRunning;
    }

    public static boolean isInStreamPlaying() {
        return isInStreamPlaying;
    }

    public static void setInStreamPlaying(final boolean isInStreamPlaying) {
        InStreamAdUtil.isInStreamPlaying = isInStreamPlaying;
    }

    public static String getInStreamCurrentProvider(final String adFeature) {
        String provider = currentProvider.get(adFeature);
        // An unknown feature yields an empty string rather than null.
        return provider == null ? "" : provider;
    }

    public static void setInStreamCurrentProvider(final String adFeature, final String adProvider) {
        // Null feature names are ignored rather than stored.
        if (adFeature != null) {
            currentProvider.put(adFeature, adProvider);
        }
    }

    public static boolean isInStreamShown() {
        return isInStreamShown;
    }

    public static void setIsInStreamShown(final boolean isInStreamShown) {
        InStreamAdUtil.isInStreamShown = isInStreamShown;
    }
}
