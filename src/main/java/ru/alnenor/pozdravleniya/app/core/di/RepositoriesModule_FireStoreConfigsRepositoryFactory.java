/*
 * Wraps RepositoriesModule.fireStoreConfigsRepository as a Dagger Factory that builds a
 * FireStoreConfigsRepository from four dependencies. create() stores the module and a provider for
 * each of RemoteConfigService, AppPerformanceService, FirebaseFirestore and ActivityLogService.
 * get() resolves the four providers in the module method's parameter order (frcService,
 * appPerformanceService, firestore, logService) and passes them to the static helper. The module
 * method then reorders them for the repository constructor. A null result from the module method
 * is rejected before it reaches any consumer.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.configs.FireStoreConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

/**
 * Each field holds a provider, not a resolved value, so dependencies are looked up only when get()
 * runs.
 */
public final class RepositoriesModule_FireStoreConfigsRepositoryFactory implements Factory<FireStoreConfigsRepository> {
    private final RepositoriesModule module;

    private final Provider<RemoteConfigService> frcServiceProvider;

    private final Provider<AppPerformanceService> appPerformanceServiceProvider;

    private final Provider<FirebaseFirestore> firestoreProvider;

    private final Provider<ActivityLogService> logServiceProvider;

    private RepositoriesModule_FireStoreConfigsRepositoryFactory(RepositoriesModule module,
                                                                 Provider<RemoteConfigService> frcServiceProvider,
                                                                 Provider<AppPerformanceService> appPerformanceServiceProvider,
                                                                 Provider<FirebaseFirestore> firestoreProvider,
                                                                 Provider<ActivityLogService> logServiceProvider) {
        this.module = module;
        this.frcServiceProvider = frcServiceProvider;
        this.appPerformanceServiceProvider = appPerformanceServiceProvider;
        this.firestoreProvider = firestoreProvider;
        this.logServiceProvider = logServiceProvider;
    }

    /**
     * This does not cache: every call resolves all four providers and builds a new repository
     * through the module. The argument order must match the helper's signature, and a mismatch
     * here fails to compile because each type is distinct.
     */
    @Override
    public FireStoreConfigsRepository get() {
        return fireStoreConfigsRepository(module, frcServiceProvider.get(), appPerformanceServiceProvider.get(), firestoreProvider.get(), logServiceProvider.get());
    }

    /**
     * This is the only way to obtain an instance, because the constructor is private. The
     * providers are stored as given and not called here.
     */
    public static RepositoriesModule_FireStoreConfigsRepositoryFactory create(RepositoriesModule module,
                                                                             Provider<RemoteConfigService> frcServiceProvider,
                                                                             Provider<AppPerformanceService> appPerformanceServiceProvider,
                                                                             Provider<FirebaseFirestore> firestoreProvider,
                                                                             Provider<ActivityLogService> logServiceProvider) {
        return new RepositoriesModule_FireStoreConfigsRepositoryFactory(module, frcServiceProvider, appPerformanceServiceProvider, firestoreProvider, logServiceProvider);
    }

    /**
     * This calls the module method directly and passes its result through
     * checkNotNullFromProvides, which throws NullPointerException on null.
     */
    public static FireStoreConfigsRepository fireStoreConfigsRepository(RepositoriesModule instance, RemoteConfigService frcService, AppPerformanceService appPerformanceService, FirebaseFirestore firestore, ActivityLogService logService) {
        return Preconditions.checkNotNullFromProvides(instance.fireStoreConfigsRepository(frcService, appPerformanceService, firestore, logService));
    }
}
