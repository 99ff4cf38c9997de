/*
 * Supplies a YandexAdService from the static AdModule.provideYandexAdService, fed by a banner
 * helper, a log helper, a performance service and a remote-config service. It takes the same
 * dependencies as the MyTarget service factory above, minus the two MyTarget helpers. The
 * providers are stored at construction and queried only in get. Each get call runs the module
 * method again with freshly fetched values.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.yandex.YandexAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideYandexAdServiceFactory implements Factory<YandexAdService> {
  /**
   * Each field is a Provider, so resolution waits until get, and the factory never stores the
   * values it obtains.
   */
  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvideYandexAdServiceFactory(Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  public static AdModule_ProvideYandexAdServiceFactory create(
      Provider<BannerAdHelper> bannerAdHelperProvider, Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvideYandexAdServiceFactory(bannerAdHelperProvider, adLogHelperProvider, performanceServiceProvider, frcServiceProvider);
  }

  /**
   * Can be called directly with concrete instances. checkNotNullFromProvides throws a
   * NullPointerException if AdModule returns null.
   */
  public static YandexAdService provideYandexAdService(BannerAdHelper bannerAdHelper,
      AdLogHelper adLogHelper, AppPerformanceService performanceService,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(AdModule.provideYandexAdService(bannerAdHelper, adLogHelper, performanceService, frcService));
  }

  @Override
  public YandexAdService get() {
    // Providers are asked in parameter order, the banner helper first and remote config last, and
    // their values go unchanged to the module.
    return provideYandexAdService(bannerAdHelperProvider.get(), adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }
}
