/*
 * Produces an ApiRulesRepository from an ApiManager and an AppPerformanceService through
 * RepositoriesModule. create stores the module and both providers. get() resolves the providers at
 * call time and goes through the static providesApiRulesRepository, which code already holding
 * both dependencies can call directly.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.rules.ApiRulesRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiRulesRepositoryFactory implements Factory<ApiRulesRepository> {
  private final RepositoriesModule module;

  /**
   * Held unresolved, like the performance provider below; neither dependency is obtained until
   * get() runs.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesApiRulesRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiRulesRepository get() {
    // The ApiManager is resolved before the AppPerformanceService, in the order of the module
    // method's parameters.
    return providesApiRulesRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiRulesRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiRulesRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiRulesRepository providesApiRulesRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService performanceService) {
    // Throws a NullPointerException if the module method returns null, so a null repository never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesApiRulesRepository(apiManager, performanceService));
  }
}
