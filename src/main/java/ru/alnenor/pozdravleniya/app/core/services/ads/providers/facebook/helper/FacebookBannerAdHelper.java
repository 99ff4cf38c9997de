/*
 * Contract for loading an Audience Network banner into a given container for an ad-details object
 * and attempt number, with retries driven through BannerAdCallBack.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper;

import android.app.Activity;
import android.widget.FrameLayout;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface FacebookBannerAdHelper {
  void loadBanner(Activity activity, FrameLayout view, AdsDetails ads, int tryNr, BannerAdCallBack callBack);
}
