/*
 * Assembles the MaxAdService from six dependencies by passing them to the static
 * AdModule.provideMaxAdService: a BannerAdHelper, an AdLogHelper, an AppPerformanceService, a
 * RemoteConfigService, an ActivityLogService and a MaxNativeBannerHelper. No module instance is
 * kept, because that method is static. Construction only stores the six providers. get() resolves
 * them in declaration order on every call, and the static helper at the bottom refuses a null
 * result.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.max.MaxAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.max.MaxNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideMaxAdServiceFactory implements Factory<MaxAdService> {
  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * The native banner helper reaches the service through this provider. Whether the service shares
   * it with other consumers is therefore decided by the binding behind the provider, not by this
   * factory.
   */
  private final Provider<MaxNativeBannerHelper> nativeBannerHelperProvider;

  public AdModule_ProvideMaxAdServiceFactory(Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<MaxNativeBannerHelper> nativeBannerHelperProvider) {
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.nativeBannerHelperProvider = nativeBannerHelperProvider;
  }

  @Override
  public MaxAdService get() {
    // Resolution follows the argument list, from the banner helper first to the native banner
    // helper last. A failure in any provider stops the chain before the module method runs.
    return provideMaxAdService(bannerAdHelperProvider.get(), adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get(), logServiceProvider.get(), nativeBannerHelperProvider.get());
  }

  public static AdModule_ProvideMaxAdServiceFactory create(
      Provider<BannerAdHelper> bannerAdHelperProvider, Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<MaxNativeBannerHelper> nativeBannerHelperProvider) {
    return new AdModule_ProvideMaxAdServiceFactory(bannerAdHelperProvider, adLogHelperProvider, performanceServiceProvider, frcServiceProvider, logServiceProvider, nativeBannerHelperProvider);
  }

  /**
   * A static entry point that works without a factory object: it takes dependencies that are
   * already resolved and returns the module's result after a null check.
   */
  public static MaxAdService provideMaxAdService(BannerAdHelper bannerAdHelper,
      AdLogHelper adLogHelper, AppPerformanceService performanceService,
      RemoteConfigService frcService, ActivityLogService logService,
      MaxNativeBannerHelper nativeBannerHelper) {
    // A null MaxAdService from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AdModule.provideMaxAdService(bannerAdHelper, adLogHelper, performanceService, frcService, logService, nativeBannerHelper));
  }
}
