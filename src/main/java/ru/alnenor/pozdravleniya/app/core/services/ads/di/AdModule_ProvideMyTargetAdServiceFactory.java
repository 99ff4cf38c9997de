/*
 * Supplies a MyTargetAdService to the dependency graph by delegating to the static
 * AdModule.provideMyTargetAdService method. The six providers are stored at construction and read
 * only when get runs, so building the factory resolves no dependency. Each get call asks every
 * provider for a value, in parameter order, and passes the values to the static provide method,
 * which rejects a null result. No result is kept, so each get call invokes the module method
 * again.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.MyTargetAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper.MyTargetInstreamAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper.MyTargetNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideMyTargetAdServiceFactory implements Factory<MyTargetAdService> {
  /**
   * Providers are held instead of values so that each dependency is resolved at get time. A
   * provider that does not cache can hand back a different object on each call.
   */
  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  private final Provider<MyTargetInstreamAdHelper> adHelperProvider;

  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<MyTargetNativeBannerHelper> helperProvider;

  public AdModule_ProvideMyTargetAdServiceFactory(
      Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<MyTargetInstreamAdHelper> adHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MyTargetNativeBannerHelper> helperProvider) {
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.adHelperProvider = adHelperProvider;
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.helperProvider = helperProvider;
  }

  public static AdModule_ProvideMyTargetAdServiceFactory create(
      Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<MyTargetInstreamAdHelper> adHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MyTargetNativeBannerHelper> helperProvider) {
    return new AdModule_ProvideMyTargetAdServiceFactory(bannerAdHelperProvider, adHelperProvider, adLogHelperProvider, performanceServiceProvider, frcServiceProvider, helperProvider);
  }

  /**
   * Static entry point for callers that already hold the six instances and need no providers.
   * checkNotNullFromProvides throws a NullPointerException if AdModule returns null, so a null
   * service never reaches an injection site.
   */
  public static MyTargetAdService provideMyTargetAdService(BannerAdHelper bannerAdHelper,
      MyTargetInstreamAdHelper adHelper, AdLogHelper adLogHelper,
      AppPerformanceService performanceService, RemoteConfigService frcService,
      MyTargetNativeBannerHelper helper) {
    return Preconditions.checkNotNullFromProvides(AdModule.provideMyTargetAdService(bannerAdHelper, adHelper, adLogHelper, performanceService, frcService, helper));
  }

  @Override
  public MyTargetAdService get() {
    // Java evaluates the arguments left to right, so bannerAdHelperProvider is asked first and
    // helperProvider last. An exception from any provider ends the call before AdModule is
    // reached.
    return provideMyTargetAdService(bannerAdHelperProvider.get(), adHelperProvider.get(), adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get(), helperProvider.get());
  }
}
