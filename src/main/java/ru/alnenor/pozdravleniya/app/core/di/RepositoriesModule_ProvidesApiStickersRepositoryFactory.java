/*
 * Produces an ApiStickersRepository by giving an ApiManager and an AppPerformanceService to
 * RepositoriesModule. The factory is built through create. Each get() pulls both dependencies
 * fresh from their providers and delegates to the static providesApiStickersRepository, which
 * performs the module call and the null check. No result is stored, so repeated get() calls return
 * whatever the module method returns each time.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.ApiStickersRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesApiStickersRepositoryFactory implements Factory<ApiStickersRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  /**
   * Private; create is the only way to build this factory.
   */
  private RepositoriesModule_ProvidesApiStickersRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ApiStickersRepository get() {
    // Both providers are asked on each call, the ApiManager first; an exception from it stops the
    // performance service from being requested.
    return providesApiStickersRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiStickersRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesApiStickersRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
  }

  public static ApiStickersRepository providesApiStickersRepository(RepositoriesModule instance,
      ApiManager apiManager, AppPerformanceService performanceService) {
    // A null result from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesApiStickersRepository(apiManager, performanceService));
  }
}
