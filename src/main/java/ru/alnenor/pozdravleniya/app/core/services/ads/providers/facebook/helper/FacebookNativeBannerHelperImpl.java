/*
 * Loads Audience Network native banners for an ad feature and fills a FacebookView with the stored
 * banner. loadNativeBanner logs the request, records the slot's mode as the feature's current
 * provider and starts a load with no media caching. On error it clears the banner kept in
 * NativeBannerUtil and asks the callback to try the next slot. openNativeBanner later reads that
 * shared banner and picks text sizes from the display size and remote config. A per-feature loaded
 * flag, set through setNativeAdWasLoaded, turns off the error handling once a feature is marked
 * loaded.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class FacebookNativeBannerHelperImpl implements FacebookNativeBannerHelper {

    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    /**
     * Loaded flags keyed by ad feature; a feature with no entry counts as not loaded.
     */
    private final Map<String, Boolean> nativeAdWasLoaded = new HashMap<>();

    public FacebookNativeBannerHelperImpl(AdLogHelper adLogHelper, AppPerformanceService performanceService, RemoteConfigService frcService) {
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    /**
     * Returns false for a missing key or a stored null, so only an explicit true counts as loaded.
     */
    public boolean getNativeAdWasLoaded(String key) {
        Boolean valueFromMap = nativeAdWasLoaded.get(key);
        return valueFromMap != null && valueFromMap;
    }

    @Override
    public void loadNativeBanner(Activity activity, AdsDetails ads, int adTry, BannerAdCallBack callBack) {

        String adUnitId = ads.getAdDetail(adTry).getSlot();
        String adFeature = ads.getAdFeature();

        LogUtil.d(ads.getAdDetail(adTry).getMode(), "Init native banner");

        // With a null activity or a null or empty slot, nothing is logged, no provider is recorded
        // and no load starts.
        if (activity != null && StringUtil.isNotNullOrEmpty(adUnitId)) {

            adLogHelper.logAdOnRequest(adFeature);
            AdsUtil.setCurrentProvider(adFeature, ads.getAdDetail(adTry).getMode());

            NativeAd nativeAd = new NativeAd(activity, ads.getAdDetail(adTry).getSlot());
            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                    adLogHelper.logAdOnClick(adFeature);
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Errors are ignored for a feature already marked loaded, so a late error
                    // neither clears the stored banner nor triggers a fallback.
                    if (!getNativeAdWasLoaded(adFeature)) {

                        adLogHelper.logAdOnFail(ads, adTry, adError.getErrorCode(), adError.getErrorMessage());
                        NativeBannerUtil.setFacebookNativeBanner(null);
                        if (callBack != null) {
                            // At most three slots are tried: a failure at adTry 0 requests slot 1,
                            // at 1 requests slot 2, and at 2 stops. It also stops when the next
                            // slot has no mode, and nothing is retried without a callback.
                            if (adTry < 2 && ads.getAdDetail(adTry + 1).getMode() != null) {
                                // Fall back to the next configured provider
                                callBack.initBannerAd(adTry + 1);
                            }
                        }
                    }
                }
            };

            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE)
                    .withAdListener(nativeAdListener)
                    .build());
        }
    }

    @Override
    public void openNativeBanner(FacebookView nativeBanner, Activity activity, int buttonBackgroundImage) {

        if (nativeBanner != null && activity != null) {
            // -1 tells FacebookView to keep the text sizes from the inflated layout, which stays
            // the case on displays at or above GlobalConst.SMALL_DISPLAY_SIZE.
            int primaryTextSize = -1;
            int secondaryTextSize = -1;

            if (SizingUtility.getDisplaySize(activity) < GlobalConst.SMALL_DISPLAY_SIZE) {

                if (frcService.needToSetSmallSize()) {
                    // Need to set new smaller size
                    primaryTextSize = 11;
                    secondaryTextSize = 8;
                } else {
                    // Leaving texts big as is
                    primaryTextSize = 13;
                    secondaryTextSize = 10;
                }
            }

            // The ad is read from NativeBannerUtil, so a banner must be stored there before this
            // call. The same remote-config flag that picks the small sizes also asks FacebookView
            // for vertical ad option icons.
            nativeBanner.setNativeAd(
                    NativeBannerUtil.getFacebookNativeBanner(),
                    activity,
                    primaryTextSize,
                    secondaryTextSize,
                    frcService.needToSetSmallSize(),
                    buttonBackgroundImage
            );
        }
    }

    public void setNativeAdWasLoaded(String key, boolean value) {
        // Null keys are dropped rather than stored.
        if (key != null) {
            nativeAdWasLoaded.put(key, value);
        }
    }
}
