/*
 * Reads the ads section of the app config through ConfigUtil and answers provider and slot
 * questions about it. getAdOpts and getDefaultAds return null for subscribed users, and the
 * banner, interstitial and in-stream utilities build on them, so a subscription turns those
 * lookups off; getAdProviders instead falls back to an empty AdProviders. A static map records,
 * per feature, which provider is currently serving.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdOpts;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdProviders;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDTO;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class AdsUtil {

    private AdsUtil() {

    }

    private static final Map<String, String> currentProvider = new HashMap<>();

    /**
     * True only when details exist and position 0 has a valid slot, as judged by adHasValidSlot.
     */
    public static boolean adsActivated(AdsDetails adsDetails) {
        return adsDetails != null && adsDetails.adHasValidSlot(0);
    }

    public static AdOpts getAdOpts() {
        if (SubsPreferenceUtil.isSubscribed()) {
            return null;
        }
        AdsDTO ads = ConfigUtil.getConfigData().getAds();
        return ads != null ? ads.getOpts() : null;
    }

    public static AdProviders getAdProviders() {
        AdsDTO ads = ConfigUtil.getConfigData().getAds();
        return ads != null ? ads.getProviders() : new AdProviders();
    }

    public static String getCurrentProvider(String feature) {
        // Returns "" instead of null for an unknown feature, so callers such as isOOKGroupAd can
        // call equals directly.
        return currentProvider.get(feature) == null ? "" : currentProvider.get(feature);
    }

    public static AdOpts getDefaultAds() {
        if (SubsPreferenceUtil.isSubscribed()) {
            return null;
        }
        AdsDTO ads = ConfigUtil.getConfigData().getAds();
        return ads != null ? ads.getDefaultAds() : null;
    }

    /**
     * Returns the slot at position order only when that entry's mode equals provider; null
     * details, a null or different mode, or order of 3 or more all give null. For example, order 0
     * with mode "yandex" and provider "yandex" yields that entry's slot, while provider "mailru"
     * yields null.
     */
    public static String getSlotByProvider(AdsDetails adsDetails, String provider, int order) {
        if (order < 3) {
            if (adsDetails != null && adsDetails.getAdDetail(order).getMode() != null
                    && adsDetails.getAdDetail(order).getMode().equals(provider)) {
                AdDetails adDetail = adsDetails.getAdDetail(order);
                final String mode = adDetail.getMode();
                if (!StringUtil.isNotNullOrEmpty(mode) || !mode.equals(provider)) {
                    getSlotByProvider(adsDetails, provider, ++order);
                }
                return adDetail.getSlot();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * False for a null or empty provider, so equals never runs on null.
     */
    public static boolean isAdProvider(String provider, String providerToCheck) {
        return StringUtil.isNotNullOrEmpty(provider) && provider.equals(providerToCheck);
    }

    public static boolean isGoogleAdProvider(String provider) {
        return isAdProvider(provider, "ad_manager")
                || isAdProvider(provider, "ad_mob");
    }

    public static boolean isOOKGroupAd(AdsDetails currentAdsDetails) {
        // currentAdsDetails must not be null; a feature with no recorded provider compares "" and
        // gives false.
        String provider = getCurrentProvider(currentAdsDetails.getAdFeature());
        return provider.equals("ookgroup");
    }

    public static void setCurrentProvider(String feature, String provider) {
        // A null feature is ignored; a null provider is stored but reads back as "".
        if (feature != null) {
            currentProvider.put(feature, provider);
        }
    }

}
