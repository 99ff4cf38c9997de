/*
 * Supplies a MoPubNativeBannerHelper to Dagger by reading four providers and passing their values
 * to AdModule.providesMoPubBannerHelper: the ad log helper, the performance service, the activity
 * log service and the remote config service. The result is null-checked before it is returned. The
 * same helper type is also one of the inputs the MoPub ad service factory in this package takes.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mopub.helpers.MoPubNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.services.appPerformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class AdModule_ProvidesMoPubBannerHelperFactory implements Factory<MoPubNativeBannerHelper> {
  /**
   * Only providers are stored here. The four dependencies are resolved when get() or
   * provideInstance runs, not when the factory is built.
   */
  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvidesMoPubBannerHelperFactory(Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public MoPubNativeBannerHelper get() {
    // Delegates to the static path so both entry points use the same argument order and null
    // check.
    return provideInstance(adLogHelperProvider, performanceServiceProvider, logServiceProvider, frcServiceProvider);
  }

  public static MoPubNativeBannerHelper provideInstance(
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // The order of get() calls matches the parameter order of providesMoPubBannerHelper, with the
    // activity log service third, after the performance service.
    return proxyProvidesMoPubBannerHelper(adLogHelperProvider.get(), performanceServiceProvider.get(), logServiceProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvidesMoPubBannerHelperFactory create(
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvidesMoPubBannerHelperFactory(adLogHelperProvider, performanceServiceProvider, logServiceProvider, frcServiceProvider);
  }

  public static MoPubNativeBannerHelper proxyProvidesMoPubBannerHelper(AdLogHelper adLogHelper,
      AppPerformanceService performanceService, ActivityLogService logService,
      RemoteConfigService frcService) {
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AdModule.providesMoPubBannerHelper(adLogHelper, performanceService, logService, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
