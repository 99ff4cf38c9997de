/*
 * Connects the AATKit ad SDK to the app's ad-provider contract for banner and fullscreen
 * interstitial placements. Each setup method takes the slot for the requested try and creates a
 * placement from it. It records that placement's kind in a map keyed by placement id, stores fresh
 * Runnables for load, failure, show and dismiss, and asks AATKit to reload. AATKit reports back
 * through the delegate methods, which look the placement up in that map and post the matching
 * stored Runnable to a main-thread handler. Because each Runnable is a single field, only the
 * latest banner setup and the latest interstitial setup receive events. Both setups call init
 * first, so the SDK is configured before any placement is created.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.addapptr;

import adstate.AdLoadingState;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.taltator.addapptr.AATKit;
import com.taltator.addapptr.AATKitConfiguration;
import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.PlacementSize;
import com.taltator.addapptr.ad.VASTAdData;

import java.util.HashMap;
import java.util.Map;

import np.NPFog;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

/**
 * Acts as both the provider and the SDK delegate; init registers this same instance to receive
 * every AATKit event.
 */
public class AddApptrAdService implements RemoteProviderHelper, AATKit.Delegate {
    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final RemoteConfigService frcService;

    private FrameLayout view;
    /**
     * Bound to the main looper, so Runnables posted from SDK callbacks run on the UI thread, where
     * the view changes and callback work happen.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps an ad feature to the interstitial placement id last created for it; a later setup for
     * the same feature replaces the entry, and showInterstitial reads it.
     */
    private final Map<String, Integer> interstitial = new HashMap<>();
    /**
     * Maps a placement id to "BANNER" or "INTERSTITIAL". The delegate methods ignore ids that are
     * not in it.
     */
    private final Map<Integer, String> adTypes = new HashMap<>();
    /**
     * Makes the banner's one-time success work and its failure retry happen at most once per
     * setupBannerAd call, which clears it again.
     */
    private boolean bannerWasLoaded = false;
    /**
     * The SDK banner view currently attached. It is detached from its parent before a new one
     * takes its place.
     */
    private View bannerPlacementLayout;
    /**
     * Rebuilt on every setup call and posted by the delegate methods, so they always carry the
     * adsDetails, tryNr and callback of the latest request.
     */
    private Runnable bannerOnAdLoadedRunnable, bannerOnAdFailedToLoadRunnable;
    private Runnable interstitialOnAdLoadedRunnable, interstitialOnAdFailedToLoadRunnable, interstitialOnShowLoadRunnable, interstitialOnDismissLoadRunnable;
    private final AppPerformanceService performanceService;

    public AddApptrAdService(BannerAdHelper bannerAdHelper, AdLogHelper adLogHelper, AppPerformanceService performanceService, RemoteConfigService frcService) {
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    @Override
    public void aatkitHaveAd(int placementId) {
        // Placement ids never registered by a setup method give null here, and the event is
        // dropped.
        String adType = adTypes.get(placementId);
        if (adType != null) {
            switch (adType) {
                case "BANNER":
                    handler.post(bannerOnAdLoadedRunnable);
                    break;
                case "INTERSTITIAL":
                    handler.post(interstitialOnAdLoadedRunnable);
                    break;
            }
        }
    }

    @Override
    public void aatkitHaveAdForPlacementWithBannerView(int i, BannerPlacementLayout bannerPlacementLayout) {

    }

    @Override
    public void aatkitHaveVASTAd(int i, VASTAdData vastAdData) {

    }

    @Override
    public void aatkitNoAd(int placementId) {
        // Dispatches the same way as aatkitHaveAd, but posts the failure Runnable for the
        // placement's kind.
        String adType = adTypes.get(placementId);
        if (adType != null) {
            switch (adType) {
                case "BANNER":
                    handler.post(bannerOnAdFailedToLoadRunnable);
                    break;
                case "INTERSTITIAL":
                    handler.post(interstitialOnAdFailedToLoadRunnable);
                    break;
            }
        }
    }

    @Override
    public void aatkitObtainedAdRules(boolean b) {

    }

    @Override
    public void aatkitPauseForAd(int placementId) {
        // Only interstitial placements react to the pause event, which marks the ad as shown;
        // banner ids fall through.
        if ("INTERSTITIAL".equals(adTypes.get(placementId))) {
            handler.post(interstitialOnShowLoadRunnable);
        }
    }

    @Override
    public void aatkitResumeAfterAd(int placementId) {
        // The resume event after a fullscreen ad closes runs the interstitial dismiss Runnable.
        if ("INTERSTITIAL".equals(adTypes.get(placementId))) {
            handler.post(interstitialOnDismissLoadRunnable);
        }
    }

    @Override
    public void aatkitShowingEmpty(int i) {
        //Do nothing
    }

    @Override
    public void aatkitUnknownBundleId() {
        //Do nothing
    }

    @Override
    public void aatkitUserEarnedIncentive(int i, AATKitReward aatKitReward) {
        //Do nothing
    }

    public void init(Activity activity) {
        // Runs its body only while AATKit reports it is not initialized. After that, later calls
        // do nothing, so onActivityResume is called only once and the first caller's application
        // is the one configured.
        if (!AATKit.isInitialized()) {
            AATKitConfiguration config = new AATKitConfiguration(activity.getApplication());
            if (MainConfigs.getEnvConfig().isTestingAdEnabled()) {
                // The test account is applied only when the environment config enables testing
                // ads.
                config.setTestModeAccountId(74);
            }
            // The delegate is set before AATKit.init so the SDK's events reach this instance from
            // the start.
            config.setDelegate(this);
            AATKit.init(config);
            AATKit.onActivityResume(activity);
        }
    }

    @Override
    public void setupBannerAd(AdsDetails adsDetails, String bannerPlacement, FrameLayout view, FragmentActivity activity, int tryNr, BannerAdCallBack callBack) {
        // Cleared first so the Runnables built below treat this request as unresolved. With a null
        // activity or adsDetails the method returns with no callback.
        bannerWasLoaded = false;
        if (activity == null || adsDetails == null) return;

        // A null or empty slot for this try means no request is made and callBack.initBannerAd is
        // not called, so no further try follows.
        String placementNameOrZoneId = adsDetails.getAdDetail(tryNr).getSlot();
        if (StringUtil.isNotNullOrEmpty(placementNameOrZoneId)) {
            this.view = view;
            init(activity);
            adLogHelper.logAdOnRequest(adsDetails.getAdFeature());
            // This remote flag decides both whether the banner view starts hidden and the second
            // argument passed to reloadPlacement.
            boolean reloadOnPause = frcService.allowAction("forcedLoadAddApptrBanner");
            int placementId = AATKit.createPlacement(placementNameOrZoneId, PlacementSize.Banner320x53);
            LinearLayout addapptrLayout = this.view.findViewById(NPFog.d(R.id.west));
            // Sizes the SDK host container using the remote-config banner height for this ad
            // feature.
            BannerAdUtil.setAdLayoutParams(addapptrLayout, frcService.getBannerHeight(adsDetails.getAdFeature()), "addapptr");
            bannerAdHelper.setAdVisibility(this.view, false, false, false, false, false);
            adTypes.put(placementId, "BANNER");
            try {
                // The old banner is removed from its parent first, because Android's addView
                // throws if the child still has a parent.
                if (bannerPlacementLayout != null) {
                    if (bannerPlacementLayout.getParent() != null)
                        ((ViewGroup) bannerPlacementLayout.getParent()).removeView(bannerPlacementLayout);
                    bannerPlacementLayout = null;
                }
                addapptrLayout.removeAllViews();
                bannerPlacementLayout = AATKit.getPlacementView(placementId);
                if (bannerPlacementLayout != null) {
                    // When reloadOnPause is on, the view stays GONE until the loaded Runnable
                    // makes it VISIBLE.
                    if (reloadOnPause) bannerPlacementLayout.setVisibility(View.GONE);
                    addapptrLayout.addView(bannerPlacementLayout);
                }
            } catch (RuntimeException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            AATKit.reloadPlacement(placementId, reloadOnPause);

            // Drops any still-queued post of the previous Runnable so it cannot run with an older
            // request's data.
            if (bannerOnAdLoadedRunnable != null) {
                handler.removeCallbacks(bannerOnAdLoadedRunnable);
            }
            bannerOnAdLoadedRunnable = () -> {
                // The first have-ad event shows the view, hides the placeholder, logs success and
                // stops the load metric. Every later have-ad event for this placement only logs a
                // successful show.
                if (!bannerWasLoaded) {
                    if (bannerPlacementLayout != null) bannerPlacementLayout.setVisibility(View.VISIBLE);
                    bannerAdHelper.hidePlaceholder(this.view);
                    adLogHelper.logAdOnSuccess(adsDetails, tryNr);
                    performanceService.stopMetricMultiple("addapptr" + PerformanceKeys._LOAD_BANNER);
                    bannerWasLoaded = true;
                }
                adLogHelper.logAdOnSuccessfullyShow(adsDetails.getAdFeature());
            };

            if (bannerOnAdFailedToLoadRunnable != null) {
                handler.removeCallbacks(bannerOnAdFailedToLoadRunnable);
            }
            bannerOnAdFailedToLoadRunnable = () -> {
                // Setting the flag here means a failure after a success, or a second failure, is
                // ignored. Retries pass tryNr + 1 while tryNr < 3: a failure at try 2 calls
                // initBannerAd(3), and a failure at try 3 stops the chain.
                if (!bannerWasLoaded) {
                    bannerWasLoaded = true;
                    adLogHelper.logAdOnFail(adsDetails, tryNr, 0, "addapptr");
                    if (tryNr < 3) {
                        callBack.initBannerAd(tryNr + 1);
                    }
                }
            };
        }
    }

    @Override
    public void setupNativeBannerAd(Activity activity, AdsDetails adsDetails, BannerAdCallBack callback, int tryNr) {
        // Do nothing
    }

    /**
     * Shows only if a setup has registered a placement for this feature; otherwise nothing
     * happens.
     */
    public void showInterstitial(String adFeature) {
        Integer placement = interstitial.get(adFeature);
        if (placement != null) {
            AATKit.showPlacement(placement);
        }
    }

    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails adsDetails, int tryNr, VideoInterface callBack) {
        // Do nothing
    }

    @Override
    public void setupInterstitialAd(AdsDetails adsDetails, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {
        // A null fragment, a detached fragment or an empty slot means no request is made and no
        // callback fires.
        if (fragment != null) {
            FragmentActivity activity = fragment.getActivity();
            String placementNameOrZoneId = adsDetails.getAdDetail(tryNr).getSlot();
            String adFeature = adsDetails.getAdFeature();

            if (activity != null && StringUtil.isNotNullOrEmpty(placementNameOrZoneId)) {
                init(activity);
                int placementId = AATKit.createPlacement(placementNameOrZoneId, PlacementSize.Fullscreen);
                adLogHelper.logAdOnRequest(adsDetails.getAdFeature());
                // Marks the feature's interstitial load as running and records the current
                // provider. The dismiss Runnable clears the running flag.
                InterstitialAdUtil.setInterstitialLoadRunning(adsDetails.getAdFeature(), true);
                AdsUtil.setCurrentProvider(adsDetails.getAdFeature(), "addapptr");
                interstitial.put(adFeature, placementId);
                if (callBack != null) {
                    // Records false for this try's key; the dismiss Runnable later records true
                    // for the same key.
                    callBack.setInterstRes(adsDetails.getKey(tryNr), false);
                }

                if (interstitialOnAdLoadedRunnable != null) {
                    handler.removeCallbacks(interstitialOnAdLoadedRunnable);
                }
                interstitialOnAdLoadedRunnable = () -> {
                    if (callBack != null) {
                        callBack.handleInterstOnSuccess(adsDetails, tryNr);
                    }
                };

                if (interstitialOnAdFailedToLoadRunnable != null) {
                    handler.removeCallbacks(interstitialOnAdFailedToLoadRunnable);
                }
                interstitialOnAdFailedToLoadRunnable = () -> {
                    if (callBack != null) {
                        callBack.handleInterstOnFailed(fragment, adsDetails, tryNr, 0, "addapptr");
                    }
                };

                if (interstitialOnShowLoadRunnable != null) {
                    handler.removeCallbacks(interstitialOnShowLoadRunnable);
                }
                // The show event only logs a successful show for the feature.
                interstitialOnShowLoadRunnable = () -> adLogHelper.logAdOnSuccessfullyShow(adsDetails.getAdFeature());

                if (interstitialOnDismissLoadRunnable != null) {
                    handler.removeCallbacks(interstitialOnDismissLoadRunnable);
                }
                // After the ad closes, the flags are cleared and the loading state is reset only
                // when a callback was given. The closed event emits true in either case.
                interstitialOnDismissLoadRunnable = () -> {
                    if (callBack != null) {
                        InterstitialAdUtil.setInterstitialLoadRunning(adsDetails.getAdFeature(), false);
                        InterstitialAdUtil.setInterstitialLoaded(adsDetails.getAdFeature(), false);
                        callBack.setInterstRes(adsDetails.getKey(tryNr), true);
                        adsDetails.getAdFeature();
                        AdLoadingState.reset();
                    }
                    InterstitialAdUtil.getInterstClosed().onNext(true);
                };

                // Unlike the banner, whose reload flag comes from remote config, interstitial
                // reloads always pass true.
                AATKit.reloadPlacement(placementId, true);
                adTypes.put(placementId, "INTERSTITIAL");
            }
        }
    }

    @Override
    public void setupTeaserNativeAd(FragmentActivity activity, AdsDetails adsDetails) {
        //Do nothing
    }
}
