/*
 * Supplies a FireStoreAnniversariesRepository built by RepositoriesModule from an
 * AppPerformanceService, an ActivityLogService and a FirebaseFirestore instance. Unlike the
 * ApiManager-based factories, it takes its data source from the graph as a Firestore provider.
 * create stores the module and the three providers. get() resolves them at call time and goes
 * through the static providesFireStoreAnniversariesRepository, which performs the module call and
 * the null check.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.FireStoreAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesFireStoreAnniversariesRepositoryFactory implements Factory<FireStoreAnniversariesRepository> {
  private final RepositoriesModule module;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Firestore instance provider; it is resolved last in get(), after the performance and log
   * services.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * Private; create is the only way to build this factory. Parameter order here matches create and
   * the module method, so swapping two providers of different types would not compile.
   */
  private RepositoriesModule_ProvidesFireStoreAnniversariesRepositoryFactory(
      RepositoriesModule module, Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.performanceServiceProvider = performanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FireStoreAnniversariesRepository get() {
    // Arguments are evaluated left to right: performance service, then log service, then
    // Firestore. An exception from an earlier provider means the later ones are never asked.
    return providesFireStoreAnniversariesRepository(module, performanceServiceProvider.get(), logServiceProvider.get(), firestoreProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreAnniversariesRepositoryFactory create(
      RepositoriesModule module, Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new RepositoriesModule_ProvidesFireStoreAnniversariesRepositoryFactory(module, performanceServiceProvider, logServiceProvider, firestoreProvider);
  }

  public static FireStoreAnniversariesRepository providesFireStoreAnniversariesRepository(
      RepositoriesModule instance, AppPerformanceService performanceService,
      ActivityLogService logService, FirebaseFirestore firestore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreAnniversariesRepository(performanceService, logService, firestore));
  }
}
