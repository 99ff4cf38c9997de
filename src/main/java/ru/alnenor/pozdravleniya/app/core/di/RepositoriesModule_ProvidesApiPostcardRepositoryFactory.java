/*
 * Supplies an ApiPostcardRepository by handing an ApiManager and an AppPerformanceService to
 * RepositoriesModule.providesApiPostcardRepository. Both providers are stored by create and read
 * only in get(). The static build method does the module call and the null check, so it also works
 * with ready-made services.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.ApiPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiPostcardRepositoryFactory implements Factory<ApiPostcardRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesApiPostcardRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiPostcardRepository get() {
    // Arguments resolve left to right, ApiManager then the performance service, and nothing is
    // cached between calls.
    return providesApiPostcardRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiPostcardRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiPostcardRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiPostcardRepository providesApiPostcardRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService performanceService) {
    // Throws NullPointerException rather than returning a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesApiPostcardRepository(apiManager, performanceService));
  }
}
