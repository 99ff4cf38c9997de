/*
 * Supplies a FireStoreStickersRepository on demand. It resolves a Firestore instance, an activity
 * log service and a performance service from three providers and hands them, with the module, to
 * the module's provides method through a static helper that rejects null. The constructor is
 * private, so create is how the factory is made.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.FireStoreStickersRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

/**
 * As a Factory it can serve wherever a Provider of the repository is expected; nothing is built
 * until get is called.
 */
public final class RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory implements Factory<FireStoreStickersRepository> {
  private final RepositoriesModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory(RepositoriesModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Keeps references only; no provider is resolved here.
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public FireStoreStickersRepository get() {
    // Each call resolves all three providers again, Firestore first, and calls the module anew.
    return providesFireStoreStickersRepository(module, firestoreProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory create(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory(module, firestoreProvider, logServiceProvider, performanceServiceProvider);
  }

  public static FireStoreStickersRepository providesFireStoreStickersRepository(
      RepositoriesModule instance, FirebaseFirestore firestore, ActivityLogService logService,
      AppPerformanceService performanceService) {
    // Callers holding the services can build a repository here without providers; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreStickersRepository(firestore, logService, performanceService));
  }
}
