/*
 * Supplies an ApiAnniversariesRepository by pulling an ApiManager and an AppPerformanceService
 * from their providers when get() is called and passing both to
 * RepositoriesModule.providesApiAnniversariesRepository. create wraps the private constructor, and
 * the static method holds the module call together with its null check.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.ApiAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiAnniversariesRepositoryFactory implements Factory<ApiAnniversariesRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesApiAnniversariesRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiAnniversariesRepository get() {
    // The ApiManager is resolved before the performance service; nothing is kept between calls, so
    // each call builds through the module again.
    return providesApiAnniversariesRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiAnniversariesRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiAnniversariesRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiAnniversariesRepository providesApiAnniversariesRepository(
      RepositoriesModule instance, ApiManager apiManager,
      AppPerformanceService performanceService) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiAnniversariesRepository(apiManager, performanceService));
  }
}
