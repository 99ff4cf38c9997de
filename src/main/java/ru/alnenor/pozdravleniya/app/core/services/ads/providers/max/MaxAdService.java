/*
 * Loads banner, interstitial, rewarded and teaser native ads through the AppLovin MAX SDK, behind
 * the RemoteProviderHelper methods that the shared ad layer calls. The banner, interstitial,
 * rewarded and teaser setup methods first check whether the SDK is initialized; if it is not, they
 * run init and re-enter themselves from its completion callback. Interstitial and rewarded ads are
 * stored in maps keyed by ad feature, so a later request for the same feature replaces the earlier
 * one, while only one banner view is held at a time. Outcomes go back through the caller's
 * callback objects and AdLogHelper, and a failed banner asks its callback for the next try number.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.max;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class MaxAdService implements RemoteProviderHelper {
    /**
     * Keyed by ad feature; each setupInterstitialAd call puts a new ad here, so lookups by feature
     * always see the most recent request.
     */
    private final Map<String, MaxInterstitialAd> interstitial = new HashMap<>();
    private final Map<String, MaxRewardedAd> rewardedAdMap = new HashMap<>();
    /**
     * Listeners keyed the same way as the interstitial map, so the listener attached to an ad is
     * the one built for that same request.
     */
    private final Map<String, MaxAdListener> interstListener = new HashMap<>();
    private FrameLayout view;
    /**
     * The single live banner view; setupBannerAd destroys it before creating a replacement.
     */
    private MaxAdView maxAdView;
    /**
     * Reset to 2 on each teaser request and lowered by one for each native load failure.
     */
    private int nativeAdsLimit = 2;
    /**
     * Banner failure handling runs only while this is false; it is reset to false at the start of
     * each banner load.
     */
    private boolean bannerWasLoaded = false;
    private final AdLogHelper adLogHelper;

    private final AppPerformanceService performanceService;

    private final RemoteConfigService frcService;
    private final ActivityLogService logService;
    private final BannerAdHelper bannerAdHelper;
    private final MaxNativeBannerHelper nativeBannerHelper;

    public MaxAdService(BannerAdHelper bannerAdHelper,
                        AdLogHelper adLogHelper,
                        AppPerformanceService performanceService,
                        RemoteConfigService frcService,
                        ActivityLogService logService,
                        MaxNativeBannerHelper nativeBannerHelper) {
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
        this.logService = logService;
        this.nativeBannerHelper = nativeBannerHelper;
    }

    /**
     * Runs the SDK start-up chain: test device IDs are registered first, then the mediation
     * provider is set and the SDK is initialized. The given callback fires only after
     * initialization, and after the consent dialog closes if that dialog is shown.
     */
    private void init(Activity activity, InitializedInterface initializedInterface) {
        // In non-release builds this callback runs on the background thread started by
        // setTestDeviceAdvertisingIds, so the SDK setup below also starts there.
        setTestDeviceAdvertisingIds(activity, () -> {
            AppLovinSdk.getInstance(activity).setMediationProvider("max");

            if (MainConfigs.isDevMode()) {
                AppLovinSdk.getInstance(activity).getSettings().setVerboseLogging(true);
            }

            AppLovinSdk.getInstance(activity).initializeSdk(configuration -> {
                LogUtil.d("OOKGroup-Logs", "INIT_AUDIENCE_NETWORK: max");
                // Only continue in the main process
                if (!activity.getPackageName().equals(MainConfigs.getMainProcessName(activity))) {
                    // Returning here skips onInitialized, so a pending setup call is never re-run
                    // in a secondary process.
                    return;
                }

                // A remote-config switch can open the SDK's mediation debugger once initialization
                // is done.
                if (frcService.allowAction("enable_max_mediation_debugger")) {
                    AppLovinSdk.getInstance(activity).showMediationDebugger();
                }

                // The consent dialog is shown only when remote config allows it, the SDK reports
                // that consent applies, and consent has not already been recorded; otherwise the
                // caller continues straight away.
                if (frcService.allowAction("show_max_gdpr_dialog") && configuration != null
                        && configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES
                        && !AppLovinPrivacySettings.hasUserConsent(activity)) {
                    logService.logToRemoteProviders("maxGdprDialogDisplayed");
                    AppLovinSdk.getInstance(activity).getUserService().showConsentDialog(activity, () -> {
                        // Consent is recorded as granted when the dialog closes, and only then is
                        // the pending setup resumed.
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
     * Decides whether a banner request deferred by init is still worth running: true if the user
     * is still on the same fragment, or if the fixed-banner setting is unchanged. For example, a
     * request made on fragment A with fixed banner on still runs after a move to fragment B if
     * fixed banner is still on, but not if it has been turned off.
     */
    private boolean needToRunNextFunction(String fragmentInListener, boolean finalIsFixedBanner) {
        boolean isActivityActive = fragmentInListener.equals(MainConfigs.getCurrentFragment());
        boolean isSameModeAsStartingLoading = finalIsFixedBanner == frcService.isEnabledFixedBanner();
        return isActivityActive || isSameModeAsStartingLoading;
    }

    /**
     * Calls the callback exactly once on every path, including when the advertising ID lookup
     * throws one of the caught exceptions, so init never stalls waiting for it.
     */
    private void setTestDeviceAdvertisingIds(Context context,
                                             AddTestDeviceInterface testDeviceInterface) {
        // Release builds skip the lookup and pass a fixed list, calling back on the caller's
        // thread.
        if (MainConfigs.isReleaseBuild()) {
            AppLovinSdk.getInstance(context)
                    .getSettings().setTestDeviceAdvertisingIds(Collections.singletonList(""));
            testDeviceInterface.onTestDeviceAdded();
        } else {
            // The advertising ID lookup is a blocking Play Services call that must not run on the
            // main thread, so it runs on a new thread.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                        // The device's own ID is registered as a test device only when the lookup
                        // returns a non-empty value.
                        if (StringUtil.isNotNullOrEmpty(id)) {
                            AppLovinSdk.getInstance(context)
                                    .getSettings().setTestDeviceAdvertisingIds(Collections.singletonList(id));
                        }
                        testDeviceInterface.onTestDeviceAdded();
                    } catch (IOException | GooglePlayServicesRepairableException |
                             GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                        testDeviceInterface.onTestDeviceAdded();
                    }
                }
            }.start();
        }
    }

    /**
     * Delegates directly to the injected native banner helper.
     */
    public void openNativeBanner(FrameLayout nativeView, Activity activity, int btnBackground) {
        nativeBannerHelper.openNativeBanner(nativeView, activity, btnBackground);
    }

    /**
     * Loads one banner into the ad_view_layout container inside view, using the slot for tryNr. A
     * failed load or display asks callBack for tryNr + 1 until try 3.
     */
    @Override
    public void setupBannerAd(AdsDetails adsDetails, String fullSlug, FrameLayout view,
                              Activity activity, int tryNr, BannerAdCallBack callBack) {
        // Captured before any early return, so a request deferred by init can be compared with the
        // state at the moment it was made.
        String fragmentInListener = MainConfigs.getCurrentFragment();
        boolean isFixedBannerInListener = frcService.isEnabledFixedBanner();

        if (activity == null) return;

        if (adsDetails != null) {
            Integer bannerHeight = frcService.getBannerHeight(adsDetails.getAdFeature());
            // Hides the ad container states before the new load starts.
            bannerAdHelper.setAdVisibility(view, false, false, false, false, false);
            LinearLayout adView = view.findViewById(R.id.ad_view_layout);
            // Sizes the container to the remote-config banner height for this feature.
            BannerAdUtil.setAdLayoutParams(adView, bannerHeight, "max");

            bannerWasLoaded = false;
            // When the SDK is not ready, the whole call is repeated after init, but only if
            // needToRunNextFunction still approves it.
            if (!AppLovinSdk.getInstance(activity).isInitialized()) {
                init(activity, () -> {
                    if (needToRunNextFunction(fragmentInListener, isFixedBannerInListener)) {
                        setupBannerAd(adsDetails, fullSlug, view, activity, tryNr, callBack);
                    }
                });
                return;
            }
            // Each try number maps to its own ad detail, so a retry may use a different slot; an
            // empty slot loads nothing.
            String slot = adsDetails.getAdDetail(tryNr).getSlot();
            if (StringUtil.isNotNullOrEmpty(slot)) {
                this.view = view;
                adLogHelper.logAdOnRequest(adsDetails.getAdFeature());

                // Only one banner view is kept, so the previous one is destroyed before it is
                // replaced.
                if (maxAdView != null) {
                    maxAdView.destroy();
                }

                maxAdView = new MaxAdView(slot, activity);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                maxAdView.setLayoutParams(params);
                // Extra parameter that asks the SDK for an adaptive banner.
                maxAdView.setExtraParameter("adaptive_banner", "true");

                maxAdView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // For example, a failure at try 2 requests try 3, while a failure at try 3
                        // is logged and ends the chain.
                        if (!bannerWasLoaded) {
                            adLogHelper.logAdOnFail(adsDetails, tryNr, error.getCode(), error.getMessage());
                            if (tryNr < 3) {
                                callBack.initBannerAd(tryNr + 1);
                            }
                        }
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        adLogHelper.logAdOnClick(adsDetails.getAdFeature());
                    }


                    @Override
                    public void onAdExpanded(MaxAd maxAd) {
                        // Optional method.  Called when an ad expanded the banner.
                    }

                    @Override
                    public void onAdCollapsed(MaxAd maxAd) {
                        // Optional method.  Called when an ad collapsed the banner.
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        if (!bannerWasLoaded) {
                            adLogHelper.logAdOnFail(adsDetails, tryNr, error.getCode(), error.getMessage());
                            if (tryNr < 3) {
                                // The failed view's listener is removed and the view destroyed
                                // before retrying, so it cannot report again while the next try
                                // loads.
                                maxAdView.setListener(null);
                                maxAdView.destroy();
                                callBack.initBannerAd(tryNr + 1);
                            }
                        }
                    }
                });
                // Clears anything left in the container so only the new banner view is shown
                // there.
                adView.removeAllViews();
                adView.addView(maxAdView);
                maxAdView.loadAd();
            }
        }
    }

    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails ad, int tryNr, VideoInterface video) {

    }

    /**
     * Builds and loads an interstitial for the slot at tryNr and stores it under the ad feature.
     * Readiness, dismissal and failures go back through callBack.
     */
    @Override
    public void setupInterstitialAd(AdsDetails ads, Activity activity, int tryNr, LoadInterstitialCallBack callBack) {
        if (activity == null) return;

        // If the SDK is not ready, the same call is re-run once init completes.
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            init(activity, () -> setupInterstitialAd(ads, activity, tryNr, callBack));
            return;
        }

        String slot = ads.getAdDetail(tryNr).getSlot();
        String adFeature = ads.getAdFeature();
        if (StringUtil.isNotNullOrEmpty(slot)) {
            adLogHelper.logAdOnRequest(ads.getAdFeature());

            // Records MAX as the current provider for this feature before loading.
            AdsUtil.setCurrentProvider(ads.getAdFeature(), "max");

            if (callBack != null) {
                // The result for this try's key starts as false; it is not set to true anywhere in
                // this method.
                callBack.setInterstRes(ads.getKey(tryNr), false);
            }

            interstListener.put(adFeature, new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    if (callBack != null) {
                        LogUtil.d("max", "interstitial|" + maxAd.getNetworkName());
                        // Stores the name of the mediated network that actually showed the ad on
                        // this try's detail.
                        ads.getAdDetail(tryNr).setInternalMode(maxAd.getNetworkName());
                    }
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    // Publishes the close event to the shared interstitial-closed stream even when
                    // no callback was given.
                    InterstitialAdUtil.getInterstClosed().onNext(true);
                    if (callBack != null) {
                        callBack.handleInterstOnDismiss(activity, ads, tryNr);
                    }
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    if (callBack != null) {
                        callBack.handleInterstOnFailed(activity, ads, tryNr, maxError.getCode(), maxError.getMessage());
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    // Display failures mark the try's result false, report the failure through
                    // both the general and the show-specific handlers, and record the network name
                    // in between.
                    if (callBack != null) {
                        callBack.setInterstRes(ads.getKey(tryNr), false);
                        callBack.handleInterstOnFailed(activity, ads, tryNr, maxError.getCode(), maxError.getMessage());
                        ads.getAdDetail(tryNr).setInternalMode(maxAd.getNetworkName());
                        callBack.handleInterstOnFailedShow(activity, ads, tryNr, maxError.getCode(), maxError.getMessage());
                    }
                }
            });
            // The listener is attached before loadAd, so callbacks from this load reach the
            // listener built for this request.
            interstitial.put(adFeature, new MaxInterstitialAd(slot, activity));
            interstitial.get(adFeature).setListener(interstListener.get(adFeature));
            interstitial.get(adFeature).loadAd();
        }
    }

    /**
     * Only starts SDK initialization when it has not happened yet; the completion callback is
     * empty, and nothing is loaded here.
     */
    @Override
    public void setupNativeBannerAd(Activity activity, AdsDetails ads, BannerAdCallBack callback, int tryNr) {
        if (activity == null) return;

        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            init(activity, () -> {
            });
        }
    }

    @Override
    public void setupRewardedAd(Activity activity, AdsDetails ads, int tryNr, RewardedCallback callBack,
                                boolean isLoadingFromBtnClick) {
        // Unlike the other setup methods, this one also returns early when ads is null.
        if (ads == null || activity == null) return;

        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            init(activity, () -> setupRewardedAd(activity, ads, tryNr, callBack, isLoadingFromBtnClick));
            return;
        }

        String slot = ads.getAdDetail(tryNr).getSlot();
        adLogHelper.logAdOnRequest(ads.getAdFeature());
        AdsUtil.setCurrentProvider(ads.getAdFeature(), "max");

        // The instance comes from the SDK's getInstance factory, not a constructor, and is stored
        // under the ad feature.
        rewardedAdMap.put(ads.getAdFeature(), MaxRewardedAd.getInstance(slot, activity));

        // The listener is set on each call, so the most recent request's callbacks replace any
        // earlier ones on this instance.
        rewardedAdMap.get(ads.getAdFeature()).setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (callBack != null) {
                    // Dismissal is always reported with false here; the reward is reported
                    // separately through handleRewardedOnEarned.
                    callBack.handleRewardedOnDismiss(activity, false);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                if (callBack != null) {
                    callBack.handleRewardedOnFailed(activity, ads, tryNr, error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // Rewarded ad was displayed and user should receive the reward
                if (callBack != null) {
                    callBack.handleRewardedOnEarned(activity, ads);
                }
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }
        });
        rewardedAdMap.get(ads.getAdFeature()).loadAd();
    }

    /**
     * Starts one native ad load for the feature's MAX slot at index 0 and hands loaded ads to
     * NativeTeaserAdUtil for the teaser UI.
     */
    @Override
    public void setupTeaserNativeAd(FragmentActivity activity, AdsDetails details) {
        if (activity == null) return;

        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            init(activity, () -> setupTeaserNativeAd(activity, details));
            return;
        }

        // Each new teaser request starts the failure budget again at 2.
        nativeAdsLimit = 2;

        String slot = AdsUtil.getSlotByProvider(details, "max", 0);
        if (StringUtil.isNotNullOrEmpty(slot)) {
            Context applicationContext = activity.getApplicationContext();

            if (applicationContext != null) {
                // The feature is registered as having an active MAX teaser before the load, not
                // after it succeeds.
                NativeTeaserAdUtil.addActiveAds(details.getAdFeature(), "max");

                // When testing ads are enabled in the environment config, the unit ID comes from
                // the yandex_native_test_ad resource instead of the slot.
                String adUnitId = MainConfigs.getEnvConfig().isTestingAdEnabled()
                        ? applicationContext.getString(R.string.yandex_native_test_ad) : slot;

                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);

                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                        // Loaded ads are stored under the feature; the rendered view passed in is
                        // not kept.
                        NativeTeaserAdUtil.addMaxAds(details.getAdFeature(), ad);
                    }

                    @Override
                    public void onNativeAdClicked(final MaxAd ad) {
                        // Optional click callback

                    }

                    // Each failed load uses up one unit of nativeAdsLimit.
                    @Override
                    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                        // Called when the ad for the given ad unit could not be loaded. An error code is provided.
                        nativeAdsLimit--;
                    }
                });
                nativeAdLoader.loadAd();
            }
        }
    }

    public void showInterstitial(String adFeature) {
        if (interstitial.get(adFeature) != null && interstitial.get(adFeature).isReady()) {
        }
    }

    public void showRewarded(String adFeature) {
        if (rewardedAdMap.get(adFeature) != null && rewardedAdMap.get(adFeature).isReady()) {
        }
    }

    /**
     * Called once init finishes; setup methods use it to re-enter themselves.
     */
    private interface InitializedInterface {
        void onInitialized();
    }

    /**
     * Called exactly once by setTestDeviceAdvertisingIds, whether or not an ID was registered.
     */
    private interface AddTestDeviceInterface {
        void onTestDeviceAdded();
    }
}
