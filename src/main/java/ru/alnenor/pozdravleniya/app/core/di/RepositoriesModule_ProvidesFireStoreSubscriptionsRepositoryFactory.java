/*
 * Supplies a FireStoreSubscriptionsRepository on demand. get pulls a Firestore instance, an
 * activity log service and a performance service from providers, and the static helper passes them
 * with the module to its provides method, throwing if that returns null. The factory keeps the
 * providers for its lifetime and is made only through create.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.FireStoreSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

/**
 * Caches nothing, so repeated get calls each run the module method.
 */
public final class RepositoriesModule_ProvidesFireStoreSubscriptionsRepositoryFactory implements Factory<FireStoreSubscriptionsRepository> {
  private final RepositoriesModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesFireStoreSubscriptionsRepositoryFactory(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public FireStoreSubscriptionsRepository get() {
    // Arguments resolve left to right: Firestore, log, then performance; an exception from one
    // provider skips the rest and the module call.
    return providesFireStoreSubscriptionsRepository(module, firestoreProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  /**
   * Accepts unresolved providers, so building the dependencies is deferred to get.
   */
  public static RepositoriesModule_ProvidesFireStoreSubscriptionsRepositoryFactory create(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesFireStoreSubscriptionsRepositoryFactory(module, firestoreProvider, logServiceProvider, performanceServiceProvider);
  }

  public static FireStoreSubscriptionsRepository providesFireStoreSubscriptionsRepository(
      RepositoriesModule instance, FirebaseFirestore firestore, ActivityLogService logService,
      AppPerformanceService performanceService) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreSubscriptionsRepository(firestore, logService, performanceService));
  }
}
