/*
 * Supplies RewardedAdService by resolving the activity log service and a LoadRewardedHelper from
 * providers and passing them to AdModule.providesRewardedAdService. The same module has its own
 * factory for LoadRewardedHelper. create stores the providers, and each get call resolves both and
 * runs the module method again.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers.LoadRewardedHelper;

public final class AdModule_ProvidesRewardedAdServiceFactory implements Factory<RewardedAdService> {
  private final AdModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<LoadRewardedHelper> loadRewardedHelperProvider;

  private AdModule_ProvidesRewardedAdServiceFactory(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<LoadRewardedHelper> loadRewardedHelperProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.loadRewardedHelperProvider = loadRewardedHelperProvider;
  }

  @Override
  public RewardedAdService get() {
    // The log service is resolved first and the helper second, so a failure while building the
    // helper happens after the log service has already been obtained.
    return providesRewardedAdService(module, logServiceProvider.get(), loadRewardedHelperProvider.get());
  }

  public static AdModule_ProvidesRewardedAdServiceFactory create(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<LoadRewardedHelper> loadRewardedHelperProvider) {
    // Only stores the providers; neither dependency is resolved when the factory is built.
    return new AdModule_ProvidesRewardedAdServiceFactory(module, logServiceProvider, loadRewardedHelperProvider);
  }

  public static RewardedAdService providesRewardedAdService(AdModule instance,
      ActivityLogService logService, LoadRewardedHelper loadRewardedHelper) {
    // A null from the module method becomes a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRewardedAdService(logService, loadRewardedHelper));
  }
}
