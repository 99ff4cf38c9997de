/*
 * Places MoPub banner, interstitial and native teaser ads for the app's ad features, starting the
 * MoPub SDK only when it is first needed. Each setup method checks its inputs first. If the SDK is
 * not yet initialised, the method starts initialisation with a callback that runs the same method
 * again, so the real work happens only once the SDK reports ready. Results go back through the
 * caller's callbacks and the shared ad utilities. Interstitials and their listeners are kept per
 * ad feature in two maps that showInterstitial reads, and native banners are handed to the
 * injected helper.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.mopub;

import Vd.AdEventHelper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.FacebookAdapterConfiguration;
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdClientId;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDTO;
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
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mopub.helpers.MoPubNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mopub.mediation.mopub.mobileads.MyTargetAdapterConfiguration;
import ru.alnenor.pozdravleniya.app.services.appPerformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appPerformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class MoPubAdService implements RemoteProviderHelper {

    /**
     * Keyed by ad feature string; setupInterstitialAd replaces any earlier entry for the same
     * feature, and showInterstitial looks entries up by that same string.
     */
    private final Map<String, MoPubInterstitial> interstitial = new HashMap<>();
    /**
     * Holds the listener built for each feature, next to the interstitial it was attached to,
     * under the same feature key.
     */
    private final Map<String, MoPubInterstitial.InterstitialAdListener> interstListener = new HashMap<>();
    /**
     * Number of native requests sent per teaser setup; reset to 2 on every setupTeaserNativeAd
     * call and lowered by one on each native load failure.
     */
    private int nativeAdsLimit = 2;
    /**
     * Shared by all banner setups: cleared at the start of setupBannerAd and set by the first load
     * or failure callback, so later callbacks skip logging and fallback.
     */
    private boolean bannerWasLoaded = false;

    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    private final MoPubNativeBannerHelper helper;

    public MoPubAdService(BannerAdHelper bannerAdHelper,
                          AdLogHelper adLogHelper,
                          AppPerformanceService performanceService,
                          RemoteConfigService frcService,
                          MoPubNativeBannerHelper helper
    ) {
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
        this.helper = helper;
    }

    @Override
    public void setupBannerAd(AdsDetails ads, String link, FrameLayout adContainer, FragmentActivity activity, int key, BannerAdCallBack callBack) {
        bannerWasLoaded = false;
        // A null or empty slot for this key ends the call before the container is touched.
        if (activity == null || ads == null || !StringUtil.isNotNullOrEmpty(ads.getSlot(key))) {
            return;
        }
        LinearLayout adViewLayout = adContainer.findViewById(R.id.ad_view_layout);
        // The container is hidden and the banner layout sized from remote config before the SDK
        // check, so these two steps run again when the init callback re-enters.
        bannerAdHelper.setAdVisibility(adContainer, false, false, false, false);
        BannerAdUtil.setAdLayoutParams(adViewLayout, frcService.getBannerHeight("mopub", ads.getAdFeature()), "mopub");

        if (!MoPub.isSdkInitialized()) {
            // Initialisation callback re-runs this method with the same arguments; by then
            // isSdkInitialized is true, so the else branch does the load.
            MoPub.initializeSdk(activity, getSDKConfiguration(), () -> setupBannerAd(ads, link, adContainer, activity, key, callBack));
        } else {
            adLogHelper.logAdOnRequest(ads.getAdFeature());
            // The consent dialog is offered through the SDK's personal information manager before
            // every banner request.
            helper.showGDPRDialog(MoPub.getPersonalInformationManager());
            MoPubView adView = new MoPubView(activity);
            String key1 = ads.getSlot(key);
            adView.setAdUnitId(key1);
            // MATCH_VIEW makes the banner fill the layout that was sized from remote config above.
            adView.setAdSize(MoPubView.MoPubAdSize.MATCH_VIEW);
            AdEventHelper.track();
            adView.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerLoaded(@NonNull MoPubView banner) {
                    if (!bannerWasLoaded) {
                        adLogHelper.logAdBannerOnSuccess(ads, key);
                        bannerWasLoaded = true;
                        // The banner load metric for the "mopub" provider is stopped only on the
                        // first successful load.
                        performanceService.stopMetricMultiple("mopub" + PerformanceKeys._LOAD_BANNER);
                    }
                }

                @Override
                public void onBannerFailed(@NonNull MoPubView banner, @NonNull MoPubErrorCode errorCode) {
                    if (!bannerWasLoaded) {
                        bannerWasLoaded = true;
                        adLogHelper.logAdOnFail(ads, key, errorCode.getIntCode(), "");
                        // Fallback moves to the next slot while key is below 3: a failure on slot
                        // 0 requests slot 1, then 2, then 3, and a failure on slot 3 ends the
                        // chain.
                        if (key < 3) {
                            callBack.initBannerAd(key + 1);
                        }
                    }
                }

                @Override
                public void onBannerClicked(@NonNull MoPubView banner) {

                }

                @Override
                public void onBannerExpanded(@NonNull MoPubView banner) {
                    // An expanded banner asks the caller to start again from slot 0.
                    if (callBack != null) {
                        callBack.initBannerAd(0);
                    }
                }

                @Override
                public void onBannerCollapsed(@NonNull MoPubView banner) {

                }
            });
            // Errors while swapping the view into the layout are sent to Crashlytics, and loadAd
            // still runs afterwards.
            try {
                adViewLayout.removeAllViews();
                adViewLayout.addView(adView);
            } catch (RuntimeException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            adView.loadAd();
        }

    }

    @Override
    public void setupInterstitialAd(AdsDetails ads, Fragment fragment, int key, LoadInterstitialCallBack callBack) {
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        String key1 = ads.getSlot(key);
        String currentAdFeature = ads.getAdFeature();
        if (activity == null || !StringUtil.isNotNullOrEmpty(key1)) {
            return;
        }

        // Same lazy initialisation as for banners: the callback repeats this call once the SDK is
        // ready.
        if (!MoPub.isSdkInitialized()) {
            MoPub.initializeSdk(activity, getSDKConfiguration(), () -> setupInterstitialAd(ads, fragment, key, callBack));
        } else {
            helper.showGDPRDialog(MoPub.getPersonalInformationManager());
            adLogHelper.logAdOnRequest(ads.getAdFeature());
            // The feature is marked as loading and "mopub" recorded as its provider before the
            // request, so shared utilities see the state while the load is in flight.
            InterstitialAdUtil.setInterstitialLoadRunning(ads.getAdFeature(), true);
            AdsUtil.setCurrentProvider(ads.getAdFeature(), "mopub");

            // A new interstitial for this slot replaces the feature's previous one; the listener
            // is attached before load so the load result reaches the callback.
            interstitial.put(currentAdFeature, new MoPubInterstitial(activity, ads.getSlot(key)));
            interstitial.get(currentAdFeature).setInterstitialAdListener(listenInterst(ads, fragment, key, callBack));
            interstitial.get(currentAdFeature).load();

            AdEventHelper.track();
        }
    }

    /**
     * Resets the caller's result flag for this slot to false, then builds a listener that forwards
     * load, failure and show events to the callback. The listener is stored under the ad feature
     * and returned for attachment.
     */
    private MoPubInterstitial.InterstitialAdListener listenInterst(AdsDetails ads, Fragment fragment, int key, LoadInterstitialCallBack callBack) {
        if (callBack != null) {
            callBack.setInterstRes(ads.getKey(key), false);
        }
        interstListener.put(ads.getAdFeature(), new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(@NonNull MoPubInterstitial moPubInterstitial) {
                if (callBack != null) {
                    callBack.handleInterstOnSuccess(ads, key);
                }
            }

            @Override
            public void onInterstitialFailed(@NonNull MoPubInterstitial moPubInterstitial, @NonNull MoPubErrorCode moPubErrorCode) {
                if (callBack != null) {
                    callBack.handleInterstOnFailed(fragment, ads, key, moPubErrorCode.getIntCode(), "");
                }
            }

            @Override
            public void onInterstitialShown(@NonNull MoPubInterstitial moPubInterstitial) {
                if (callBack != null) {
                    // Shown events always report index 0, whatever slot was loaded.
                    callBack.handleInterstOnShown(fragment, ads, 0);
                }
            }

            @Override
            public void onInterstitialClicked(@NonNull MoPubInterstitial moPubInterstitial) {

            }

            @Override
            public void onInterstitialDismissed(@NonNull MoPubInterstitial moPubInterstitial) {
                // Dismissal pushes true into the shared interstitial-closed stream, whether or not
                // a callback was given.
                InterstitialAdUtil.getInterstClosed().onNext(true);
            }
        });
        return interstListener.get(ads.getAdFeature());
    }

    /**
     * This provider does not handle in-stream video; the call does nothing.
     */
    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails ads, int key, VideoInterface videoInterface) {

    }

    @Override
    public void setupTeaserNativeAd(FragmentActivity activity, AdsDetails ads) {
        nativeAdsLimit = 2;
        // AdsUtil.showAds supplies the MoPub unit for this feature; a null or empty result means
        // no teaser ads are requested.
        String key = AdsUtil.showAds(ads, "mopub");
        if (activity == null || !StringUtil.isNotNullOrEmpty(key)) {
            return;
        }
        Context context = activity.getApplicationContext();
        if (context == null) return;
        if (!MoPub.isSdkInitialized()) {
            MoPub.initializeSdk(activity, getSDKConfiguration(), () -> setupTeaserNativeAd(activity, ads));
            // Returns here because the initialisation callback repeats the whole setup.
            return;
        }
        helper.showGDPRDialog(MoPub.getPersonalInformationManager());
        // The feature is registered as having active MoPub teasers before any request is sent.
        NativeTeaserAdUtil.addActiveAds(ads.getAdFeature(), "mopub");
        // When test ads are enabled, the configured test unit replaces the real one.
        key = MainConfigs.getEnvConfig().isTestingAdEnabled() ? context.getString(R.string.mopub_native_test_ad) : key;
        // The native loader gets the application context, while SDK initialisation above uses the
        // activity.
        MoPubNative moPubNative = new MoPubNative(context, key, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                // Each loaded ad is stored in NativeTeaserAdUtil under this feature.
                NativeTeaserAdUtil.addMoPubAds(ads.getAdFeature(), nativeAd);
                AdEventHelper.track();
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                nativeAdsLimit--;
                AdEventHelper.track();
            }
        });
        // Sends nativeAdsLimit requests, two after the reset above; each result comes back
        // separately through the listener.
        for (int i = 0; i < nativeAdsLimit; i++) {
            moPubNative.makeRequest();
        }
    }

    /**
     * Looks up the interstitial stored under this feature key by setupInterstitialAd and acts only
     * when one exists and reports ready.
     */
    public void showInterstitial(String key) {
        if (interstitial.get(key) != null && interstitial.get(key).isReady()) {
            MoPubInterstitial interstitial = this.interstitial.get(key);
            AdEventHelper.trackShow();
        }
    }

    /**
     * Reads the MoPub client id from the loaded app config and returns an empty string when the
     * ads section or client id is absent.
     */
    private String getClientId() {
        AdsDTO ads = ConfigUtil.getConfigData().getAds();
        AdClientId clientId = ads != null ? ads.getClientId() : null;
        return clientId != null ? clientId.getMoPubClientId() : "";
    }

    /**
     * Builds the SDK init configuration from the client id, with debug logging when the log flag
     * is on.
     */
    private SdkConfiguration getSDKConfiguration() {
        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(getClientId());
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            builder.withLogLevel(MoPubLog.LogLevel.DEBUG);
        }
        // Registers the Google Play Services, Facebook and myTarget mediation adapters, each with
        // an empty options map.
        return builder.withMediatedNetworkConfiguration(GooglePlayServicesAdapterConfiguration.class.getName(), new HashMap<>())
                .withMediatedNetworkConfiguration(FacebookAdapterConfiguration.class.getName(), new HashMap<>())
                .withMediatedNetworkConfiguration(MyTargetAdapterConfiguration.class.getName(), new HashMap<>())
                .build();
    }

    @Override
    public void setupNativeBannerAd(Activity activity, AdsDetails adsDetails, BannerAdCallBack callBack, int tryNr) {
        // Native banners are loaded entirely by the helper, which receives the retry number and
        // callback.
        helper.loadNativeBanner(activity, adsDetails, tryNr, callBack);
    }

    public void openNativeBanner(FrameLayout adContainer, Activity activity) {
        // Displaying a loaded native banner is also done by the helper.
        helper.openMoPubNativeBanner(adContainer, activity);
    }
}
