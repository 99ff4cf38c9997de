/*
 * Provides an ApiCategoryChildrenRepository by passing an ApiManager and an AppPerformanceService
 * to RepositoriesModule.providesApiCategoryChildrenRepository. Both inputs stay behind their
 * Providers until get() runs, so creating the factory has no side effects on them. The static
 * build method can also be called directly with services already in hand.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.ApiCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory implements Factory<ApiCategoryChildrenRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiCategoryChildrenRepository get() {
    // No caching here: each call resolves both providers and returns a fresh module result.
    return providesApiCategoryChildrenRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiCategoryChildrenRepository providesApiCategoryChildrenRepository(
      RepositoriesModule instance, ApiManager apiManager,
      AppPerformanceService performanceService) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiCategoryChildrenRepository(apiManager, performanceService));
  }
}
