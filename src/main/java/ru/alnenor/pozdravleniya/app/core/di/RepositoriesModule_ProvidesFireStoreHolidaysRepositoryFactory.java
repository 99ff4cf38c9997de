/*
 * Supplies a holidays repository on demand. get asks four providers for a remote config service, a
 * Firestore instance, an activity log service and a performance service, then hands them with the
 * module to the static helper, which calls the module and rejects a null result. The constructor
 * is private, so instances come only from create.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.FireStoreHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

/**
 * Keeps no built repository, so each get call runs the module method again.
 */
public final class RepositoriesModule_ProvidesFireStoreHolidaysRepositoryFactory implements Factory<FireStoreHolidaysRepository> {
  private final RepositoriesModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesFireStoreHolidaysRepositoryFactory(
      RepositoriesModule module, Provider<RemoteConfigService> frcServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Stored as given with no null check; a null module or provider fails only when get runs.
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public FireStoreHolidaysRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in field order: remote
    // config, Firestore, log, then performance.
    return providesFireStoreHolidaysRepository(module, frcServiceProvider.get(), firestoreProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreHolidaysRepositoryFactory create(
      RepositoriesModule module, Provider<RemoteConfigService> frcServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesFireStoreHolidaysRepositoryFactory(module, frcServiceProvider, firestoreProvider, logServiceProvider, performanceServiceProvider);
  }

  public static FireStoreHolidaysRepository providesFireStoreHolidaysRepository(
      RepositoriesModule instance, RemoteConfigService frcService, FirebaseFirestore firestore,
      ActivityLogService logService, AppPerformanceService performanceService) {
    // Throws NullPointerException when the module method returns null; callers that already hold
    // the four services can use this method directly, without providers.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreHolidaysRepository(frcService, firestore, logService, performanceService));
  }
}
