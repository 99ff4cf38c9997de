/*
 * Contract for interstitials keyed by ad feature: initAd starts loading for one attempt and
 * reports through LoadInterstitialCallBack, and showAd takes the feature name of the ad to show.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface FacebookInterstitialAdHelper {
  void initAd(AdsDetails ad, Activity activity, int tryNr, LoadInterstitialCallBack callBack);

  void showAd(String adFeature);
}
