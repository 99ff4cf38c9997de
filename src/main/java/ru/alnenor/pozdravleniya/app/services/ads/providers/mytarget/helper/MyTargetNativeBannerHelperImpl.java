/*
 * Loads MyTarget native banners and renders the result into a MyTargetView. loadNativeBanner reads
 * the slot for one attempt from AdsDetails and marks the load as running under the feature and the
 * mailru key. It then starts a NativeAd whose listener stores the banner in NativeBannerUtil's
 * shared holders on success, or clears them and asks the callback for the next attempt on failure.
 * openNativeBanner later reads those same holders, so it shows whatever the last load left there.
 * A per-feature flag map makes both listener callbacks ignore results once the flag is true.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.helper;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.SizingUtility;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.ui.MyTargetView;

public class MyTargetNativeBannerHelperImpl implements MyTargetNativeBannerHelper {
    private final AdLogHelper adLogHelper;
    /**
     * Per-feature flag checked by the listener callbacks; a feature with no entry reads as false.
     */
    private final Map<String, Boolean> nativeAdWasLoaded = new HashMap<>();
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;

    public MyTargetNativeBannerHelperImpl(AdLogHelper adLogHelper, AppPerformanceService performanceService, RemoteConfigService frcService) {
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    @Override
    public void loadNativeBanner(Activity activity, AdsDetails ads, int tryNr, BannerAdCallBack callBack) {
        // tryNr picks which entry of the ad details this attempt uses; the fallback below moves on
        // to tryNr + 1.
        String addId = ads.getAdDetail(tryNr).getSlot();
        final String adFeature = ads.getAdFeature();
        LogUtil.d(ads.getAdDetail(tryNr).getMode(), "Init native banner");
        // Without an activity or a slot nothing is requested, logged or marked as running.
        if (activity != null && StringUtil.isNotNullOrEmpty(addId)) {
            adLogHelper.logAdOnRequest(adFeature);
            NativeBannerUtil.setNativeAdLoadRunning(adFeature, "mailru", true);
            AdsUtil.setCurrentProvider(adFeature, ads.getAdDetail(tryNr).getMode());
            int addIdInt = 0;
            // Reset before each load, so an earlier true value cannot make this request's
            // callbacks be ignored.
            setNativeAdWasLoaded(adFeature, false);
            // A non-numeric slot leaves the id at 0, and the load still goes ahead.
            try {
                addIdInt = Integer.parseInt(addId);
            } catch (NumberFormatException e) {
            }
            com.my.target.nativeads.NativeAd banner = new com.my.target.nativeads.NativeAd(addIdInt, activity);
            NativeAd.NativeAdListener nativeAdListener = new NativeAd.NativeAdListener() {
                @Override
                public void onLoad(@NonNull NativePromoBanner nativePromoBanner, @NonNull com.my.target.nativeads.NativeAd nativeAd) {
                    // Stores the NativeAd and its promo banner as a pair, because openNativeBanner
                    // passes them together. It then turns running off and loaded on, logs the
                    // success and stops the mailru load metric.
                    if (!getNativeAdWasLoaded(adFeature)) {
                        NativeBannerUtil.setMyTargetNativeBanner(nativeAd);
                        NativeBannerUtil.setMyTargetPromoBanner(nativePromoBanner);
                        NativeBannerUtil.setNativeAdLoadRunning(adFeature, "mailru", false);
                        NativeBannerUtil.setNativeAdLoaded(adFeature, "mailru", true);
                        adLogHelper.logAdOnSuccess(ads, tryNr);
                        performanceService.stopMetricMultiple("mailru" + PerformanceKeys._LOAD_NATIVE_BANNER);
                    }
                }

                @Override
                public void onNoAd(@NonNull IAdLoadingError iAdLoadingError, @NonNull com.my.target.nativeads.NativeAd nativeAd) {
                    if (!getNativeAdWasLoaded(adFeature)) {
                        // -1 is passed in place of an error code, together with the SDK's error
                        // message.
                        adLogHelper.logAdOnFail(ads, tryNr, -1, iAdLoadingError.getMessage());
                        NativeBannerUtil.setMyTargetNativeBanner(null);
                        NativeBannerUtil.setMyTargetPromoBanner(null);
                        NativeBannerUtil.setNativeAdLoadRunning(adFeature, "mailru", false);

                        if (callBack != null) {
                            // Only tries 0 and 1 can hand over to the next entry, and only if that
                            // entry has a mode. If try 0 fails and entry 1 has a mode,
                            // initBannerAd(1) runs; if try 2 fails, the feature is marked not
                            // loaded. Without a callback, neither happens.
                            if (tryNr < 2 && ads.getAdDetail(tryNr + 1).getMode() != null) {
                                callBack.initBannerAd(tryNr + 1);
                            } else {
                                NativeBannerUtil.setNativeAdLoaded(adFeature, "mailru", false);
                            }
                        }
                    }
                }

                @Override
                public void onClick(@NonNull com.my.target.nativeads.NativeAd nativeAd) {

                }


                @Override
                public void onShow(@NonNull com.my.target.nativeads.NativeAd nativeAd) { }

                @Override
                public void onVideoComplete(@NonNull com.my.target.nativeads.NativeAd nativeAd) { }

                @Override
                public void onVideoPause(@NonNull com.my.target.nativeads.NativeAd nativeAd) { }

                @Override
                public void onVideoPlay(@NonNull com.my.target.nativeads.NativeAd nativeAd) { }
            };
            banner.setListener(nativeAdListener);
            banner.load();
        }
    }

    /**
     * Reads the flag map without failing on a missing entry; an unknown feature returns false.
     */
    public boolean getNativeAdWasLoaded(String adFeature) {
        Boolean aBoolean = nativeAdWasLoaded.get(adFeature);
        if (aBoolean != null) {
            return aBoolean;
        }
        return false;
    }

    /**
     * A null feature is not stored, so it always reads back as false.
     */
    public void setNativeAdWasLoaded(String adFeature, boolean adWasLoaded) {
        if (adFeature != null) {
            nativeAdWasLoaded.put(adFeature, adWasLoaded);
        }
    }

    @Override
    public void openNativeBanner(MyTargetView myTargetView, Activity activity, int layoutSize) {
        if (myTargetView != null && activity != null) {
            double displaySize = SizingUtility.getDisplaySize(activity);
            int defaultPixelSizeHeight = -1;
            int defaultPixelSizeWidth = -1;
            // Displays below 4.9 on SizingUtility's scale get explicit sizes chosen by the remote
            // config flag: 11 by 8 when a small size is needed, otherwise 13 by 10. Larger
            // displays pass -1 for both.
            if (displaySize < 4.9) {
                if (frcService.needToSetSmallSize()) {
                    defaultPixelSizeHeight = 8;
                    defaultPixelSizeWidth = 11;
                } else {
                    defaultPixelSizeHeight = 10;
                    defaultPixelSizeWidth = 13;
                }
            }
            // Reads the banner pair stored by the last load; a failed load sets both of them to
            // null.
            myTargetView.setNativeAd(NativeBannerUtil.getMyTargetNativeBanner(), NativeBannerUtil.getMyTargetPromoBanner(),
                    activity, defaultPixelSizeWidth, defaultPixelSizeHeight, layoutSize);
        }
    }
}
