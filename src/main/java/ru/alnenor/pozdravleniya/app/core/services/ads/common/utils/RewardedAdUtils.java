/*
 * Reads the rewarded ad settings from the ad options and keeps per-type flags for whether a
 * rewarded ad is loading or loaded, in static maps shared by the process. A null in either the
 * options or their rewarded part makes getRewardedAds return null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdOpts;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdRewarded;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public class RewardedAdUtils {

    /**
     * Keys are the type strings as given. A key never set reads as false, and the setters ignore a
     * null type.
     */
    private static final Map<String, Boolean> isRewardedLoaded = new HashMap<>();
    private static final Map<String, Boolean> isRewardedLoadRunning = new HashMap<>();

    public static AdsDetails getRewardedAds() {
        AdOpts adOpts = AdsUtil.getAdOpts();
        AdRewarded adRewarded = adOpts != null ? adOpts.getRewardedAds() : null;
        return adRewarded != null ? adRewarded.getRewardedAd() : null;
    }

    public static boolean isRewardedLoadRunning(String type) {
        Boolean val = isRewardedLoadRunning.get(type);
        return val != null && val;
    }

    public static boolean isRewardedLoaded(String type) {
        Boolean val = isRewardedLoaded.get(type);
        return val != null && val;
    }

    public static void setRewardedLoadRunning(String type, boolean load) {
        if (type != null) {
            isRewardedLoadRunning.put(type, load);
        }
    }

    public static void setRewardedLoaded(String type, boolean val) {
        if (type != null) {
            isRewardedLoaded.put(type, val);
        }
    }
}
