/*
 * Supplies a MyTargetNativeBannerHelper by passing a log helper, a performance service and a
 * remote-config service to the static AdModule.provideMyTargetBannerAdHelper. The three providers
 * are kept from construction and queried only when get runs. Each get call repeats the module call
 * and keeps nothing.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper.MyTargetNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideMyTargetBannerAdHelperFactory implements Factory<MyTargetNativeBannerHelper> {
  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvideMyTargetBannerAdHelperFactory(
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  /**
   * create only calls the constructor with the same three providers, in the same order.
   */
  public static AdModule_ProvideMyTargetBannerAdHelperFactory create(
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvideMyTargetBannerAdHelperFactory(adLogHelperProvider, performanceServiceProvider, frcServiceProvider);
  }

  /**
   * When the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of handing a null helper to dependents.
   */
  public static MyTargetNativeBannerHelper provideMyTargetBannerAdHelper(AdLogHelper adLogHelper,
      AppPerformanceService performanceService, RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(AdModule.provideMyTargetBannerAdHelper(adLogHelper, performanceService, frcService));
  }

  @Override
  public MyTargetNativeBannerHelper get() {
    // Dependencies are fetched in the order log helper, performance service, remote config, and
    // are passed through unchanged.
    return provideMyTargetBannerAdHelper(adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }
}
