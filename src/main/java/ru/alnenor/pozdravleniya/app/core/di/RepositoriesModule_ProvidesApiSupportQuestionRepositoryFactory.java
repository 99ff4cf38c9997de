/*
 * Creates an ApiSupportQuestionRepository by passing an ApiManager and an AppPerformanceService to
 * RepositoriesModule. create records the module and the providers. Each get() asks both providers
 * for their current values and passes them through the static
 * providesApiSupportQuestionRepository, which calls the module and rejects null. This factory
 * keeps no instance, so any sharing of the repository comes from the module method or from what
 * wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.support.ApiSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiSupportQuestionRepositoryFactory implements Factory<ApiSupportQuestionRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  /**
   * Private constructor; instances come from create with identical argument order.
   */
  private RepositoriesModule_ProvidesApiSupportQuestionRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiSupportQuestionRepository get() {
    // Both dependencies are fetched per call, in parameter order: ApiManager, then
    // AppPerformanceService.
    return providesApiSupportQuestionRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiSupportQuestionRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiSupportQuestionRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiSupportQuestionRepository providesApiSupportQuestionRepository(
      RepositoriesModule instance, ApiManager apiManager, AppPerformanceService performanceService) {
    // Returns the module's repository unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesApiSupportQuestionRepository(apiManager, performanceService));
  }
}
