/*
 * Builds a YandexAdService by calling the static AdModule.providesYandexAdService with a
 * BannerAdHelper, an AdLogHelper, an AppPerformanceService and a RemoteConfigService. The module
 * method is static, so unlike the instance-based AdModule factory this one keeps no module
 * reference. get() fetches all four dependencies and routes them through provideInstance to
 * proxyProvidesYandexAdService, which refuses a null result. Nothing is cached, so each get()
 * creates the service again.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.yandex.YandexAdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class AdModule_ProvidesYandexAdServiceFactory implements Factory<YandexAdService> {
  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  /**
   * Supplies the RemoteConfigService passed as the fourth argument of the module method.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvidesYandexAdServiceFactory(Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public YandexAdService get() {
    return provideInstance(bannerAdHelperProvider, adLogHelperProvider, performanceServiceProvider, frcServiceProvider);
  }

  public static YandexAdService provideInstance(Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Each provider's get() is called once per invocation, left to right. A failure in one of them
    // propagates before the module method is reached.
    return proxyProvidesYandexAdService(bannerAdHelperProvider.get(), adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvidesYandexAdServiceFactory create(
      Provider<BannerAdHelper> bannerAdHelperProvider, Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Construction only stores the providers; resolution is deferred to get().
    return new AdModule_ProvidesYandexAdServiceFactory(bannerAdHelperProvider, adLogHelperProvider, performanceServiceProvider, frcServiceProvider);
  }

  public static YandexAdService proxyProvidesYandexAdService(BannerAdHelper bannerAdHelper,
      AdLogHelper adLogHelper, AppPerformanceService performanceService,
      RemoteConfigService frcService) {
    // Called on the AdModule class rather than an instance; a null return from the module method
    // becomes an exception carrying this message.
    return Preconditions.checkNotNull(AdModule.providesYandexAdService(bannerAdHelper, adLogHelper, performanceService, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
