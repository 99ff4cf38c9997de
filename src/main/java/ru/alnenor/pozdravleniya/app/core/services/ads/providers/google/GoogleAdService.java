/*
 * Google Mobile Ads side of the app's ad providers: it starts the SDK and requests banner,
 * interstitial, rewarded and native teaser ads for an ad feature. Each setup method reads the slot
 * and mode of the AdsDetails entry at adTry, logs the request through AdLogHelper and hands the
 * loading to a Google helper, passing adTry and the callback on. Whether a slot is AdMob or Ad
 * Manager is decided by GoogleAdHelper from the mode string. In-stream, native banner setup and
 * showRewarded do nothing here, and native banner display goes through GoogleNativeBannerAdHelper.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;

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
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleInterstAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleNativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleRewardedHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class GoogleAdService implements RemoteProviderHelper {
    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final GoogleAdHelper helper;
    private final GoogleBannerAdHelper googleBannerAdHelper;
    private final GoogleInterstAdHelper googleInterstAdHelper;
    private final GoogleRewardedHelper googleRewardedHelper;
    private final GoogleNativeBannerAdHelper googleNativeBannerAdHelper;
    private final RemoteConfigService frcService;
    /**
     * Set back to 2 at the start of each teaser request and lowered by one for each failed native
     * load.
     */
    private int nativeAdsLimit = 2;

    public GoogleAdService(GoogleAdHelper helper,
                           BannerAdHelper bannerAdHelper,
                           AdLogHelper adLogHelper,
                           GoogleBannerAdHelper googleBannerAdHelper,
                           GoogleInterstAdHelper googleInterstAdHelper,
                           GoogleRewardedHelper googleRewardedHelper,
                           GoogleNativeBannerAdHelper googleNativeBannerAdHelper,
                           RemoteConfigService frcService) {
        this.helper = helper;
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.googleBannerAdHelper = googleBannerAdHelper;
        this.googleInterstAdHelper = googleInterstAdHelper;
        this.googleRewardedHelper = googleRewardedHelper;
        this.googleNativeBannerAdHelper = googleNativeBannerAdHelper;
        this.frcService = frcService;
    }

    /**
     * Runtime failures during init are recorded to Crashlytics instead of being thrown, so the
     * caller carries on even if the SDK did not start.
     */
    public void init(Activity activity, OnInitializationCompleteListener googleAdsCallback) {
        try {
            String packageName = activity.getPackageName();
            // The process name is compared with the package name below. Since && binds tighter
            // than ||, the SDK starts in the main process on any version, and in any process below
            // Android P.
            String processName = helper.getProcessName(activity);
            // Initialize only in the main process; other processes on API 28+ need their own WebView data directory
            if (packageName != null && packageName.equals(processName) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

                // Test settings are applied before MobileAds.initialize, and the request
                // configuration affects every later Google ad request.
                if (MainConfigs.getEnvConfig().isTestingAdEnabled()) {
                    // Adding test ids for easier testing
                    AdSettings.addTestDevice("a41454c8-0063-4ba4-9df4-ad45ccf6c8a4");
                    AdSettings.setTestMode(true);

                    RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("DDF6795B97211922605FB5BD7A087C60")).build();
                    MobileAds.setRequestConfiguration(requestConfiguration);
                }

                Log.d("OOKGroup-Logs", "INIT_AUDIENCE_NETWORK: google");

                // Initialize the Mobile Ads SDK.
                MobileAds.initialize(activity, googleAdsCallback);
            } else {
                // From Android P each process using WebView needs its own data directory. Naming
                // it after the process keeps it apart from the main process's directory, and it
                // must be set before that process first uses WebView.
                WebView.setDataDirectorySuffix(processName);
            }

        } catch (RuntimeException exception) {
            // Make sure to log the exception.
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Passes the call to GoogleNativeBannerAdHelper unchanged.
     */
    public void openNativeBanner(TemplateView templateView, Activity activity, int buttonBackgroundImage) {
        googleNativeBannerAdHelper.openNativeBanner(templateView, activity, buttonBackgroundImage);
    }

    @Override
    public void setupBannerAd(AdsDetails ads, String adsProviderInnerName, FrameLayout frameLayout, Activity activity, int adTry, BannerAdCallBack callBack) {

        // A null activity or ads makes this a no-op with no callback. frameLayout must be non-null
        // and is searched for an ad_view_layout child.
        if (activity != null && ads != null) {
            String adUnitId = ads.getAdDetail(adTry).getSlot();
            String currentProvider = ads.getAdDetail(adTry).getMode();
            boolean isAdMob = helper.isAdMob(currentProvider);

            if (StringUtil.isNotNullOrEmpty(adUnitId)) {

                adLogHelper.logAdOnRequest(ads.getAdFeature());

                LinearLayout adLayout = frameLayout.findViewById(R.id.ad_view_layout);
                // hide ALL banners first
                bannerAdHelper.setAdVisibility(frameLayout, false, false, false, false, false);

                // Two remote-config heights are used: the feature's banner height sizes the
                // container layout, and the provider-specific height goes to the ad view built by
                // the helper.
                Integer heightFromFrc = frcService.getBannerHeight(ads.getAdFeature());
                Integer adHeight = frcService.getBannerAdHeight(currentProvider, ads.getAdFeature());

                BannerAdUtil.setAdLayoutParams(adLayout, heightFromFrc, currentProvider);

                try {
                    // Clearing first keeps a single banner in the layout when setup runs again for
                    // another try. If building the view throws, the exception is recorded and the
                    // layout stays empty.
                    adLayout.removeAllViews();
                    View bannerAd = googleBannerAdHelper.getAdView(adHeight, isAdMob, ads, adTry, activity, callBack, frameLayout);
                    adLayout.addView(bannerAd);
                } catch (RuntimeException exception) {
                    // Make sure to log the exception.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
            }
        }
    }

    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails ads, int adTry, VideoInterface callBack) {
    }

    @Override
    public void setupInterstitialAd(AdsDetails ads, Activity activity, int adTry, LoadInterstitialCallBack callBack) {

        // Same guards as the banner: nothing happens for a null activity or ads, or for a null or
        // empty slot.
        if (activity != null && ads != null) {
            String adUnitId = ads.getAdDetail(adTry).getSlot();
            boolean isAdMob = helper.isAdMob(ads.getAdDetail(adTry).getMode());

            if (StringUtil.isNotNullOrEmpty(adUnitId)) {

                adLogHelper.logAdOnRequest(ads.getAdFeature());
                String feature = ads.getAdFeature();
                // The slot's own mode is recorded as the feature's current provider before the
                // helper starts loading.
                AdsUtil.setCurrentProvider(ads.getAdFeature(), ads.getAdDetail(adTry).getMode());

                googleInterstAdHelper.initInterstitial(ads, isAdMob, adUnitId, activity, adTry, callBack);
            }
        }
    }

    @Override
    public void setupNativeBannerAd(Activity activity, AdsDetails ads, BannerAdCallBack callBack, int adTry) {
        // Not in use for Google Ads
    }

    @Override
    public void setupRewardedAd(Activity activity, AdsDetails ads, int adTry, RewardedCallback callBack, boolean isCalledByBtnClick) {

        // Unlike the other setups, a null ads or activity is reported through the callback with
        // fixed arguments, so callBack must be non-null on that path. An empty slot still returns
        // without a callback.
        if (ads != null && activity != null) {
            String adUnitId = ads.getAdDetail(adTry).getSlot();
            boolean isAdMob = helper.isAdMob(ads.getAdDetail(adTry).getMode());

            if (StringUtil.isNotNullOrEmpty(adUnitId)) {
                adLogHelper.logAdOnRequest(ads.getAdFeature());
                String feature = ads.getAdFeature();
                // Here the current provider is a network label rather than the slot's mode: an
                // AdMob slot stores "ad_mob" and any other stores "ad_manager".
                String network = isAdMob ? "ad_mob" : "ad_manager";
                AdsUtil.setCurrentProvider(ads.getAdFeature(), network);
                googleRewardedHelper.initRewarded(activity, ads, isAdMob, adUnitId, adTry, callBack, isCalledByBtnClick);
            }
        } else callBack.handleRewardedOnFailed(activity, ads, 3, -1, "");
    }

    public void showRewarded(Activity activity, AdsDetails ads, RewardedCallback rewardedCallback) {
        // Not in use for Google Ads
    }

    @Override
    public void setupTeaserNativeAd(FragmentActivity activity, AdsDetails ads) {

        // The limit is reset on every call, so failures from an earlier teaser request do not
        // lower the count for this one.
        nativeAdsLimit = 2;
        boolean isLTR = !TranslatesUtil.isArabicLanguage();
        // Ad choices go top-right for left-to-right languages and top-left when the interface
        // language is Arabic.
        int adChoisesPosition = isLTR ? NativeAdOptions.ADCHOICES_TOP_RIGHT : NativeAdOptions.ADCHOICES_TOP_LEFT;

        // The slot comes from AdsUtil for the ad_mob provider with index 0, independent of any
        // adTry. A null or empty result skips the request.
        String adMobUnitId = AdsUtil.getSlotByProvider(ads, "ad_mob", 0);

        if (activity != null && StringUtil.isNotNullOrEmpty(adMobUnitId)) {
            // Google
            Context ctx = activity.getApplicationContext();
            // The loader is built with the application context, not the activity.
            if (ctx != null) {
                // The feature is registered as having an active ad_mob teaser before the request
                // is sent, so this happens even if the load later fails.
                NativeTeaserAdUtil.addActiveAds(ads.getAdFeature(), "ad_mob");

                AdLoader adLoader = new AdLoader.Builder(ctx, adMobUnitId)
                        .forNativeAd(
                                unifiedNativeAd -> {
                                    // keep the loaded ad for the teaser
                                    NativeTeaserAdUtil.addGoogleAds(ads.getAdFeature(), unifiedNativeAd);
                                })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setAdChoicesPlacement(adChoisesPosition)
                                .build())
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        // Each failure lowers the limit by one; a successful load
                                        // does not change it.
                                        nativeAdsLimit--;
                                    }
                                })
                        .withAdManagerAdViewOptions(new AdManagerAdViewOptions.Builder().build())
                        .build();

                // Sends one request with default options. Loaded ads arrive in the forNativeAd
                // handler and are stored under the feature.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }
}
