/*
 * Builds a FireStoreCategoriesRepository by giving RepositoriesModule four dependencies: an
 * AppPerformanceService, a RemoteConfigService, a FirebaseFirestore instance and an
 * ActivityLogService. The factory is created once through create and holds the providers
 * unresolved. Each get() asks every provider for a value in parameter order and passes them to the
 * static providesFireStoreCategoriesRepository, which calls the module and rejects null. No
 * repository is stored here.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory implements Factory<FireStoreCategoriesRepository> {
  private final RepositoriesModule module;

  /**
   * Providers are kept as given and only asked for values in get(), so constructing the factory
   * triggers none of them.
   */
  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Supplies the FirebaseFirestore instance passed to the module as its db argument, third in
   * order.
   */
  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory(
      RepositoriesModule module, Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<FirebaseFirestore> dbProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.dbProvider = dbProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public FireStoreCategoriesRepository get() {
    // Order of resolution: performance service, RemoteConfigService, Firestore, log service. A
    // throwing provider stops the ones after it.
    return providesFireStoreCategoriesRepository(module, performanceServiceProvider.get(), frcServiceProvider.get(), dbProvider.get(), logServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory create(
      RepositoriesModule module, Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<FirebaseFirestore> dbProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // Arguments go to the private constructor in the same order create received them.
    return new RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory(module, performanceServiceProvider, frcServiceProvider, dbProvider, logServiceProvider);
  }

  public static FireStoreCategoriesRepository providesFireStoreCategoriesRepository(
      RepositoriesModule instance, AppPerformanceService performanceService,
      RemoteConfigService frcService, FirebaseFirestore db, ActivityLogService logService) {
    // The module's result is returned as is; a null return becomes a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreCategoriesRepository(performanceService, frcService, db, logService));
  }
}
