/*
 * Provides a MaxNativeBannerHelper to Dagger by resolving an AdLogHelper, an AppPerformanceService
 * and a RemoteConfigService and handing them to the static AdModule.provideMaxNativeBannerHelper.
 * The factory keeps only its three providers and no module or result. Each get() therefore
 * resolves all three again, calls the module method and null-checks what it returns.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.max.MaxNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideMaxNativeBannerHelperFactory implements Factory<MaxNativeBannerHelper> {
  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvideMaxNativeBannerHelperFactory(Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public MaxNativeBannerHelper get() {
    // Arguments are evaluated left to right, so the log helper is resolved before the performance
    // and remote config services. An exception from one provider prevents the remaining lookups
    // and the module call.
    return provideMaxNativeBannerHelper(adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvideMaxNativeBannerHelperFactory create(
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvideMaxNativeBannerHelperFactory(adLogHelperProvider, performanceServiceProvider, frcServiceProvider);
  }

  public static MaxNativeBannerHelper provideMaxNativeBannerHelper(AdLogHelper adLogHelper,
      AppPerformanceService performanceService, RemoteConfigService frcService) {
    // Converts a null return from the module into a NullPointerException, so get() never hands out
    // a null helper.
    return Preconditions.checkNotNullFromProvides(AdModule.provideMaxNativeBannerHelper(adLogHelper, performanceService, frcService));
  }
}
