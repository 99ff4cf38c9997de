/*
 * Produces an ApiLanguagesRepository from an ApiManager and an AppPerformanceService through
 * RepositoriesModule.providesApiLanguagesRepository. create is the only route to an instance, and
 * get() reads both providers lazily before delegating to the static build method, which rejects a
 * null result.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.languages.ApiLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiLanguagesRepositoryFactory implements Factory<ApiLanguagesRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesApiLanguagesRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiLanguagesRepository get() {
    // Both providers are queried on every call, ApiManager first, because no built repository is
    // kept.
    return providesApiLanguagesRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiLanguagesRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiLanguagesRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiLanguagesRepository providesApiLanguagesRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService performanceService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiLanguagesRepository(apiManager, performanceService));
  }
}
