/*
 * Creates a FireStoreReelsRepository by combining a RemoteConfigService, a FirebaseFirestore and
 * an ActivityLogService in RepositoriesModule.provideFireStoreReelsRepository. Unlike the other
 * Firestore factories it takes remote config as its first input and has no performance service.
 * The providers are stored by create and read lazily in get(), which forwards to the static build
 * method that also checks the result for null.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.reels.FireStoreReelsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class RepositoriesModule_ProvideFireStoreReelsRepositoryFactory implements Factory<FireStoreReelsRepository> {
  private final RepositoriesModule module;

  /**
   * Remote config source, passed to the module ahead of Firestore and the log service.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private RepositoriesModule_ProvideFireStoreReelsRepositoryFactory(RepositoriesModule module,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
    this.firestoreProvider = firestoreProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public FireStoreReelsRepository get() {
    // Providers are resolved left to right: remote config, then Firestore, then the log service.
    return provideFireStoreReelsRepository(module, frcServiceProvider.get(), firestoreProvider.get(), logServiceProvider.get());
  }

  public static RepositoriesModule_ProvideFireStoreReelsRepositoryFactory create(
      RepositoriesModule module, Provider<RemoteConfigService> frcServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new RepositoriesModule_ProvideFireStoreReelsRepositoryFactory(module, frcServiceProvider, firestoreProvider, logServiceProvider);
  }

  public static FireStoreReelsRepository provideFireStoreReelsRepository(RepositoriesModule instance,
      RemoteConfigService frcService, FirebaseFirestore firestore, ActivityLogService logService) {
    // Throws NullPointerException if the module yields null, so no consumer sees a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFireStoreReelsRepository(frcService, firestore, logService));
  }
}
