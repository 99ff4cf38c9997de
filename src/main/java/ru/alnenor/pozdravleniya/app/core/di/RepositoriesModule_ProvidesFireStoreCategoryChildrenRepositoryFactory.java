/*
 * Supplies a FireStoreCategoryChildrenRepository built by RepositoriesModule from an
 * AppPerformanceService, an ActivityLogService and a FirebaseFirestore instance. create keeps the
 * module and three providers. get() resolves them anew each time and routes through the static
 * providesFireStoreCategoryChildrenRepository. Code that already holds the three dependencies can
 * call that static method directly, skipping the providers but keeping the null check.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory implements Factory<FireStoreCategoryChildrenRepository> {
  private final RepositoriesModule module;

  /**
   * Providers are stored without being resolved; each is asked for a value only inside get().
   */
  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * Private; instances come only from create, which forwards its arguments unchanged in this
   * order.
   */
  private RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory(
      RepositoriesModule module,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FireStoreCategoryChildrenRepository get() {
    // Evaluated left to right: AppPerformanceService, then ActivityLogService, then Firestore. An
    // exception from an earlier provider leaves the later ones unasked.
    return providesFireStoreCategoryChildrenRepository(module, appPerformanceServiceProvider.get(), logServiceProvider.get(), firestoreProvider.get());
  }

  public static RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory create(
      RepositoriesModule module,
      Provider<AppPerformanceService> appPerformanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory(module, appPerformanceServiceProvider, logServiceProvider, firestoreProvider);
  }

  public static FireStoreCategoryChildrenRepository providesFireStoreCategoryChildrenRepository(
      RepositoriesModule instance, AppPerformanceService appPerformanceService,
      ActivityLogService logService, FirebaseFirestore firestore) {
    // Throws a NullPointerException if the module method returns null; otherwise returns its
    // result unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreCategoryChildrenRepository(appPerformanceService, logService, firestore));
  }
}
