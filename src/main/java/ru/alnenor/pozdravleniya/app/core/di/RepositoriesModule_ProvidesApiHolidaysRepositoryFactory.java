/*
 * Hands an ApiManager and an AppPerformanceService to
 * RepositoriesModule.providesApiHolidaysRepository to produce an ApiHolidaysRepository. The
 * dependencies are fetched from their providers only when get() is called. The result is
 * null-checked in the static method, which create-built factories and direct callers share.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.ApiHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiHolidaysRepositoryFactory implements Factory<ApiHolidaysRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesApiHolidaysRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiHolidaysRepository get() {
    // The ApiManager is resolved before the performance service; every call goes back to the
    // module.
    return providesApiHolidaysRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiHolidaysRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiHolidaysRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiHolidaysRepository providesApiHolidaysRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService performanceService) {
    // A null repository is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesApiHolidaysRepository(apiManager, performanceService));
  }
}
