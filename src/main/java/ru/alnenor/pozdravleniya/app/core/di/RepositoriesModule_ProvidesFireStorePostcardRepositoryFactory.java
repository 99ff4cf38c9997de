/*
 * Supplies a FireStorePostcardRepository on demand. get resolves an activity log service, a
 * performance service and a Firestore instance from three providers, and the static helper passes
 * them with the module to its provides method, failing on null. Parameter order here puts the log
 * service first and Firestore last, matching the module method's parameter list.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.FireStorePostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

/**
 * Creates nothing until get is called and caches nothing afterwards.
 */
public final class RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory implements Factory<FireStorePostcardRepository> {
  private final RepositoriesModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory(RepositoriesModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FireStorePostcardRepository get() {
    // Each call asks the log, performance and Firestore providers in that order, then calls the
    // module again.
    return providesFireStorePostcardRepository(module, logServiceProvider.get(), performanceServiceProvider.get(), firestoreProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory create(
      RepositoriesModule module, Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory(module, logServiceProvider, performanceServiceProvider, firestoreProvider);
  }

  public static FireStorePostcardRepository providesFireStorePostcardRepository(
      RepositoriesModule instance, ActivityLogService logService,
      AppPerformanceService performanceService, FirebaseFirestore firestore) {
    // Throws NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStorePostcardRepository(logService, performanceService, firestore));
  }
}
