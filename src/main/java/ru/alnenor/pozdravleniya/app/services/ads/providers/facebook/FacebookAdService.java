/*
 * Routes banner, interstitial and native-banner requests from the shared ad layer to Audience
 * Network helpers passed in through the constructor, and starts the Audience Network SDK. Banner
 * and native-banner calls go straight to their helpers. The interstitial path first checks its
 * inputs. It then records shared state in InterstitialAdUtil and AdsUtil before its helper loads
 * the ad. init returns early once the SDK reports itself initialized, so repeat calls are
 * harmless.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.facebook;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import java.util.Collections;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper.FacebookBannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper.FacebookInterstitialAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper.FacebookNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.ui.FacebookView;

public final class FacebookAdService implements RemoteProviderHelper {

    private final FacebookInterstitialAdHelper interstitialAdHelper;
    private final FacebookBannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    /**
     * Native-banner helper, used both to load a native banner and to open it into a FacebookView.
     */
    private final FacebookNativeBannerHelper helper;


    public FacebookAdService(FacebookInterstitialAdHelper interstitialAdHelper, FacebookBannerAdHelper bannerAdHelper, AdLogHelper adLogHelper, FacebookNativeBannerHelper helper) {
        this.interstitialAdHelper = interstitialAdHelper;
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.helper = helper;
    }


    @Override
    public void setupBannerAd(AdsDetails adsDetails, String adslug, FrameLayout adFrame, FragmentActivity activity, int tryNr, BannerAdCallBack callBack) {
        if (activity == null || adsDetails == null) {
            return;
        }

        bannerAdHelper.loadBanner(activity, adFrame, adsDetails, tryNr, callBack);
    }

    @Override
    public void setupInterstitialAd(AdsDetails adsDetails, Fragment view, int tryNr, LoadInterstitialCallBack callBack) {
        // Each early return here and below is silent, and the callback is never told.
        if (view == null || adsDetails == null) {
            return;
        }

        FragmentActivity activity = view.getActivity();
        // The slot for this attempt is read before the activity check, so adsDetails must hold an
        // entry for tryNr even when the fragment is detached.
        String adSlot = adsDetails.getAdDetail(tryNr).getSlot();
        String adKey = adsDetails.getAdFeature();

        if (activity == null || !StringUtil.isNotNullOrEmpty(adSlot)) {
            return;
        }

        // The request log, the running flag and the provider name are all set under the feature
        // key before the helper starts loading. They are therefore already in place when its
        // listener reports back.
        adLogHelper.logAdOnRequest(adKey);

        InterstitialAdUtil.setInterstitialLoadRunning(adKey, true);
        AdsUtil.setCurrentProvider(adKey, "facebook");

        interstitialAdHelper.initAd(adsDetails, view, tryNr, callBack);
    }

    public void showInterstitial(String adKey) {
        interstitialAdHelper.showAd(adKey);
    }

    public void init(Activity context) {
        // Returns at once when the SDK already reports itself initialized, so repeat calls neither
        // register test devices again nor initialize twice.
        if (AudienceNetworkAds.isInitialized(context))
            return;

        // Only when the environment config enables test ads: one test device is registered and the
        // SDK debugger is switched on, both before initialization.
        if (MainConfigs.getEnvConfig().isTestingAdEnabled()) {
            AdSettings.addTestDevices(Collections.singletonList("a41454c8-0063-4ba4-9df4-ad45ccf6c8a4"));
            AdSettings.turnOnSDKDebugger(context);
        }
        Log.d("OOKGroup-Logs", "INIT_AUDIENCE_NETWORK: facebook");
        AudienceNetworkAds.buildInitSettings(context).initialize();

    }

    @Override
    public void setupInStreamAd(Fragment context, AdsDetails adsDetails, int tryNr, VideoInterface callBack) {

    }

    @Override
    public void setupTeaserNativeAd(FragmentActivity context, AdsDetails adsDetails) {

    }

    @Override
    public void setupNativeBannerAd(Activity context, AdsDetails adsDetails, BannerAdCallBack bannerAdCallBack, int tryNr) {
        // Passes through without null checks, reordering the arguments to context, details, try
        // number and callback to match the helper.
        helper.loadNativeBanner(context, adsDetails, tryNr, bannerAdCallBack);
    }

    /**
     * Shows an already loaded native banner in adContainer with the given background colour; the
     * helper does the work.
     */
    public void openNativeBanner(FacebookView adContainer, Activity context, int color) {
        helper.openNativeBanner(adContainer, context, color);
    }

}
