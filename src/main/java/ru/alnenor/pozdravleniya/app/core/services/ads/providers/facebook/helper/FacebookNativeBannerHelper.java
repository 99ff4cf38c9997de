/*
 * Contract for Audience Network native banners: loadNativeBanner works from ad details and an
 * attempt number and reports through BannerAdCallBack, and openNativeBanner takes a FacebookView,
 * an activity and a button background value.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface FacebookNativeBannerHelper {
  void loadNativeBanner(Activity activity, AdsDetails ads, int tryNr, BannerAdCallBack callback);

  void openNativeBanner(FacebookView nativeBanner, Activity activity, int btnBackground);
}
