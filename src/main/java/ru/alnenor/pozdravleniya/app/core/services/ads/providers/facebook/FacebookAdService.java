/*
 * Connects the Audience Network SDK to the app's RemoteProviderHelper ad contract. init starts the
 * SDK unless it already reports itself initialized. Interstitial requests and native banners are
 * passed to injected helpers, while rewarded video is loaded here, with the latest ad for each ad
 * feature kept in a map. Before a request goes out, the feature is logged through AdLogHelper and
 * AdsUtil records "facebook" as its current provider. Load outcomes come back through the callback
 * the caller passed in.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookInterstitialAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public final class FacebookAdService implements RemoteProviderHelper {
  /**
   * Keyed by ad feature. Holds the most recent rewarded ad for each feature so a new request can
   * destroy the ad it replaces.
   */
  private final Map<String, RewardedVideoAd> rewardedAd;

  private final FacebookInterstitialAdHelper interstitialAdHelper;

  private final FacebookBannerAdHelper bannerAdHelper;

  private final AdLogHelper adLogHelper;

  private final FacebookNativeBannerHelper helper;

  public FacebookAdService(FacebookInterstitialAdHelper interstitialAdHelper,
      FacebookBannerAdHelper bannerAdHelper, AdLogHelper adLogHelper,
      FacebookNativeBannerHelper helper) {
    this.rewardedAd = new HashMap<String, RewardedVideoAd>();
    this.interstitialAdHelper = interstitialAdHelper;
    this.bannerAdHelper = bannerAdHelper;
    this.adLogHelper = adLogHelper;
    this.helper = helper;
  }

  /**
   * The whole body is skipped once the SDK reports it is initialized, so repeated calls do
   * nothing. Test settings apply only when the environment config enables test ads.
   */
  public void init(Activity activity) {
    if (!AudienceNetworkAds.isInitialized(activity)) {
      if (MainConfigs.getEnvConfig().isTestingAdEnabled()) {
        // Registers the listed device id as a test device and turns on the SDK debugger, both only
        // in test-ad configurations.
        AdSettings.addTestDevices(Collections.singletonList("a41454c8-0063-4ba4-9df4-ad45ccf6c8a4"));

        AdSettings.turnOnSDKDebugger(activity);
      }

      Log.d("OOKGroup-Logs", "INIT_AUDIENCE_NETWORK: facebook");
      // Initialization starts without a listener, so its completion or failure is not reported
      // back to this class.
      AudienceNetworkAds.buildInitSettings(activity)
          .initialize();
    }
  }

  public void openNativeBanner(FacebookView nativeBanner, Activity activity, int btnBackground) {
    helper.openNativeBanner(nativeBanner, activity, btnBackground);
  }

  @Override
  public void setupBannerAd(AdsDetails adsDetails, String fullSlug, FrameLayout view,
      Activity activity, int tryNr, BannerAdCallBack callBack) {
    if(activity != null && adsDetails != null){
    }
  }

  @Override
  public void setupInStreamAd(Fragment fragment, AdsDetails ads, int tryNr, VideoInterface video) {
  }

  @Override
  public void setupInterstitialAd(AdsDetails ad, Activity activity, int tryNr,
      LoadInterstitialCallBack callBack) {
    if(activity != null && ad != null){
      // The slot is read from the entry for attempt tryNr, so each attempt number can use its own
      // slot. A null or empty slot skips the request entirely and leaves the callback uncalled.
      String slot = ad.getAdDetail(tryNr).getSlot();
      String adFeature = ad.getAdFeature();

      if (StringUtil.isNotNullOrEmpty(slot)) {
        adLogHelper.logAdOnRequest(adFeature);
        AdsUtil.setCurrentProvider(adFeature, "facebook");

        // Loading, listener wiring and replacement of an earlier ad for the same feature all
        // happen inside the interstitial helper.
        interstitialAdHelper.initAd(ad, activity, tryNr, callBack);
      }
    }
  }

  @Override
  public void setupNativeBannerAd(Activity activity, AdsDetails ads, BannerAdCallBack callback,
      int tryNr) {
  }

  @Override
  public void setupRewardedAd(Activity activity, AdsDetails ads, int tryNr,
      RewardedCallback callBack, boolean isLoadingFromBtnClick) {

    if(ads != null && activity != null) {
      // Unlike the interstitial path, the slot is not checked for emptiness before the ad is
      // built.
      String slot = ads.getAdDetail(tryNr).getSlot();

      adLogHelper.logAdOnRequest(ads.getAdFeature());
      AdsUtil.setCurrentProvider(ads.getAdFeature(), "facebook");

      // put returns the ad previously stored under this feature, and destroying it frees that ad.
      // Example: a second rewarded request for the same feature destroys the first ad before the
      // new one loads.
      RewardedVideoAd previousAd = rewardedAd.put(ads.getAdFeature(),
          new RewardedVideoAd(activity, slot));
      if (previousAd != null) {
        previousAd.destroy();
      }

      // Maps SDK events onto RewardedCallback. onError forwards the SDK code and message to
      // handleRewardedOnFailed, a close calls handleRewardedOnDismiss with false, and completion
      // calls handleRewardedOnEarned. Each handler checks callBack for null because a caller may
      // pass none.
      RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
          if (callBack != null) {
            callBack.handleRewardedOnFailed(activity, ads, tryNr, adError.getErrorCode(),
                adError.getErrorMessage());
          }
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
          if (callBack != null) {
          }
        }

        @Override
        public void onRewardedVideoClosed() {
          if (callBack != null) {
            callBack.handleRewardedOnDismiss(activity, false);
          }
        }

        @Override
        public void onRewardedVideoCompleted() {
          if (callBack != null) {
            callBack.handleRewardedOnEarned(activity, ads);
          }
        }
      };

      // Reads back the ad just stored under this feature, which is the one created above.
      RewardedVideoAd rewardedVideoAd = rewardedAd.get(ads.getAdFeature());
      rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
          .withAdListener(rewardedVideoAdListener)
          .build());


    } else if (callBack != null) {
      // A null activity or ads reports failure at once with try number 3, error code -1 and an
      // empty message.
      callBack.handleRewardedOnFailed(activity, ads, 3, -1, "");
    }
  }

  @Override
  public void setupTeaserNativeAd(FragmentActivity activity, AdsDetails details) {

  }

  public void showInterstitial(String adFeature) {
  }

  public void showRewardedAd(String adFeature) {

  }
}
