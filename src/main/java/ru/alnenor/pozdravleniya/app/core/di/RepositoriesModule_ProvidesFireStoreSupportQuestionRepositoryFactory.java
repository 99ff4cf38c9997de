/*
 * Supplies a FireStoreSupportQuestionRepository on demand from a Firestore instance, an activity
 * log service and a performance service. get resolves the three providers each time it runs and
 * hands their values, with the module, to the static helper, which calls the module's provides
 * method and refuses a null result. The private constructor leaves create as the only way in.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.support.FireStoreSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesFireStoreSupportQuestionRepositoryFactory implements Factory<FireStoreSupportQuestionRepository> {
  /**
   * The module instance whose provides method does the actual construction.
   */
  private final RepositoriesModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private RepositoriesModule_ProvidesFireStoreSupportQuestionRepositoryFactory(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Stores the providers unchecked.
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public FireStoreSupportQuestionRepository get() {
    // Firestore, then log, then performance are resolved, and the module is called again on every
    // invocation.
    return providesFireStoreSupportQuestionRepository(module, firestoreProvider.get(), logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreSupportQuestionRepositoryFactory create(
      RepositoriesModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new RepositoriesModule_ProvidesFireStoreSupportQuestionRepositoryFactory(module, firestoreProvider, logServiceProvider, performanceServiceProvider);
  }

  public static FireStoreSupportQuestionRepository providesFireStoreSupportQuestionRepository(
      RepositoriesModule instance, FirebaseFirestore firestore, ActivityLogService logService,
      AppPerformanceService performanceService) {
    // Throws NullPointerException when the module returns null; can be called directly with ready
    // services.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreSupportQuestionRepository(firestore, logService, performanceService));
  }
}
