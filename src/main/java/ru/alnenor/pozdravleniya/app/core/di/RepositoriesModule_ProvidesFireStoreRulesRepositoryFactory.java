/*
 * Supplies a FireStoreRulesRepository on demand. get resolves a Firestore instance, an activity
 * log service and a performance service from providers, and the static helper passes them with the
 * module to its provides method, failing fast on a null result. The constructor is private, so
 * create is the entry point.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.rules.FireStoreRulesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

/**
 * Holds no repository between calls; each get invokes the module method again.
 */
public final class RepositoriesModule_ProvidesFireStoreRulesRepositoryFactory implements Factory<FireStoreRulesRepository> {
  private final RepositoriesModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesFireStoreRulesRepositoryFactory(RepositoriesModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Stores its arguments unchecked; a null provider surfaces as a NullPointerException on the
    // first get.
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public FireStoreRulesRepository get() {
    // Firestore is resolved first, then the log service, then the performance service.
    return providesFireStoreRulesRepository(module, firestoreProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreRulesRepositoryFactory create(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesFireStoreRulesRepositoryFactory(module, firestoreProvider, logServiceProvider, performanceServiceProvider);
  }

  public static FireStoreRulesRepository providesFireStoreRulesRepository(RepositoriesModule instance,
      FirebaseFirestore firestore, ActivityLogService logService,
      AppPerformanceService performanceService) {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null repository
    // reach callers.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreRulesRepository(firestore, logService, performanceService));
  }
}
