/*
 * Static helpers that read the ad section of the app config and track which provider currently
 * serves each ad feature. Subscribed users get null ad options, so every caller that builds ads
 * from getAdOpts or getDefaultAds must handle null. The provider map is shared process-wide and
 * keyed by feature name, so whatever one screen sets is what isOOKGroupAd later sees.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdDetails;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdOpts;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdProviders;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDTO;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class AdsUtil {

    private AdsUtil() {
    }

    /**
     * Feature name to provider name; written by setCurrentProvider and read back by
     * getCurrentProvider.
     */
    private static final Map<String, String> currentProvider = new HashMap<>();

    /**
     * Returns null for a subscriber or when the config has no ads section, so callers treat null
     * as no ads.
     */
    public static AdOpts getAdOpts() {
        if (!SubsPreferenceUtil.isSubscribed()) {
            final AdsDTO adsDTO = ConfigUtil.getConfigData().getAds();
            return adsDTO != null ? adsDTO.getOpts() : null;
        }
        return null;
    }

    public static AdProviders getAdProviders() {
        final AdsDTO adsDTO = ConfigUtil.getConfigData().getAds();
        // Never falls back to null when the ads section is missing; a fresh AdProviders stands in.
        return adsDTO != null ? adsDTO.getProviders() : new AdProviders();
    }

    public static AdOpts getDefaultAds() {
        if (!SubsPreferenceUtil.isSubscribed()) {
            final AdsDTO adsDTO = ConfigUtil.getConfigData().getAds();
            return adsDTO != null ? adsDTO.getDefaultAds() : null;
        }
        return null;
    }

    public static boolean isAdProvider(final String modeInput, final String mode) {
        // A null or empty input is never a match, even when the mode is also empty.
        return StringUtil.isNotNullOrEmpty(modeInput) && modeInput.equals(mode);
    }

    public static boolean isGoogleAdProvider(final String modeInput) {
        return isAdProvider(modeInput, "ad_manager") || isAdProvider(modeInput, "ad_mob");
    }

    public static boolean adsActivated(final AdsDetails adsDetails) {
        // Ads count as active only when the first slot (index 0) is valid.
        return adsDetails != null && adsDetails.adHasValidSlot(0);
    }

    /**
     * Yields the slot at index tryNr only when tryNr is below 3, the details exist and that
     * entry's mode equals the requested mode; any other case gives null, e.g. tryNr 3 returns
     * null.
     */
    public static String getSlotByProvider(final AdsDetails adsDetails, final String mode, final int tryNr) {
        String slot = null;

        if (tryNr < 3 && adsDetails != null && adsDetails.getAdDetail(tryNr).getMode() != null
                && adsDetails.getAdDetail(tryNr).getMode().equals(mode)) {
            final AdDetails adDetail = adsDetails.getAdDetail(tryNr);
            final String adMode = adDetail.getMode();

            if (!StringUtil.isNotNullOrEmpty(adMode) || !adMode.equals(mode)) {
                getSlotByProvider(adsDetails, mode, tryNr + 1);
            }

            slot = adDetail.getSlot();
        }
        return slot;
    }

    public static String getCurrentProvider(final String adFeature) {
        // Unknown features give an empty string rather than null, so equals checks on the result
        // cannot throw.
        String provider = currentProvider.get(adFeature);
        return provider == null ? "" : provider;
    }

    public static void setCurrentProvider(final String adFeature, final String adProvider) {
        // Null feature names are ignored, so a null key never enters the map.
        if(adFeature != null) {
            currentProvider.put(adFeature,adProvider);
        }
    }

    /**
     * adsFeature must be non-null, since its feature name is read before the lookup.
     */
    public static boolean isOOKGroupAd(final AdsDetails adsFeature) {
        return getCurrentProvider(adsFeature.getAdFeature()).equals("ookgroup");
    }
}
