/*
 * Builds a RemoteConfigService for injection from a UserPropertyHelper and an
 * AppPerformanceService. get() delegates to the static provideInstance, which resolves both
 * providers and passes the results to proxyProvidesABTesting, where the module's
 * providesRemoteConfigService is called. The constructor and create() only store the module and
 * the providers, so nothing is resolved until get() runs.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;

/**
 * Supplies RemoteConfigService through FirebaseModule.providesRemoteConfigService. Nothing is
 * cached here, so every get() asks the module for a new instance.
 */
public final class FirebaseModule_ProvidesABTestingFactory implements Factory<RemoteConfigService> {
  private final FirebaseModule module;

  private final Provider<UserPropertyHelper> helperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public FirebaseModule_ProvidesABTestingFactory(FirebaseModule module,
      Provider<UserPropertyHelper> helperProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public RemoteConfigService get() {
    return provideInstance(module, helperProvider, performanceServiceProvider);
  }

  public static RemoteConfigService provideInstance(FirebaseModule module,
      Provider<UserPropertyHelper> helperProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Java evaluates arguments left to right, so the helper provider is asked before the
    // performance service provider, once each per call.
    return proxyProvidesABTesting(module, helperProvider.get(), performanceServiceProvider.get());
  }

  public static FirebaseModule_ProvidesABTestingFactory create(FirebaseModule module,
      Provider<UserPropertyHelper> helperProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new FirebaseModule_ProvidesABTestingFactory(module, helperProvider, performanceServiceProvider);
  }

  /**
   * Callers that already hold both dependencies can use this without a factory instance or
   * providers.
   */
  public static RemoteConfigService proxyProvidesABTesting(FirebaseModule instance,
      UserPropertyHelper helper, AppPerformanceService performanceService) {
    // A null from providesRemoteConfigService fails here with a NullPointerException carrying this
    // message, so it is never injected.
    return Preconditions.checkNotNull(instance.providesRemoteConfigService(helper, performanceService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
