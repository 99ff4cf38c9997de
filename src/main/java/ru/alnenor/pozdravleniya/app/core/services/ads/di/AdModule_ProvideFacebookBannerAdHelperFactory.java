/*
 * Creates the FacebookBannerAdHelper by passing an AdLogHelper, the generic BannerAdHelper, an
 * AppPerformanceService and a RemoteConfigService to the static
 * AdModule.provideFacebookBannerAdHelper. Its AdLogHelper and BannerAdHelper inputs match the
 * output types of the log-helper and banner-helper factories. Its own output type is an input of
 * the Facebook ad service factory, whose output in turn feeds the AdService factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideFacebookBannerAdHelperFactory implements Factory<FacebookBannerAdHelper> {
  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public AdModule_ProvideFacebookBannerAdHelperFactory(Provider<AdLogHelper> adLogHelperProvider,
      Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.adLogHelperProvider = adLogHelperProvider;
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public FacebookBannerAdHelper get() {
    // Makes four provider calls per get(), in log, banner, performance and remote-config order,
    // and keeps nothing between calls.
    return provideFacebookBannerAdHelper(adLogHelperProvider.get(), bannerAdHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvideFacebookBannerAdHelperFactory create(
      Provider<AdLogHelper> adLogHelperProvider, Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvideFacebookBannerAdHelperFactory(adLogHelperProvider, bannerAdHelperProvider, performanceServiceProvider, frcServiceProvider);
  }

  /**
   * A null result from the module raises NullPointerException here instead of reaching the
   * Facebook ad service.
   */
  public static FacebookBannerAdHelper provideFacebookBannerAdHelper(AdLogHelper adLogHelper,
      BannerAdHelper bannerAdHelper, AppPerformanceService performanceService,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(AdModule.provideFacebookBannerAdHelper(adLogHelper, bannerAdHelper, performanceService, frcService));
  }
}
