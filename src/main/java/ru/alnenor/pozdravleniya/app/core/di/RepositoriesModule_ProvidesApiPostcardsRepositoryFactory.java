/*
 * Supplies an ApiPostcardsRepository to the dependency graph by passing six dependencies, taken
 * from their providers, to the provider method of a stored RepositoriesModule. The create method
 * wires the factory once. Each later get() resolves the providers again and goes through the
 * static providesApiPostcardsRepository, which callers that already hold the dependencies can also
 * call directly. Nothing is cached here, so whether callers share one repository depends on the
 * module method and on anything that wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;

public final class RepositoriesModule_ProvidesApiPostcardsRepositoryFactory implements Factory<ApiPostcardsRepository> {
  /**
   * Module whose providesApiPostcardsRepository builds the result; the same module object is used
   * for every get() call.
   */
  private final RepositoriesModule module;

  /**
   * The providers are kept unresolved, so building the factory creates no dependency; each one is
   * obtained only when get() runs.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<HomeSessionsPreferences> homeSessionsPreferencesProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Private, so instances come only from create, which takes the same arguments in the same order.
   */
  private RepositoriesModule_ProvidesApiPostcardsRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<HomeSessionsPreferences> homeSessionsPreferencesProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.homeSessionsPreferencesProvider = homeSessionsPreferencesProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public ApiPostcardsRepository get() {
    // Java evaluates arguments left to right, so the ApiManager is fetched first and the
    // ActivityLogService last. If one provider throws, the providers after it are never asked.
    return providesApiPostcardsRepository(module, apiManagerProvider.get(), contextProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get(), homeSessionsPreferencesProvider.get(), logServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesApiPostcardsRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider,
      Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<HomeSessionsPreferences> homeSessionsPreferencesProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new RepositoriesModule_ProvidesApiPostcardsRepositoryFactory(module, apiManagerProvider, contextProvider, performanceServiceProvider, frcServiceProvider, homeSessionsPreferencesProvider, logServiceProvider);
  }

  public static ApiPostcardsRepository providesApiPostcardsRepository(RepositoriesModule instance,
      ApiManager apiManager, Context context, AppPerformanceService performanceService,
      RemoteConfigService frcService, HomeSessionsPreferences homeSessionsPreferences,
      ActivityLogService logService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiPostcardsRepository(apiManager, context, performanceService, frcService, homeSessionsPreferences, logService));
  }
}
