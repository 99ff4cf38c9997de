/*
 * Supplies a FireStoreComplaintRepository by giving a FirebaseFirestore, an ActivityLogService and
 * an AppPerformanceService to RepositoriesModule's provideFireStoreComplaintRepository. The three
 * providers are stored when create runs and are queried only inside get(), so making the factory
 * builds none of the dependencies. The static build method performs the module call and the null
 * check, so code that already holds the three services can skip the providers.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.FireStoreComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvideFireStoreComplaintRepositoryFactory implements Factory<FireStoreComplaintRepository> {
  /**
   * Instance whose own non-static provide method does the construction; the static helper needs it
   * passed in for that reason.
   */
  private final RepositoriesModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvideFireStoreComplaintRepositoryFactory(RepositoriesModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public FireStoreComplaintRepository get() {
    // Java evaluates arguments left to right, so Firestore is resolved first, then the log
    // service, then the performance service; each call reaches the module again.
    return provideFireStoreComplaintRepository(module, firestoreProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvideFireStoreComplaintRepositoryFactory create(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvideFireStoreComplaintRepositoryFactory(module, firestoreProvider, logServiceProvider, performanceServiceProvider);
  }

  public static FireStoreComplaintRepository provideFireStoreComplaintRepository(
      RepositoriesModule instance, FirebaseFirestore firestore, ActivityLogService logService,
      AppPerformanceService performanceService) {
    // A null from the module becomes a NullPointerException here instead of an injected null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFireStoreComplaintRepository(firestore, logService, performanceService));
  }
}
