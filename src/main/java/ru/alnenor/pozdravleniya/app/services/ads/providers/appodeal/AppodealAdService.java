/*
 * Connects the app's remote-configured ad slots to the Appodeal SDK for banners, interstitials and
 * native teasers. It reports each outcome through the log helper, performance metrics and caller
 * callbacks. The SDK holds one set of callbacks per ad type, so each setup method replaces the
 * ones registered before it, and results reach callers only through those callbacks. Banner and
 * cached-interstitial state lives in instance fields that the callbacks read and write. The
 * interstitial configuration of the uncached path sits in a static field. Instream and native
 * banner requests are accepted but do nothing.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.appodeal;

import adstate.AdLoadingState;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import np.NPFog;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdStatus;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.appodeal.helper.AppodealAdHelper;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class AppodealAdService implements RemoteProviderHelper {

    private final AppodealAdHelper helper;
    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    /**
     * Static, so every instance shares it. The uncached interstitial path writes it, and its
     * callbacks read it only when they fire, so they report whatever configuration the most recent
     * call stored.
     */
    private static AdsDetails interstAd;
    /**
     * Used only by the cached interstitial path: SUCCESS means an ad loaded and has not been shown
     * since, and null means nothing reusable is loaded.
     */
    private AdStatus interstStatus;
    private AdStatus bannerStatus;
    private FrameLayout view;
    /**
     * Callbacks registered by the cached path; it is non-null once that path has requested an ad,
     * which is one condition for reusing a loaded ad.
     */
    private InterstitialCallbacks listener;
    /**
     * Count passed to the helper when native ads are requested; it is reset to 2 on each teaser
     * setup and lowered by one on each native load failure.
     */
    private int nativeAdsLimit = 2;
    /**
     * Set on the first load, load-failure or show-failure banner event; while it is true those
     * three callbacks ignore further events, so only the first outcome is logged, timed or
     * retried.
     */
    private boolean bannerWasLoaded = false;

    public AppodealAdService(
            AppodealAdHelper helper,
            BannerAdHelper bannerAdHelper,
            AdLogHelper adLogHelper,
            AppPerformanceService performanceService,
            RemoteConfigService frcService
    ) {
        this.helper = helper;
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    @Override
    public void setupBannerAd(
            AdsDetails ads,
            String adLayout,
            FrameLayout view,
            FragmentActivity activity,
            int currentTry,
            BannerAdCallBack callBack
    ) {
        // Nothing is requested without an activity and an ad configuration, or when this try's
        // entry lacks a slot or client id; the retry callback is not invoked in these cases.
        if (activity == null || ads == null) {
            return;
        }
        String slot = ads.getAdDetail(currentTry).getSlot();
        String clientId = ads.getAdDetail(currentTry).getClientId();
        if (slot == null || clientId == null) {
            return;
        }
        try {
            // Kept in a field because the load callback hides the placeholder on this same view.
            this.view = view;

            adLogHelper.logAdOnRequest(ads.getAdFeature());
            // The ad container is hidden before the request and stays hidden until the helper
            // changes its visibility again.
            bannerAdHelper.setAdVisibility(this.view, false, false, false, false, false);

            // determine height for the given device
            LinearLayout bannerLayout = this.view.findViewById(NPFog.d(R.id.west));
            BannerAdUtil.setAdLayoutParams(
                    bannerLayout,
                    frcService.getBannerHeight(ads.getAdFeature()),
                    "appodeal"
            );

            // Cleared first so that repeated setups hold one banner view instead of stacking
            // several in the layout.
            bannerLayout.removeAllViews();
            bannerLayout.addView(Appodeal.getBannerView(activity));
            helper.initAppodeal(activity, clientId, 64);

            AdLoadingState.trackRequest();
            Appodeal.setSmartBanners(true);

            // Receives the status and load flag as they stand before new callbacks are registered,
            // so it sees the outcome left by the previous setup.
            helper.initBannerIfWasFailed(bannerStatus, bannerWasLoaded, currentTry, callBack);

            Appodeal.setBannerCallbacks(new BannerCallbacks() {
                @Override
                public void onBannerLoaded(int height, boolean isPrecache) {
                    if (!bannerWasLoaded) {
                        bannerStatus = AdStatus.SUCCESS;
                        bannerAdHelper.hidePlaceholder(AppodealAdService.this.view);
                        adLogHelper.logAdOnSuccess(ads, currentTry);
                        performanceService.stopMetricMultiple("appodeal" + PerformanceKeys._LOAD_BANNER);
                        bannerWasLoaded = true;
                    }
                }

                @Override
                public void onBannerFailedToLoad() {
                    if (!bannerWasLoaded) {
                        bannerWasLoaded = true;
                        bannerStatus = AdStatus.FAILED;
                        adLogHelper.logAdOnFail(ads, currentTry, -1, "");

                        // Retries with the next entry while the try number is below 3: a failure
                        // on try 0 requests try 1, and a failure on try 3 ends the chain.
                        if (currentTry < 3) {
                            callBack.initBannerAd(currentTry + 1);
                        }
                    }
                }

                @Override
                public void onBannerShowFailed() {
                    // A show failure is handled exactly like a load failure, including the retry
                    // with the next try number.
                    if (!bannerWasLoaded) {
                        bannerWasLoaded = true;
                        bannerStatus = AdStatus.FAILED;
                        adLogHelper.logAdOnFail(ads, currentTry, -1, "");

                        if (currentTry < 3) {
                            callBack.initBannerAd(currentTry + 1);
                        }
                    }
                }

                @Override
                public void onBannerClicked() {
                    adLogHelper.logAdOnClick(ads.getAdFeature());
                }

                @Override
                public void onBannerExpired() {
                }

                @Override
                public void onBannerShown() {
                    adLogHelper.logAdOnSuccessfullyShow(ads.getAdFeature());
                }
            });
        } catch (RuntimeException e) {
            // Any runtime error during setup is recorded in Crashlytics and swallowed, so the
            // caller gets neither a callback nor a retry.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails adsDetails, int currentTry, VideoInterface callBack) {
        // Instream is not supported for appodeal
    }

    @Override
    public void setupNativeBannerAd(
            Activity activity,
            AdsDetails ads,
            BannerAdCallBack callBack,
            int tryNr
    ) {
        // NativeBanner is not supported for appodeal
    }

    @Override
    public void setupInterstitialAd(
            AdsDetails ads,
            Fragment fragment,
            int currentTry,
            LoadInterstitialCallBack callBack
    ) {
        // A remote flag picks the path. The cached path reuses a loaded ad that was not shown yet
        // and otherwise loads anew. The other path registers new callbacks on every call.
        if (frcService.allowAction("appodeal_interstitial_cache")) {
            setupInterstitialWithCache(ads, fragment, currentTry, callBack);
        } else {
            setupInterstitialAdWithoutCache(ads, fragment, currentTry, callBack);
        }
    }


    public void setupInterstitialAdWithoutCache(
            AdsDetails ads,
            Fragment fragment,
            int currentTry,
            LoadInterstitialCallBack callBack
    ) {
        if (fragment == null) {
            return;
        }
        // Stored before the checks below, so the shared field changes even when this call then
        // returns without making a request.
        interstAd = ads;
        FragmentActivity activity = fragment.getActivity();
        String clientId = ads.getAdDetail(currentTry).getClientId();
        if (activity == null || clientId == null) {
            return;
        }

        adLogHelper.logAdOnRequest(ads.getAdFeature());
        InterstitialAdUtil.setInterstitialLoadRunning(ads.getAdFeature(), true);
        AdsUtil.setCurrentProvider(ads.getAdFeature(), "appodeal");

        // Marks this try's result as not yet set before the request starts.
        if (callBack != null) {
            callBack.setInterstRes(ads.getKey(currentTry), false);
        }

        helper.initAppodealWithoutCache(activity, clientId, Appodeal.INTERSTITIAL);

        // These callbacks replace any registered earlier and have no result guard, so every load,
        // failure or show event is passed to the caller, unlike the cached path.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {

            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                if (callBack != null) {
                    callBack.handleInterstOnSuccess(interstAd, currentTry);
                }
            }

            @Override
            public void onInterstitialFailedToLoad() {
                if (callBack != null) {
                    callBack.handleInterstOnFailed(fragment, interstAd, currentTry, -1, "");
                }
            }

            @Override
            public void onInterstitialShown() {
                if (callBack != null) {
                    // The shown report always passes 0, whichever try loaded the ad.
                    callBack.handleInterstOnShown(fragment, interstAd, 0);
                }
            }

            @Override
            public void onInterstitialShowFailed() {
                if (callBack != null) {
                    callBack.handleInterstOnFailed(fragment, interstAd, currentTry, -1, "");
                }
            }

            @Override
            public void onInterstitialClicked() {
            }

            @Override
            public void onInterstitialExpired() {
            }

            @Override
            public void onInterstitialClosed() {
                // Publishes true on the shared closed stream so its subscribers learn the
                // interstitial was dismissed.
                InterstitialAdUtil.getInterstClosed().onNext(true);
            }

        });
    }

    public void setupInterstitialWithCache(
            AdsDetails ads,
            Fragment fragment,
            int currentTry,
            LoadInterstitialCallBack callBack
    ) {
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        String clientId = ads.getAdDetail(currentTry).getClientId();
        if (activity == null || clientId == null) {
            return;
        }

        adLogHelper.logAdOnRequest(ads.getAdFeature());
        InterstitialAdUtil.setInterstitialLoadRunning(ads.getAdFeature(), true);
        AdsUtil.setCurrentProvider(ads.getAdFeature(), "appodeal");

        // reuse a loaded ad that was not shown yet
        if (listener != null && AdStatus.SUCCESS.equals(interstStatus) && callBack != null) {
            callBack.handleInterstOnSuccess(ads, currentTry, true);
        } else {
            // Clears the old status so a stale SUCCESS cannot trigger reuse while this new load is
            // still pending.
            interstStatus = null;
            if (callBack != null) {
                callBack.setInterstRes(ads.getKey(currentTry), false);
            }
            helper.initAppodeal(activity, clientId, Appodeal.INTERSTITIAL);

            listener = new InterstitialCallbacks() {

                @Override
                public void onInterstitialLoaded(boolean isPrecache) {
                    // Acts only while the caller reports no result for this try key; the
                    // setInterstRes call above resets that before each request.
                    if (callBack != null && !callBack.isSetInterstRes(ads.getKey(currentTry))) {
                        interstStatus = AdStatus.SUCCESS;
                        callBack.handleInterstOnSuccess(ads, currentTry);
                    }
                }

                @Override
                public void onInterstitialFailedToLoad() {
                    if (callBack != null && !callBack.isSetInterstRes(ads.getKey(currentTry))) {
                        interstStatus = AdStatus.FAILED;
                        callBack.handleInterstOnFailed(fragment, ads, currentTry, -1, "");
                    }
                }

                @Override
                public void onInterstitialShown() {
                    // After a show the interstitial is destroyed and the status cleared, so the
                    // next cached setup loads a fresh ad instead of reusing this one.
                    Appodeal.destroy(Appodeal.INTERSTITIAL);
                    interstStatus = null;
                    if (callBack != null) {
                        callBack.handleInterstOnShown(fragment, ads, 0);
                    }
                }

                @Override
                public void onInterstitialShowFailed() {
                    if (callBack != null && !callBack.isSetInterstRes(ads.getKey(currentTry))) {
                        interstStatus = AdStatus.FAILED;
                        callBack.handleInterstOnFailed(fragment, ads, currentTry, -1, "");
                    }
                }

                @Override
                public void onInterstitialClicked() {
                }

                @Override
                public void onInterstitialExpired() {
                }

                @Override
                public void onInterstitialClosed() {
                    InterstitialAdUtil.getInterstClosed().onNext(true);
                }

            };
            // Registered after initialization and kept in the field, which makes it a reuse
            // condition for later calls.
            Appodeal.setInterstitialCallbacks(listener);
        }

    }

    @Override
    public void setupTeaserNativeAd(
            FragmentActivity activity,
            AdsDetails adsDetails
    ) {
        // Reset on each call, so failures counted during an earlier setup do not lower the new
        // request's count.
        nativeAdsLimit = 2;
        // Only the first appodeal entry (index 0) is used, and its slot is passed where the other
        // setups pass the client id; a missing or empty slot stops the setup.
        String nativeSlug = AdsUtil.getSlotByProvider(adsDetails, "appodeal", 0);
        if (activity == null || !StringUtil.isNotNullOrEmpty(nativeSlug)) {
            return;
        }
        // Registers appodeal as an active teaser provider for this feature before any ad arrives.
        NativeTeaserAdUtil.addActiveAds(adsDetails.getAdFeature(), "appodeal");
        helper.initAppodeal(activity, nativeSlug, Appodeal.NATIVE);
        helper.initNativeAds(adsDetails.getAdFeature(), nativeAdsLimit);
        adsDetails.getAdFeature();
        AdLoadingState.trackNative();
        Appodeal.setNativeCallbacks(new NativeCallbacks() {

            @Override
            public void onNativeLoaded() {
                // While the loaded list is still empty, another native request is made with the
                // current limit; otherwise the load is only tracked.
                if (!NativeTeaserAdUtil.getAppodealNativeAds().isEmpty()) {
                    adsDetails.getAdFeature();
                    AdLoadingState.trackNative();
                } else {
                    helper.initNativeAds(adsDetails.getAdFeature(), nativeAdsLimit);
                }

            }

            @Override
            public void onNativeFailedToLoad() {
                // Each failure lowers the count used by the next re-request in onNativeLoaded; for
                // example, 2 becomes 1 after one failure.
                nativeAdsLimit--;
                adsDetails.getAdFeature();
                AdLoadingState.trackNative();
            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {
            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {
            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {
            }

            @Override
            public void onNativeExpired() {
            }

        });
    }

    public void showCommInterst(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }

        // Looks up the common interstitial configuration and the try number stored under the
        // common interstitial key; the request is tracked only when that try's mode names
        // appodeal.
        AdInterstitial adInterstitial = InterstitialAdUtil.getInterstitialAds();
        // This local shadows the static field of the same name, so the shared field is left
        // unchanged here.
        AdsDetails interstAd = adInterstitial != null ? adInterstitial.getCommonInterstitial() : null;
        if (interstAd != null) {
            int interstTryNr = InterstitialAdUtil.getInterstTryNr("common_interstitial");
            if (AdsUtil.isAdProvider(interstAd.getAdDetail(interstTryNr).getMode(), "appodeal")) {
                fragment.getActivity();
                interstAd.getAdDetail(interstTryNr).getSlot();
                AdLoadingState.trackRequest();
            }
        }

    }

    public void showStickersPackInterst(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }

        // Works like the common case but uses the stickers pack configuration and its own try
        // counter.
        AdInterstitial adInterstitial = InterstitialAdUtil.getInterstitialAds();
        AdsDetails interstAd = adInterstitial != null ? adInterstitial.getStickersPackInterst() : null;
        if (interstAd != null) {
            int interstTryNr = InterstitialAdUtil.getInterstTryNr("stickers_pack_interstitial");
            if (AdsUtil.isAdProvider(interstAd.getAdDetail(interstTryNr).getMode(), "appodeal")) {
                fragment.getActivity();
                interstAd.getAdDetail(interstTryNr).getSlot();
                AdLoadingState.trackRequest();
            }
        }

    }

    public void showInterstitial(Fragment fragment) {
        // Either of the two stickers screen names routes to the stickers pack interstitial, and
        // any other current screen uses the common one. The match is exact, so a name with any
        // other suffix takes the common path.
        if (MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail")
                || MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment")) {
            showStickersPackInterst(fragment);
        } else {
            showCommInterst(fragment);
        }
    }

}
