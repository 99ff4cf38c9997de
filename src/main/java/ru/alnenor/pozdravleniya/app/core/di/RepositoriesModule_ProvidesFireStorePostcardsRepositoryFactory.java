/*
 * Supplies a FireStorePostcardsRepository on demand from four dependencies: a performance service,
 * a remote config service, an activity log service and a Firestore instance. get resolves each
 * provider at call time and passes the values, with the module, to the static helper, which calls
 * the module's provides method and refuses a null result. The constructor is private, so the
 * factory is built only through create.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

/**
 * Holds providers rather than values, so dependencies are fetched anew on every get.
 */
public final class RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory implements Factory<FireStorePostcardsRepository> {
  private final RepositoriesModule module;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * Assigns the module and providers without checking them for null.
   */
  private RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory(
      RepositoriesModule module, Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FireStorePostcardsRepository get() {
    // Resolution order follows the argument list: performance, remote config, activity log, then
    // Firestore; a provider that throws stops the later ones from being asked.
    return providesFireStorePostcardsRepository(module, performanceServiceProvider.get(), frcServiceProvider.get(), activityLogServiceProvider.get(), firestoreProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory create(
      RepositoriesModule module, Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> activityLogServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory(module, performanceServiceProvider, frcServiceProvider, activityLogServiceProvider, firestoreProvider);
  }

  public static FireStorePostcardsRepository providesFireStorePostcardsRepository(
      RepositoriesModule instance, AppPerformanceService performanceService,
      RemoteConfigService frcService, ActivityLogService activityLogService,
      FirebaseFirestore firestore) {
    // Public so the four services can be passed in directly; checkNotNullFromProvides throws
    // NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStorePostcardsRepository(performanceService, frcService, activityLogService, firestore));
  }
}
