/*
 * Builds an ApiCategoriesRepository from an ApiManager, an AppPerformanceService and an
 * ActivityLogService, resolving each from its Provider only inside get(). The values go to
 * RepositoriesModule.providesApiCategoriesRepository in that order, which puts the performance
 * service ahead of the log service, the reverse of the Firestore factories. Because the three
 * types differ, a mismatched order fails to compile rather than wiring the wrong service.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiCategoriesRepositoryFactory implements Factory<ApiCategoriesRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Named differently from the other factories' performance field, but it holds the same kind of
   * provider.
   */
  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private RepositoriesModule_ProvidesApiCategoriesRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public ApiCategoriesRepository get() {
    // Resolves the ApiManager first, then the performance service, then the log service; each call
    // asks the module again.
    return providesApiCategoriesRepository(module, apiManagerProvider.get(), appPerformanceServiceProvider.get(), logServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiCategoriesRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new RepositoriesModule_ProvidesApiCategoriesRepositoryFactory(module, apiManagerProvider, appPerformanceServiceProvider, logServiceProvider);
  }

  public static ApiCategoriesRepository providesApiCategoriesRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService appPerformanceService,
      ActivityLogService logService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiCategoriesRepository(apiManager, appPerformanceService, logService));
  }
}
