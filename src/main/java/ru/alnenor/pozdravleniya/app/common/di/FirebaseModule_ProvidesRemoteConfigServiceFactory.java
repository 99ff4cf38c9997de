/*
 * Factory that builds RemoteConfigService through FirebaseModule: get() resolves the
 * UserPropertyHelper and AppPerformanceService providers and hands both values to
 * providesRemoteConfigService on the stored module. The static helpers let callers run the same
 * path given only the module and providers (provideInstance) or already-resolved values (the proxy
 * method).
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;

public final class FirebaseModule_ProvidesRemoteConfigServiceFactory
    implements Factory<RemoteConfigService> {
  private final FirebaseModule module;

  private final Provider<UserPropertyHelper> helperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public FirebaseModule_ProvidesRemoteConfigServiceFactory(FirebaseModule module,
      Provider<UserPropertyHelper> helperProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public RemoteConfigService get() {
    // Nothing is cached here: each call runs the module method, which constructs a new
    // RemoteConfigServiceImpl, so sharing one instance depends on whatever holds this factory.
    return provideInstance(module, helperProvider, performanceServiceProvider);
  }

  public static RemoteConfigService provideInstance(FirebaseModule module,
      Provider<UserPropertyHelper> helperProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Arguments are evaluated left to right, so the helper is resolved before the performance
    // service.
    return proxyProvidesRemoteConfigService(module, helperProvider.get(), performanceServiceProvider.get());
  }

  public static FirebaseModule_ProvidesRemoteConfigServiceFactory create(FirebaseModule module,
      Provider<UserPropertyHelper> helperProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new FirebaseModule_ProvidesRemoteConfigServiceFactory(module, helperProvider, performanceServiceProvider);
  }

  public static RemoteConfigService proxyProvidesRemoteConfigService(FirebaseModule instance,
      UserPropertyHelper helper, AppPerformanceService performanceService) {
    // A null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.providesRemoteConfigService(helper, performanceService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
