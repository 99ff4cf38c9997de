/*
 * Supplies a GoogleBannerAdHelper by passing a log helper, a BannerAdHelper and a performance
 * service to the static AdModule.providesGoogleBannerAdHelper. The providers are captured at
 * construction and read only when get runs. Each get call fetches the three values in parameter
 * order and calls the module method again, holding no result between calls.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class AdModule_ProvidesGoogleBannerAdHelperFactory implements Factory<GoogleBannerAdHelper> {
  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public AdModule_ProvidesGoogleBannerAdHelperFactory(Provider<AdLogHelper> adLogHelperProvider,
      Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.adLogHelperProvider = adLogHelperProvider;
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  public static AdModule_ProvidesGoogleBannerAdHelperFactory create(
      Provider<AdLogHelper> adLogHelperProvider, Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new AdModule_ProvidesGoogleBannerAdHelperFactory(adLogHelperProvider, bannerAdHelperProvider, performanceServiceProvider);
  }

  /**
   * Static form for callers that already hold the three dependencies. A null return from the
   * module throws a NullPointerException instead of being injected.
   */
  public static GoogleBannerAdHelper providesGoogleBannerAdHelper(AdLogHelper adLogHelper,
      BannerAdHelper bannerAdHelper, AppPerformanceService performanceService) {
    return Preconditions.checkNotNullFromProvides(AdModule.providesGoogleBannerAdHelper(adLogHelper, bannerAdHelper, performanceService));
  }

  @Override
  public GoogleBannerAdHelper get() {
    // The order follows the module method's signature: log helper, then banner helper, then
    // performance service.
    return providesGoogleBannerAdHelper(adLogHelperProvider.get(), bannerAdHelperProvider.get(), performanceServiceProvider.get());
  }
}
