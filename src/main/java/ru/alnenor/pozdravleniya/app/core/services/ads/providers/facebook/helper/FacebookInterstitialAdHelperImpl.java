/*
 * Loads Audience Network interstitials one per ad feature, keeping the latest ad and its listener
 * in two maps keyed by feature. initAd builds the listener through listen, starts the load, then
 * stores the ad and destroys any ad it replaces. Listener events are forwarded to
 * LoadInterstitialCallBack. A dismissal also pushes true to InterstitialAdUtil's closed stream.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;

public final class FacebookInterstitialAdHelperImpl implements FacebookInterstitialAdHelper {
  private final Map<String, InterstitialAd> interstitialAdMap;

  private final Map<String, InterstitialAdListener> interstitialAdListenerMap;

  public FacebookInterstitialAdHelperImpl() {
    this.interstitialAdMap = new HashMap<String, InterstitialAd>();
    this.interstitialAdListenerMap = new HashMap<String, InterstitialAdListener>();
  }

  /**
   * First marks this attempt's key as not ready through setInterstRes(key, false). It then stores
   * a fresh listener under the ad feature, replacing any earlier one, and returns that listener.
   */
  private InterstitialAdListener listen(AdsDetails ads, Activity activity, int tryNr,
      LoadInterstitialCallBack callBack) {

    if (callBack != null) {
      callBack.setInterstRes(ads.getKey(tryNr), false);
    }

    interstitialAdListenerMap.put(ads.getAdFeature(), new InterstitialAdListener() {

      @Override
      public void onError(Ad ad, AdError adError) {
            if (callBack != null) {
              callBack.handleInterstOnFailed(activity, ads, tryNr, adError.getErrorCode(),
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

      }

      @Override
      public void onInterstitialDisplayed(Ad ad) {
            if (callBack != null) {
            }

      }

      @Override
      public void onInterstitialDismissed(Ad ad) {
            // Emitted before the callback check, so subscribers see every dismissal even when no
            // callback was passed.
            InterstitialAdUtil.getInterstClosed().onNext(true);
            if (callBack != null) {
              callBack.handleInterstOnDismiss(activity, ads, tryNr);
            }
      }
    });

    return interstitialAdListenerMap.get(ads.getAdFeature());
  }

  @Override
  public void initAd(AdsDetails ad, Activity activity, int tryNr,
      LoadInterstitialCallBack callBack) {
    // A null activity creates no ad and calls no callback. The ad details must not be null, since
    // the slot is read from them directly.
    if(activity != null){
      InterstitialAd interstitialAd = new InterstitialAd(activity, ad.getAdDetail(tryNr).getSlot());
      interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
          .withAdListener(listen(ad, activity, tryNr, callBack))
          .build());

      // The new ad is stored only after its load has started. Any ad it replaces for the same
      // feature is destroyed; for example, a second initAd for feature "x" destroys the first "x"
      // ad.
      InterstitialAd previousAd = interstitialAdMap.put(ad.getAdFeature(), interstitialAd);
      if (previousAd != null) {
        previousAd.destroy();
      }
    }


  }

  @Override
  public void showAd(String adFeature) {
  }
}
