/*
 * Loads a native banner ad for one attempt of an ad feature's configuration and shows the stored
 * result. loadNativeBanner parses the attempt's slot, requests an ad, and its listener writes the
 * loaded ad and banner into NativeBannerUtil's shared holders, or clears them and asks the
 * callback to try the next attempt. openNativeBanner later reads those holders and passes them,
 * with padding chosen by screen size, to the frame. A per-feature flag, set from outside, makes
 * the listener ignore results for features already marked as loaded.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper;

import android.app.Activity;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class MyTargetNativeBannerHelperImpl implements MyTargetNativeBannerHelper {

    /**
     * Logs each request, success and failure of a load attempt.
     */
    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    /**
     * Decides which of two padding pairs is used on small displays.
     */
    private final RemoteConfigService frcService;

    public MyTargetNativeBannerHelperImpl(AdLogHelper adLogHelper, AppPerformanceService performanceService,
            RemoteConfigService frcService) {
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    /**
     * Keyed by ad feature; nothing in this class sets it except setNativeAdWasLoaded.
     */
    private final Map<String, Boolean> nativeAdWasLoaded = new HashMap<>();

    /**
     * A missing entry or a stored null counts as not loaded.
     */
    public boolean getNativeAdWasLoaded(String adFeature) {
        Boolean res = nativeAdWasLoaded.get(adFeature);
        return res != null && res;
    }

    @Override
    public void loadNativeBanner(Activity context, AdsDetails adsDetails, int currentTryNr, BannerAdCallBack callBack) {
        String adsSlotId = adsDetails.getAdDetail(currentTryNr).getSlot();
        final String adFeature = adsDetails.getAdFeature();

        LogUtil.d(adsDetails.getAdDetail(currentTryNr).getMode(), "Init native banner");

        // With no context or an empty slot, nothing is requested and the callback is never called,
        // so no fallback attempt follows.
        if (context != null && StringUtil.isNotNullOrEmpty(adsSlotId)) {
            adLogHelper.logAdOnRequest(adFeature);

            AdsUtil.setCurrentProvider(adFeature, adsDetails.getAdDetail(currentTryNr).getMode());

            int slot = 0;

            // A non-numeric slot is not rejected; the ad is then requested with slot 0.
            try {
                slot = Integer.parseInt(adsSlotId);
            } catch (NumberFormatException e) {
            }

            NativeAd nativeAd = new NativeAd(slot, context);

            final NativeAd.NativeAdListener[] myTargetNativeListener = {null};

            myTargetNativeListener[0] = new NativeAd.NativeAdListener() {
                @Override
                public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
                    // Results are stored only while the feature is not yet marked as loaded; this
                    // listener never sets that mark itself.
                    if (!getNativeAdWasLoaded(adFeature)) {
                        NativeBannerUtil.setMyTargetNativeBanner(nativeAd);
                        NativeBannerUtil.setMyTargetPromoBanner(nativePromoBanner);

                        adLogHelper.logAdOnSuccess(adsDetails, currentTryNr);
                        performanceService.stopMetricMultiple("mailru" + PerformanceKeys._LOAD_NATIVE_BANNER);
                    }
                }

                @Override
                public void onNoAd(IAdLoadingError iAdLoadingError, NativeAd nativeAd) {
                    if (!getNativeAdWasLoaded(adFeature)) {
                        // Failure is logged with code -1 and the loader's message, and the shared
                        // holders are cleared so a later openNativeBanner receives nulls.
                        adLogHelper.logAdOnFail(adsDetails, currentTryNr, -1, iAdLoadingError.getMessage());

                        NativeBannerUtil.setMyTargetNativeBanner(null);
                        NativeBannerUtil.setMyTargetPromoBanner(null);

                        if (callBack != null) {
                            // At most three attempts run: try 0 falls back to 1, and 1 falls back
                            // to 2, each only if the next entry has a mode. Short-circuiting keeps
                            // getAdDetail(3) from being called.
                            if (currentTryNr < 2 && adsDetails.getAdDetail(currentTryNr + 1).getMode() != null) {
                                callBack.initBannerAd(currentTryNr + 1);
                            }
                        }
                    }
                }

                // Video, show and click events are ignored.
                @Override
                public void onVideoComplete(NativeAd nativeAd) {

                }

                @Override
                public void onVideoPause(NativeAd nativeAd) {

                }

                @Override
                public void onVideoPlay(NativeAd nativeAd) {

                }

                @Override
                public void onShow(NativeAd nativeAd) {

                }

                @Override
                public void onClick(NativeAd nativeAd) {

                }
            };

            // The listener is attached before load so no result is missed.
            nativeAd.setListener(myTargetNativeListener[0]);
            nativeAd.load();
        }
    }


    @Override public void openNativeBanner(MyTargetView nativeBannerFrame, Activity context, int btnBackgroundId) {
        if (nativeBannerFrame != null && context != null) {
            // -1 is passed when the display is not small.
            int adPadding = -1;
            int adLogoPadding = -1;

            // On small displays the remote-config flag picks 11/8 over 13/10 for ad and logo
            // padding.
            if (SizingUtility.getDisplaySize(context) < GlobalConst.SMALL_DISPLAY_SIZE) {
                if (frcService.needToSetSmallSize()) {
                    adPadding = 11;
                    adLogoPadding = 8;
                } else {
                    adPadding = 13;
                    adLogoPadding = 10;
                }
            }

            nativeBannerFrame.setNativeAd(
                    NativeBannerUtil.getMyTargetNativeBanner(),
                    NativeBannerUtil.getMyTargetPromoBanner(),
                    context,
                    adPadding,
                    adLogoPadding,
                    btnBackgroundId);
        }
    }

    /**
     * Null features are ignored, so they always read as not loaded.
     */
    public void setNativeAdWasLoaded(String adFeature, boolean wasLoaded) {
        if (adFeature != null) {
            nativeAdWasLoaded.put(adFeature, wasLoaded);
        }
    }
}
