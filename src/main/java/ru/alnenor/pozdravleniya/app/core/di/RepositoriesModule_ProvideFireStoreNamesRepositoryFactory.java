/*
 * Produces a FireStoreNamesRepository from the same three inputs as the complaint factory:
 * Firestore, the activity log service and the performance service. Each input is taken from its
 * Provider only when get() is called, then handed in that order to
 * RepositoriesModule.provideFireStoreNamesRepository. create wraps the private constructor, and
 * the static build method can be used directly with ready-made services.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.names.FireStoreNamesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvideFireStoreNamesRepositoryFactory implements Factory<FireStoreNamesRepository> {
  private final RepositoriesModule module;

  /**
   * Held unresolved until get(), so the Firestore instance is obtained only when a repository is
   * actually requested.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvideFireStoreNamesRepositoryFactory(RepositoriesModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public FireStoreNamesRepository get() {
    // No result is stored, so repeated calls resolve all three providers again and return whatever
    // the module builds each time.
    return provideFireStoreNamesRepository(module, firestoreProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvideFireStoreNamesRepositoryFactory create(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvideFireStoreNamesRepositoryFactory(module, firestoreProvider, logServiceProvider, performanceServiceProvider);
  }

  public static FireStoreNamesRepository provideFireStoreNamesRepository(
      RepositoriesModule instance, FirebaseFirestore firestore, ActivityLogService logService,
      AppPerformanceService performanceService) {
    // Rejects a null module result by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFireStoreNamesRepository(firestore, logService, performanceService));
  }
}
