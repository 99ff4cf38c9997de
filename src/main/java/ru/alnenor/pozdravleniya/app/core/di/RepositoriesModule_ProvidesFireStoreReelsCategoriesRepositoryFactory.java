/*
 * Supplies a FireStoreReelsCategoriesRepository on demand from a remote config service, an
 * activity log service and a Firestore instance; it is the only factory here that needs no
 * performance service. get resolves the three providers and passes their values, with the module,
 * to the static helper, which calls the module and rejects null.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class RepositoriesModule_ProvidesFireStoreReelsCategoriesRepositoryFactory implements Factory<FireStoreReelsCategoriesRepository> {
  private final RepositoriesModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Named db rather than firestore; it feeds the module method's last parameter.
   */
  private final Provider<FirebaseFirestore> dbProvider;

  private RepositoriesModule_ProvidesFireStoreReelsCategoriesRepositoryFactory(
      RepositoriesModule module, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<FirebaseFirestore> dbProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FireStoreReelsCategoriesRepository get() {
    // Providers are asked in order: remote config, log, then Firestore; nothing is cached between
    // calls.
    return providesFireStoreReelsCategoriesRepository(module, frcServiceProvider.get(), logServiceProvider.get(), dbProvider.get());
  }

  /**
   * The only public way to build this factory, as the constructor is private.
   */
  public static RepositoriesModule_ProvidesFireStoreReelsCategoriesRepositoryFactory create(
      RepositoriesModule module, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<FirebaseFirestore> dbProvider) {
    return new RepositoriesModule_ProvidesFireStoreReelsCategoriesRepositoryFactory(module, frcServiceProvider, logServiceProvider, dbProvider);
  }

  public static FireStoreReelsCategoriesRepository providesFireStoreReelsCategoriesRepository(
      RepositoriesModule instance, RemoteConfigService frcService, ActivityLogService logService,
      FirebaseFirestore db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFireStoreReelsCategoriesRepository(frcService, logService, db));
  }
}
