/*
 * Builds BannerAdService on each get() by resolving the log and remote config providers and
 * calling the module's instance provider, which constructs a new BannerAdServiceImpl every time.
 * The precondition check rejects a null result with a NullPointerException. create() is the only
 * way to obtain the factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdModule_ProvidesBannerAdServiceFactory implements Factory<BannerAdService> {
  private final AdModule module;

  // Resolved only inside get(), one value per call.
  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private AdModule_ProvidesBannerAdServiceFactory(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public BannerAdService get() {
    return providesBannerAdService(module, logServiceProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvidesBannerAdServiceFactory create(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvidesBannerAdServiceFactory(module, logServiceProvider, frcServiceProvider);
  }

  // Used both by get() and by direct callers, so both paths apply the same null check.
  public static BannerAdService providesBannerAdService(AdModule instance,
      ActivityLogService logService, RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesBannerAdService(logService, frcService));
  }
}
