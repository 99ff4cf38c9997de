/*
 * Loads an Audience Network banner into the ad_view_layout child of a supplied container.
 * loadBanner resets bannerWasLoaded and chooses the SDK banner size from a remote-config height.
 * It then sizes the layout, logs the request, calls setAdVisibility with every flag false,
 * attaches a new AdView and starts the load with a listener from bannerAdListener. On an error
 * while bannerWasLoaded is false, the listener logs the failure and asks the callback to retry
 * with the next attempt number, up to attempt 3. Clicks are logged by ad feature.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public final class FacebookBannerAdHelperImpl implements FacebookBannerAdHelper {
  private final AdLogHelper adLogHelper;

  private final BannerAdHelper bannerAdHelper;

  private final AppPerformanceService performanceService;

  private final RemoteConfigService frcService;

  /**
   * Read by the listener and reset to false at the start of each loadBanner call. Errors are
   * logged and retried only while it is false.
   */
  private boolean bannerWasLoaded;

  private FrameLayout view;

  public FacebookBannerAdHelperImpl(AdLogHelper adLogHelper, BannerAdHelper bannerAdHelper,
      AppPerformanceService performanceService, RemoteConfigService frcService) {
    this.bannerWasLoaded = false;
    this.adLogHelper = adLogHelper;
    this.bannerAdHelper = bannerAdHelper;
    this.performanceService = performanceService;
    this.frcService = frcService;
  }

  /**
   * Besides building the listener, stores the container in the view field.
   */
  private AdListener bannerAdListener(
      final LinearLayout linearLayoutAdView, final AdView adView, final AdsDetails ads,
      final int tryNr,
      final BannerAdCallBack callBack,
      final FrameLayout view) {
    this.view = view;

    return new AdListener() {

      public void onError(Ad ad, AdError adError) {
        if (!bannerWasLoaded) {
          adLogHelper.logAdOnFail(ads, tryNr, adError.getErrorCode(),
              adError.getErrorMessage());
          // Retries stop at 3. Example: attempt 2 fails and calls initBannerAd(3); if attempt 3
          // fails, no further retry is made, so a chain starting at 0 makes at most four attempts.
          if (tryNr < 3) {
            callBack.initBannerAd(tryNr + 1);
          }
        }
      }

      @Override
      public void onAdLoaded(Ad ad) {
      }

      @Override
      public void onAdClicked(Ad ad) {
        // Clicks are logged by ad feature only, with no attempt number.
        adLogHelper.logAdOnClick(ads.getAdFeature());

      }

      @Override
      public void onLoggingImpression(Ad ad) {

      }
    };
  }

  @Override
  public void loadBanner(Activity activity, FrameLayout view, AdsDetails ads, int tryNr,
      BannerAdCallBack callBack) {
    // Reset before the guard so that errors from this load are handled even if the flag was
    // changed by an earlier one.
    bannerWasLoaded = false;

    // A null ads object or an empty slot for this attempt makes the call do nothing, and the
    // callback is not called. The container must hold a layout with id ad_view_layout.
    if (ads != null && StringUtil.isNotNullOrEmpty(ads.getAdDetail(tryNr).getSlot())) {
      LinearLayout linearLayoutAdView = view.findViewById(R.id.ad_view_layout);
      int adHeight = frcService
          .getBannerAdHeight(ads.getAdDetail(tryNr).getMode(), ads.getAdFeature());
      // Example: a remote height of 50 or less gives BANNER_HEIGHT_50, and 60 gives
      // BANNER_HEIGHT_90.
      final AdSize adSize = adHeight <= 50 ? AdSize.BANNER_HEIGHT_50 : AdSize.BANNER_HEIGHT_90;
      // Separate remote value that sizes the container layout, independent of the SDK ad size
      // chosen above.
      int heightOfBanner = frcService.getBannerHeight(ads.getAdFeature());

      BannerAdUtil
          .setAdLayoutParams(linearLayoutAdView, heightOfBanner, "facebook");

      adLogHelper.logAdOnRequest(ads.getAdFeature());
      bannerAdHelper.setAdVisibility(view, false, false, false, false, false);
      AdView adView = new AdView(activity, ads.getAdDetail(tryNr).getSlot(), adSize);

      AdListener adListener = bannerAdListener(linearLayoutAdView, adView, ads, tryNr, callBack,
          view);

      // The ad view is attached to the layout before its load starts.
      linearLayoutAdView.addView(adView);
      adView.loadAd(adView.buildLoadAdConfig()
          .withAdListener(adListener)
          .build());
    }
  }
}
