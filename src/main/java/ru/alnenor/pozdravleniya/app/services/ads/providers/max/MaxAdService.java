/*
 * Loads and shows AppLovin MAX banner, interstitial and native teaser ads, and hands native banner
 * work to a MaxNativeBannerHelper. Each setup method first checks whether the SDK is initialized.
 * If it is not, the method runs init, which registers test device IDs, sets the mediation
 * provider, initializes the SDK and may show a consent dialog, and then calls the same setup
 * method again through a callback. Failed banners ask BannerAdCallBack to retry with the next
 * attempt number. Interstitials are kept per ad feature in two maps, so showInterstitial can later
 * display one that has loaded.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.max;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.PostcardApp;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class MaxAdService implements RemoteProviderHelper {

    /**
     * Interstitial per ad feature. A new setup for the same feature replaces the old entry, and
     * showInterstitial reads from this map.
     */
    private final Map<String, MaxInterstitialAd> interstitial = new HashMap<>();
    /**
     * Listener per ad feature, kept next to its interstitial and attached to it just before
     * loading.
     */
    private final Map<String, MaxAdListener> interstListener = new HashMap<>();
    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    private final ActivityLogService logService;
    private final MaxNativeBannerHelper nativeBannerHelper;
    /**
     * Container of the latest banner request; the load listener hides its placeholder.
     */
    private FrameLayout view;
    /**
     * How many native teaser loads to request. Each teaser setup resets it to 2, and each failed
     * load lowers it by one.
     */
    private int nativeAdsLimit = 2;
    /**
     * Becomes true once the current banner has either loaded or failed, so later callbacks for
     * that view are ignored. Each banner setup resets it.
     */
    private boolean bannerWasLoaded = false;
    /**
     * Banner view from the latest setup. Listeners compare themselves against it, which drops
     * callbacks that come from an older view.
     */
    private MaxAdView currentBannerView;

    public MaxAdService(BannerAdHelper bannerAdHelper, AdLogHelper adLogHelper, AppPerformanceService performanceService, RemoteConfigService frcService, ActivityLogService logService, MaxNativeBannerHelper nativeBannerHelper) {

        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
        this.logService = logService;
        this.nativeBannerHelper = nativeBannerHelper;
    }

    /**
     * Called when init finishes, either right away or after the consent dialog closes.
     */
    private interface InitializedInterface {
        void onInitialized();
    }

    /**
     * Runs the SDK setup as a chain of asynchronous steps: test device IDs first (possibly on a
     * background thread), then provider and logging settings, then initializeSdk, whose completion
     * callback decides whether to call initializedInterface. In a process that is not the main
     * one, the callback returns early and initializedInterface is never called, so the pending ad
     * setup is dropped.
     */
    private void init(final Activity activity, InitializedInterface initializedInterface) {

        setTestDeviceAdvertisingIds(activity, () -> {

            AppLovinSdk.getInstance(activity).setMediationProvider("max");

            if (MainConfigs.isDevMode()) {
                AppLovinSdk.getInstance(activity).getSettings().setVerboseLogging(true);
            }

            AppLovinSdk.getInstance(activity).initializeSdk(config -> {

                LogUtil.d("OOKGroup-Logs", "INIT_AUDIENCE_NETWORK: max");

                // Only continue in the main process.
                if (!activity.getPackageName().equals(PostcardApp.getMainProcessName(activity))) {
                    return;
                }

                // A remote config flag opens the MAX mediation debugger screen.
                if (frcService.allowAction("enable_max_mediation_debugger")) {
                    AppLovinSdk.getInstance(activity).showMediationDebugger();
                }

                // The consent dialog appears only when three things hold: the remote flag allows
                // it, the SDK reports that the dialog applies, and no consent is stored yet. In
                // every other case init finishes straight away.
                if (frcService.allowAction("show_max_gdpr_dialog") && config != null
                        && config.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES
                        && !AppLovinPrivacySettings.hasUserConsent(activity)) {

                    logService.logToRemoteProviders("maxGdprDialogDisplayed");
                    // Closing the dialog stores consent as granted and only then finishes init, so
                    // the ad request waits for the user.
                    AppLovinSdk.getInstance(activity).getUserService().showConsentDialog(activity, () -> {
                        AppLovinPrivacySettings.setHasUserConsent(true, activity);
                        initializedInterface.onInitialized();
                    });

                } else {
                    initializedInterface.onInitialized();
                }
            });
        });
    }

    /**
     * If the SDK is not ready, runs init and then calls this method again with the same arguments.
     * The slot comes from the ad detail at tryNr, and an empty slot leaves the container as it is.
     * A failure calls callBack.initBannerAd(tryNr + 1) while tryNr is below 3: tryNr 2 leads to
     * attempt 3, and attempt 3 leads to no further retry.
     */
    @Override
    public void setupBannerAd(AdsDetails adsDetails, String fullSlug, FrameLayout view, FragmentActivity activity, int tryNr, BannerAdCallBack callBack) {
        if (activity == null) {
            return;
        }

        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            init(activity, () -> setupBannerAd(adsDetails, fullSlug, view, activity, tryNr, callBack));
            return;
        }

        // Reset before the null check, so a view from an earlier request can no longer match
        // inside its own listeners.
        bannerWasLoaded = false;
        currentBannerView = null;
        if (adsDetails == null) {
            return;
        }

        final String key = adsDetails.getAdDetail(tryNr).getSlot();
        if (StringUtil.isNotNullOrEmpty(key)) {
            this.view = view;
            adLogHelper.logAdOnRequest(adsDetails.getAdFeature());

            // Hides the ad area while the banner loads; the placeholder is hidden again only when
            // a banner arrives.
            bannerAdHelper.setAdVisibility(this.view, false, false, false, false, false);

            final LinearLayout adView = this.view.findViewById(R.id.ad_view_layout);
            BannerAdUtil.setAdLayoutParams(adView, frcService.getBannerHeight(adsDetails.getAdFeature()), "max");
            final MaxAdView maxAdView = new MaxAdView(key, activity);
            currentBannerView = maxAdView;
            // Adaptive banner height for this screen, converted from dp to pixels and used as the
            // view height.
            int widthPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, widthPx));

            maxAdView.setExtraParameter("adaptive_banner", "true");
            maxAdView.loadAd();
            // Auto refresh is stopped just after the load starts, so the view keeps the ad from
            // this request.
            maxAdView.stopAutoRefresh();

            maxAdView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    // Ignores a second load event, and any event from a banner that a newer setup
                    // has replaced.
                    if (bannerWasLoaded || currentBannerView != maxAdView) {
                        return;
                    }
                    // A runtime error while swapping the view is recorded to Crashlytics instead
                    // of crashing the app, and success is still logged.
                    try {
                        adView.removeAllViews();
                        adView.addView(maxAdView);
                    } catch (RuntimeException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    bannerAdHelper.hidePlaceholder(MaxAdService.this.view);
                    adLogHelper.logAdOnSuccess(adsDetails, tryNr);
                    // Ends the MAX banner load timing metric.
                    performanceService.stopMetricMultiple("max" + PerformanceKeys._LOAD_BANNER);
                    bannerWasLoaded = true;
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    adLogHelper.logAdOnSuccessfullyShow(adsDetails.getAdFeature());
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    adLogHelper.logAdOnClick(adsDetails.getAdFeature());
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {

                    // bannerWasLoaded also serves as a "done" flag here, so a single failure
                    // triggers at most one retry.
                    if (!bannerWasLoaded && currentBannerView == maxAdView) {
                        bannerWasLoaded = true;
                        adLogHelper.logAdOnFail(adsDetails, tryNr, maxError.getCode(), maxError.getMessage());

                        if (tryNr < 3) {
                            callBack.initBannerAd(tryNr + 1);
                        }
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    if (!bannerWasLoaded && currentBannerView == maxAdView) {
                        bannerWasLoaded = true;
                        adLogHelper.logAdOnFail(adsDetails, tryNr, maxError.getCode(), maxError.getMessage());

                        if (tryNr < 3) {
                            // The listener is cleared before destroy, so the discarded view sends
                            // no more callbacks into this request.
                            maxAdView.setListener(null);
                            maxAdView.destroy();
                            callBack.initBannerAd(tryNr + 1);
                        }
                    }
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {

                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {

                }

                @Override
                public void onAdExpanded(MaxAd maxAd) {

                }
            });
        }
    }

    /**
     * Calls itself again after init when the SDK is not ready. It marks the feature's interstitial
     * load as running and sets MAX as its current provider, then resets the callback's result for
     * this attempt's key to false. Next it creates a new MaxInterstitialAd for the feature, with a
     * listener that passes load success, failure, display and close on to the callback and to
     * InterstitialAdUtil. Retrying after a failure is left to callBack.handleInterstOnFailed.
     */
    @Override
    public void setupInterstitialAd(AdsDetails ads, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {

        if (fragment == null || fragment.getActivity() == null) {
            return;
        }

        if (!AppLovinSdk.getInstance(fragment.getActivity()).isInitialized()) {
            init(fragment.getActivity(), () -> setupInterstitialAd(ads, fragment, tryNr, callBack));
            return;
        }

        final FragmentActivity activity = fragment.getActivity();
        String key = ads.getAdDetail(tryNr).getSlot();
        String adFeature = ads.getAdFeature();
        // The activity is read again after init and is null if the fragment has been detached
        // meanwhile; an empty slot also ends the request.
        if (activity == null || !StringUtil.isNotNullOrEmpty(key)) {
            return;
        }

        adLogHelper.logAdOnRequest(ads.getAdFeature());
        InterstitialAdUtil.setInterstitialLoadRunning(ads.getAdFeature(), true);
        AdsUtil.setCurrentProvider(ads.getAdFeature(), "max");

        if (callBack != null) {
            callBack.setInterstRes(ads.getKey(tryNr), false);
        }

        interstListener.put(adFeature, new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (callBack != null) {
                    callBack.handleInterstOnSuccess(ads, tryNr);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (callBack != null) {
                    callBack.handleInterstOnShown(fragment, ads, 0);
                }
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Emits true on the shared closed stream when the user dismisses the ad.
                InterstitialAdUtil.getInterstClosed().onNext(true);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String uniqueId, MaxError maxError) {
                if (callBack != null) {
                    callBack.handleInterstOnFailed(fragment, ads, tryNr, maxError.getCode(), maxError.getMessage());
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }
        });

        /*
          Interstitial ad
         */
        interstitial.put(adFeature, new MaxInterstitialAd(key, activity));
        // The listener is attached before loadAd, so it is in place for the load result.
        interstitial.get(adFeature).setListener(interstListener.get(adFeature));
        interstitial.get(adFeature).loadAd();
    }


    /**
     * This provider does not support in-stream ads, so the call does nothing.
     */
    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails ads, int actualAttemptNr, VideoInterface inStreamCallback) {
    }

    /**
     * Requests nativeAdsLimit ads from one loader, using the feature's MAX slot at index 0. Each
     * loaded ad is stored in NativeTeaserAdUtil, and then loadAds is called with the current
     * limit. Each failure lowers the limit first. For example, a success followed by a failure
     * calls loadAds with 2 and then 1, while a failure followed by a success calls it with 1 and
     * 1.
     */
    @Override
    public void setupTeaserNativeAd(final FragmentActivity activity, final AdsDetails details) {

        if (activity == null) {
            return;
        }

        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            init(activity, () -> setupTeaserNativeAd(activity, details));
            return;
        }

        // Reset on each call, because failures from a previous call lowered it.
        nativeAdsLimit = 2;
        String key = AdsUtil.getSlotByProvider(details, "max", 0);

        if (StringUtil.isNotNullOrEmpty(key)) {

            Context context = activity.getApplicationContext();

            if (context != null) {

                NativeTeaserAdUtil.addActiveAds(details.getAdFeature(), "max");

                // In test mode the slot is replaced by a test ad unit taken from string resources.
                if (MainConfigs.getEnvConfig().isTestingAdEnabled()) {
                    key = context.getString(R.string.yandex_native_test_ad);
                }

                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(key, activity);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                    @Override
                    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                        NativeTeaserAdUtil.addMaxAds(details.getAdFeature(), ad);
                        NativeTeaserAdUtil.loadAds(details.getAdFeature(), nativeAdsLimit);

                    }

                    @Override
                    public void onNativeAdLoadFailed(final String s, final MaxError error) {
                        nativeAdsLimit--;
                        NativeTeaserAdUtil.loadAds(details.getAdFeature(), nativeAdsLimit);
                    }

                    @Override
                    public void onNativeAdClicked(final MaxAd ad) {

                    }

                });

                // One load call per expected ad; each result comes back through the listener
                // above.
                for (int i = 0; i < nativeAdsLimit; i++) {
                    nativeAdLoader.loadAd();
                }
            }
        }
    }

    /**
     * Passes the request to nativeBannerHelper, after init if the SDK is not ready yet.
     */
    @Override
    public void setupNativeBannerAd(final Activity activity, AdsDetails adsDetails, BannerAdCallBack bannerAdCallBack, int actualAadIdx) {
        if (activity == null) {
            return;
        }

        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            init(activity, () -> nativeBannerHelper.loadNativeBanner(activity, adsDetails, actualAadIdx, bannerAdCallBack));
        } else {
            nativeBannerHelper.loadNativeBanner(activity, adsDetails, actualAadIdx, bannerAdCallBack);
        }
    }

    /**
     * Shows the feature's interstitial only when one exists and reports ready. Otherwise nothing
     * happens and no callback fires.
     */
    public void showInterstitial(String adFeature) {
        if (interstitial.get(adFeature) != null && interstitial.get(adFeature).isReady()) {
            interstitial.get(adFeature).showAd();
        }
    }

    /**
     * Called once test device IDs have been handled, whether the ID lookup succeeded or failed.
     */
    private interface AddTestDeviceInterface {
        void onTestDeviceAdded();
    }

    /**
     * In release builds the test device list is set synchronously, and the callback runs on the
     * calling thread. In other builds the advertising ID lookup runs on a new thread, because it
     * must not block the main thread. The callback then runs on that thread, so init continues
     * there.
     */
    private void setTestDeviceAdvertisingIds(final Context context, final AddTestDeviceInterface testDeviceInterface) {

        if (MainConfigs.isReleaseBuild()) {
            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Collections.singletonList(""));
            testDeviceInterface.onTestDeviceAdded();
            return;
        }

        new Thread() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String gaid = adInfo.getId();
                    // A missing or empty ID leaves the test device list unchanged.
                    if (StringUtil.isNotNullOrEmpty(gaid)) {
                        AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Collections.singletonList(gaid));
                    }
                    testDeviceInterface.onTestDeviceAdded();
                } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                    testDeviceInterface.onTestDeviceAdded();
                }
            }
        }.start();
    }

    /**
     * Passes the container and screen code to nativeBannerHelper.
     */
    public void openNativeBanner(FrameLayout view, Activity activity, int screenCode) {
        nativeBannerHelper.openNativeBanner(view, activity, screenCode);
    }
}
