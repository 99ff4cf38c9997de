/*
 * Builds an ApiSubscriptionsRepository on request from an ApiManager and an AppPerformanceService
 * by way of RepositoriesModule. create captures the module and the two providers. get() resolves
 * both providers and calls the static providesApiSubscriptionsRepository, which runs the module
 * method and refuses a null return. That static method can also be called directly when both
 * dependencies are already available.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.ApiSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiSubscriptionsRepositoryFactory implements Factory<ApiSubscriptionsRepository> {
  /**
   * Same module object for every call; the subscriptions repository is built by its
   * providesApiSubscriptionsRepository method.
   */
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesApiSubscriptionsRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiSubscriptionsRepository get() {
    // Resolution happens here, not in the constructor, so a provider that fails only surfaces when
    // a subscriptions repository is first requested.
    return providesApiSubscriptionsRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiSubscriptionsRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiSubscriptionsRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiSubscriptionsRepository providesApiSubscriptionsRepository(
      RepositoriesModule instance, ApiManager apiManager, AppPerformanceService performanceService) {
    // The module method may not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiSubscriptionsRepository(apiManager, performanceService));
  }
}
