/*
 * Provides the Yandex Mobile Ads side of RemoteProviderHelper for banner, interstitial, rewarded
 * and teaser native formats. Banner and interstitial setups return early when the activity is null
 * or the slot is empty. Rewarded setup reports a failure through its callback when the activity or
 * ads is null. When the environment config enables failed ads, TEST_SLOT_ON_FAILED replaces the
 * configured slot. Loaders and load listeners are kept in maps keyed by ad feature, so a new
 * request replaces the entry for that feature; the banner container and loaded flag are single
 * fields shared by all features.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.yandex;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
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
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class YandexAdService implements RemoteProviderHelper {

    /**
     * Put in place of the configured slot for banner, interstitial and rewarded requests whenever
     * failed-ads mode is on.
     */
    private static final String TEST_SLOT_ON_FAILED = "R-M-DEMO-320x";
    /**
     * Holds the last container passed to setupBannerAd; each call overwrites it.
     */
    private FrameLayout view;
    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    /**
     * Each map holds at most one entry per ad feature; put replaces the previous loader, listener
     * or ad.
     */
    private final Map<String, InterstitialAd> interstitial = new HashMap<>();
    private final Map<String, RewardedAd> rewardedAds = new HashMap<>();
    private final Map<String, RewardedAdLoader> rewardedAdLoader = new HashMap<>();
    private final Map<String, RewardedAdLoadListener> rewardedAdLoadListener = new HashMap<>();
    private final Map<String, InterstitialAdLoader> interstitialAdLoader = new HashMap<>();
    private final Map<String, InterstitialAdLoadListener> interstitialLoadListener = new HashMap<>();
    private static final int FULL_WIDTH = FrameLayout.LayoutParams.MATCH_PARENT;
    /**
     * Reset to 2 on every teaser setup and lowered by one for each failed native load.
     */
    private int nativeAdsLimit = 2;
    /**
     * Guards the banner failure handler: a failure is logged and retried only while this is false.
     */
    private boolean bannerWasLoaded = false;

    public YandexAdService(
            BannerAdHelper bannerAdHelper,
            AdLogHelper adLogHelper,
            AppPerformanceService performanceService,
            RemoteConfigService frcService
    ) {
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    @Override
    public void setupBannerAd(
            AdsDetails ads,
            String ownerName,
            FrameLayout adViewLayout,
            Activity activity,
            int tryNr,
            BannerAdCallBack callBack
    ) {
        // Reset before the guard so an early return also leaves the flag false.
        bannerWasLoaded = false;

        // Short-circuiting means getAdDetail(tryNr) runs only when ads is non-null.
        if (activity == null
                || ads == null
                || !StringUtil.isNotNullOrEmpty(ads.getAdDetail(tryNr).getSlot())) {
            return;
        }

        view = adViewLayout;
        // bannerHeight sizes the container layout, while bannerAdHeight sizes the Yandex inline
        // banner itself.
        Integer bannerHeight = frcService.getBannerHeight(ads.getAdFeature());
        final Integer bannerAdHeight = frcService.getBannerAdHeight("yandex", ads.getAdFeature());

        adLogHelper.logAdOnRequest(ads.getAdFeature());
        bannerAdHelper.setAdVisibility(view, false, false, false, false, false);
        LinearLayout layout = view.findViewById(R.id.ad_view_layout);
        BannerAdUtil.setAdLayoutParams(layout, bannerHeight, "yandex");

        BannerAdView adView = new BannerAdView(activity);
        String slot = MainConfigs.getEnvConfig().isFailedAdsEnabled()
                ? TEST_SLOT_ON_FAILED
                : ads.getAdDetail(tryNr).getSlot();
        adView.setAdUnitId(slot);
        // The inline size uses full width (MATCH_PARENT) and the remotely configured height.
        adView.setAdSize(BannerAdSize.inlineSize(activity, FULL_WIDTH, bannerAdHeight));
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {}
            @Override
            public void onAdFailedToLoad(AdRequestError err) {
                // Retries with the next try number only up to 3. A failure at tryNr 2 calls
                // initBannerAd(3); a failure at 3 is logged and stops.
                if (!bannerWasLoaded) {
                    adLogHelper.logAdOnFail(ads, tryNr, err.getCode(), err.getDescription());

                    if (tryNr < 3) callBack.initBannerAd(tryNr + 1);
                }
            }

            @Override
            public void onReturnedToApplication() {}

            @Override
            public void onAdClicked() {
                // Clicks are logged by feature.
                adLogHelper.logAdOnClick(ads.getAdFeature());
            }

            @Override
            public void onImpression(ImpressionData impressionData) {}

            @Override
            public void onLeftApplication() {}
        });
    }

    @Override
    public void setupInStreamAd(
            Fragment frag,
            AdsDetails ads,
            int tryNr,
            VideoInterface callBack
    ) {
    }

    /**
     * ads must be non-null, because the slot is read before the activity check.
     */
    @Override
    public void setupInterstitialAd(
            AdsDetails ads,
            Activity activity,
            int tryNr,
            LoadInterstitialCallBack loadInterstCallBack
    ) {
        String slot = ads.getAdDetail(tryNr).getSlot();
        String adFeature = ads.getAdFeature();

        if (activity == null || !StringUtil.isNotNullOrEmpty(slot) ) {
            return;
        }

        adLogHelper.logAdOnRequest(ads.getAdFeature());
        AdsUtil.setCurrentProvider(ads.getAdFeature(), "yandex");

        // A fresh loader replaces any earlier one for this feature, so only the latest request
        // keeps its loader.
        interstitialAdLoader.put(adFeature, new InterstitialAdLoader(activity));
        InterstitialAdLoader loader = interstitialAdLoader.get(adFeature);

        // Called after the request is logged; it also clears the stored result for this try's key.
        listenOnLoadInterstitial(ads, activity, tryNr, loadInterstCallBack);

        String slot1 = MainConfigs.getEnvConfig().isFailedAdsEnabled()
                ? TEST_SLOT_ON_FAILED
                : ads.getAdDetail(tryNr).getSlot();

        AdRequestConfiguration adRequestConfiguration =
                new AdRequestConfiguration.Builder(slot1).build();
        loader = interstitialAdLoader.get(adFeature);
    }

    /**
     * Clears the callback's stored result for this try's key, then registers a listener under the
     * ad feature that sends load failures back with the activity, ads, try number, error code and
     * description. The map entry it returns replaces any earlier listener for the feature.
     */
    private InterstitialAdLoadListener listenOnLoadInterstitial(final AdsDetails ads, final Activity activity, final int tryNr, final LoadInterstitialCallBack callBack) {
        if (callBack != null) {
            callBack.setInterstRes(ads.getKey(tryNr), false);
        }

        interstitialLoadListener.put(ads.getAdFeature(), new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
            }

            @Override
            public void onAdFailedToLoad(final AdRequestError adRequestError) {
                if (callBack != null) {
                    callBack.handleInterstOnFailed(activity, ads, tryNr, adRequestError.getCode(), adRequestError.getDescription());
                }
            }
        });

        return interstitialLoadListener.get(ads.getAdFeature());
    }

    @Override
    public void setupNativeBannerAd(
            final Activity activity,
            final AdsDetails ads,
            BannerAdCallBack callback,
            int tryNr
    ) {
    }

    /**
     * Unlike the listener, which tolerates null, the early-failure path calls callBack directly,
     * so callBack must be non-null there.
     */
    @Override
    public void setupRewardedAd(
            Activity activity,
            final AdsDetails ads,
            int tryNr,
            RewardedCallback callBack,
            boolean isLoadingFromBtnClick
    ) {
        if (activity == null || ads == null) {
            // A null activity or ads is reported at once with try number 3, code -1 and an empty
            // message.
            callBack.handleRewardedOnFailed(activity, ads, 3, -1, "");
            return;
        }

        String slot = ads.getAdDetail(tryNr).getSlot();
        // The configured slot is taken before the swap, so an empty slot is passed through
        // unchanged when failed-ads mode is off.
        String slot1 = MainConfigs.getEnvConfig().isFailedAdsEnabled()
                ? TEST_SLOT_ON_FAILED
                : slot;

        AdRequestConfiguration adRequestConfiguration =
                new AdRequestConfiguration.Builder(slot1).build();

        adLogHelper.logAdOnRequest(ads.getAdFeature());
        AdsUtil.setCurrentProvider(ads.getAdFeature(), "yandex");

        // Replaces the loader for this feature on every call.
        rewardedAdLoader.put(ads.getAdFeature(), new RewardedAdLoader(activity));
        final RewardedAdLoader loader = rewardedAdLoader.get(ads.getAdFeature());

        listenOnLoadRewarded(ads, activity, tryNr, callBack, isLoadingFromBtnClick);
    }

    /**
     * Registers one failure listener per feature, replacing any earlier one, and returns it;
     * failures go back with the original try number and the click flag is not forwarded.
     */
    private RewardedAdLoadListener listenOnLoadRewarded(final AdsDetails ads, final Activity activity, final int tryNr, final RewardedCallback callBack, final boolean isLoadingFromBtnClick) {
        rewardedAdLoadListener.put(ads.getAdFeature(), new RewardedAdLoadListener() {

            @Override
            public void onAdLoaded(final RewardedAd rewardedAd) {
            }

            @Override
            public void onAdFailedToLoad(final AdRequestError adRequestError) {
                if (callBack != null) {
                    callBack.handleRewardedOnFailed(activity, ads, tryNr, adRequestError.getCode(), adRequestError.getDescription());
                }
            }
        });

        return rewardedAdLoadListener.get(ads.getAdFeature());
    }

    /**
     * Always uses the first Yandex slot (index 0) from AdsUtil, whatever try the caller is on.
     */
    @Override
    public void setupTeaserNativeAd(final FragmentActivity activity, final AdsDetails ads) {
        nativeAdsLimit = 2;
        String slot = AdsUtil.getSlotByProvider(ads, "yandex", 0);

        if (activity == null || !StringUtil.isNotNullOrEmpty(slot)) {
            return;
        }

        Context appContext = activity.getApplicationContext();

        // A null application context also ends setup before the feature is marked active.
        if (appContext == null) {
            return;
        }

        // Marks the feature as active for Yandex before the slot is chosen and before any load.
        NativeTeaserAdUtil.addActiveAds(ads.getAdFeature(), "yandex");

        // Depends on the testing-ad flag, not the failed-ads flag used by the other formats, and
        // takes its replacement slot from a string resource.
        String slot1 = MainConfigs.getEnvConfig().isTestingAdEnabled()
                ? appContext.getString(R.string.yandex_native_test_ad)
                : slot;

        NativeAdRequestConfiguration nativeAdRequestConfiguration =
                new NativeAdRequestConfiguration.Builder(slot1).build();
        NativeAdLoader nativeAdLoader = new NativeAdLoader(appContext);
        new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                // Each failure lowers the limit that bounds the load loop below.
                nativeAdsLimit--;
                ads.getAdFeature();
            }
        };

        for (int i = 0; i < nativeAdsLimit; i++) {
        }
    }

    /**
     * Returns at once when no interstitial is stored for the feature.
     */
    public void showInterstitial(String adFeature, final Activity activity) {
        if (interstitial.get(adFeature) == null) {
            return;
        }

        InterstitialAd interstitialAd = interstitial.get(adFeature);
    }

    /**
     * Returns when no rewarded ad is stored for the feature.
     */
    public void showRewarded(final String adFeature, Activity activity) {
        RewardedAd rewardedAd = rewardedAds.get(adFeature);

        if (rewardedAd == null) {
            return;
        }
    }
}
