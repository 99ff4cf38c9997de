/*
 * Supplies a languages repository on demand. It resolves a Firestore instance, an activity log
 * service and a performance service from three providers and passes them, with the module, to the
 * module's provides method through a static helper that checks for null. The private constructor
 * leaves create as the only way to build the factory.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.languages.FireStoreLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

/**
 * Holds only the module and providers, never a repository, so every get yields whatever a fresh
 * module call returns.
 */
public final class RepositoriesModule_ProvidesFireStoreLanguagesRepositoryFactory implements Factory<FireStoreLanguagesRepository> {
  private final RepositoriesModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesFireStoreLanguagesRepositoryFactory(RepositoriesModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public FireStoreLanguagesRepository get() {
    // Providers are resolved left to right, Firestore first, each time get is called.
    return providesFireStoreLanguagesRepository(module, firestoreProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  /**
   * Takes the providers unresolved, so no dependency is built until get runs.
   */
  public static RepositoriesModule_ProvidesFireStoreLanguagesRepositoryFactory create(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesFireStoreLanguagesRepositoryFactory(module, firestoreProvider, logServiceProvider, performanceServiceProvider);
  }

  public static FireStoreLanguagesRepository providesFireStoreLanguagesRepository(
      RepositoriesModule instance, FirebaseFirestore firestore, ActivityLogService logService,
      AppPerformanceService performanceService) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreLanguagesRepository(firestore, logService, performanceService));
  }
}
