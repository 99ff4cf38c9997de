/*
 * Loads an Audience Network banner into the ad_view_layout inside a given frame, sizes it from
 * Firebase Remote Config, and retries through the callback on failure. loadBanner resets the
 * bannerWasLoaded flag, picks the ad size, resets the frame's visibility and starts the AdView.
 * The listener built by bannerAdListener then inserts the view and logs success or failure. On
 * error, it asks the callback for the next attempt. bannerWasLoaded and view are instance fields,
 * so they hold the state of the latest load only.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public final class FacebookBannerAdHelperImpl implements FacebookBannerAdHelper {

    private final AdLogHelper adLogHelper;
    private final BannerAdHelper bannerAdHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;

    /**
     * Makes the listener act on only the first outcome of a load. Whichever callback comes first
     * sets it true, and each loadBanner resets it.
     */
    private boolean bannerWasLoaded = false;

    /**
     * Frame of the latest load. bannerAdListener sets it, and onAdLoaded reads it to hide the
     * placeholder.
     */
    private FrameLayout view;


    public FacebookBannerAdHelperImpl(AdLogHelper adLogHelper, BannerAdHelper bannerAdHelper, AppPerformanceService performanceService, RemoteConfigService frcService) {
        this.adLogHelper = adLogHelper;
        this.bannerAdHelper = bannerAdHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }


    @Override
    public void loadBanner(FragmentActivity activity, FrameLayout adFrame, final AdsDetails adsDetails, int tryNr, BannerAdCallBack callBack) {
        // Reset before the early return, so even a skipped load clears the previous outcome.
        bannerWasLoaded = false;
        // Requires a non-empty slot for this attempt; otherwise nothing is requested and the
        // callback is never called.
        if (adsDetails == null || !StringUtil.isNotNullOrEmpty(adsDetails.getAdDetail(tryNr).getSlot())) {
            return;
        }
        LinearLayout linearLayoutAdView = adFrame.findViewById(R.id.ad_view_layout);

        AdSize bannerAdSize;
        // The Remote Config height for this attempt's mode and feature picks the SDK size. For
        // example, 50 or less gives BANNER_HEIGHT_50, and 60 gives BANNER_HEIGHT_90.
        if (frcService.getBannerAdHeight(adsDetails.getAdDetail(tryNr).getMode(), adsDetails.getAdFeature()) <= 50) {
            bannerAdSize = AdSize.BANNER_HEIGHT_50;
        } else {
            bannerAdSize = AdSize.BANNER_HEIGHT_90;
        }
        //set ads layout params based on ad height specified in Firebase
        BannerAdUtil.setAdLayoutParams(linearLayoutAdView, frcService.getBannerHeight(adsDetails.getAdFeature()), "facebook");

        adLogHelper.logAdOnRequest(adsDetails.getAdFeature());

        // The frame's visibility is reset with every flag false before the request. onAdLoaded
        // later hides the placeholder once the ad arrives.
        bannerAdHelper.setAdVisibility(adFrame, false, false, false, false, false);

        // The view is created for this attempt's slot but is attached to the layout only when
        // onAdLoaded fires.
        AdView adView = new AdView(activity, adsDetails.getAdDetail(tryNr).getSlot(), bannerAdSize);

        AdListener bannerListener = bannerAdListener(linearLayoutAdView, adView, adsDetails, tryNr, callBack, adFrame);
        AdView.AdViewLoadConfig loadConfig = adView.buildLoadAdConfig()
                .withAdListener(bannerListener)
                .build();

        adView.loadAd(loadConfig);

    }

    private AdListener bannerAdListener(LinearLayout linearLayoutAdView, AdView adView, final AdsDetails adsDetails, int tryNr, BannerAdCallBack callBack, FrameLayout view) {
        // Stores the frame in the shared field rather than capturing the parameter, so the
        // listener reads whichever frame the most recent call stored.
        this.view = view;

        return new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Only the first outcome counts: an error after a load, or a second error, is
                // ignored. Retries stop after attempt 3. For example, failing at tryNr 2 asks for
                // attempt 3, while failing at tryNr 3 asks for nothing.
                if (!bannerWasLoaded) {
                    bannerWasLoaded = true;
                    adLogHelper.logAdOnFail(adsDetails, tryNr, adError.getErrorCode(), adError.getErrorMessage());
                    if (tryNr < 3) {
                        callBack.initBannerAd(tryNr + 1);
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Attaching the view is guarded, so a RuntimeException from the layout is reported
                // to Crashlytics instead of propagating. This runs on every load callback and
                // replaces any earlier view.
                try {
                    linearLayoutAdView.removeAllViews();
                    linearLayoutAdView.addView(adView);
                } catch (RuntimeException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Stopping the load metric, hiding the placeholder and logging success happen at
                // most once per loadBanner. The shown event below is logged on every onAdLoaded.
                if (!bannerWasLoaded) {
                    performanceService.stopMetricMultiple("facebook" + PerformanceKeys._LOAD_BANNER);
                    bannerAdHelper.hidePlaceholder(FacebookBannerAdHelperImpl.this.view);
                    adLogHelper.logAdOnSuccess(adsDetails, tryNr);
                    bannerWasLoaded = true;

                }

                adLogHelper.logAdOnSuccessfullyShow(adsDetails.getAdFeature());

            }

            @Override
            public void onAdClicked(Ad ad) {
                adLogHelper.logAdOnClick(adsDetails.getAdFeature());
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
    }

}
