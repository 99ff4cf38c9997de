/*
 * Adapts SubscriptionModule's SubscriptionDAO binding to the Factory interface. It holds the
 * module and one Provider per dependency. On each get() it pulls a fresh value from every provider
 * and passes them to the module method, which builds a new SubscriptionDAOImpl. The result is
 * checked for null. This class does not cache, so keeping a single instance depends on the caller
 * wrapping the factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.ApiSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.FireStoreSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionDAO;

public final class SubscriptionModule_ProvideSubscriptionDataAccessObjectFactory implements Factory<SubscriptionDAO> {
    /**
     * Needed because provideSubscriptionDataAccessObject is an instance method on the module.
     */
    private final SubscriptionModule module;

    /**
     * Each provider is stored without being called, so no dependency is resolved until get() runs.
     */
    private final Provider<ApiSubscriptionsRepository> apiSubscriptionsRepositoryProvider;

    private final Provider<FireStoreSubscriptionsRepository> fireStoreSubscriptionRepositoryProvider;

    private final Provider<NetworkService> networkServiceProvider;

    private final Provider<RemoteConfigService> frcServiceProvider;

    private SubscriptionModule_ProvideSubscriptionDataAccessObjectFactory(SubscriptionModule module,
                                                                          Provider<ApiSubscriptionsRepository> apiSubscriptionsRepositoryProvider,
                                                                          Provider<FireStoreSubscriptionsRepository> fireStoreSubscriptionRepositoryProvider,
                                                                          Provider<NetworkService> networkServiceProvider,
                                                                          Provider<RemoteConfigService> frcServiceProvider) {
        // No null checks are done here; a null provider only fails later, when get() calls it.
        this.module = module;
        this.apiSubscriptionsRepositoryProvider = apiSubscriptionsRepositoryProvider;
        this.fireStoreSubscriptionRepositoryProvider = fireStoreSubscriptionRepositoryProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.frcServiceProvider = frcServiceProvider;
    }

    public static SubscriptionModule_ProvideSubscriptionDataAccessObjectFactory create(SubscriptionModule module,
                                                                                       Provider<ApiSubscriptionsRepository> apiSubscriptionsRepositoryProvider,
                                                                                       Provider<FireStoreSubscriptionsRepository> fireStoreSubscriptionRepositoryProvider,
                                                                                       Provider<NetworkService> networkServiceProvider,
                                                                                       Provider<RemoteConfigService> frcServiceProvider) {
        // Static entry point that callers use to wire the providers; the private constructor keeps
        // this the only way in.
        return new SubscriptionModule_ProvideSubscriptionDataAccessObjectFactory(module, apiSubscriptionsRepositoryProvider, fireStoreSubscriptionRepositoryProvider, networkServiceProvider, frcServiceProvider);
    }

    /**
     * Usable without a Factory when the dependencies are already at hand. It throws a
     * NullPointerException if the module returns null.
     */
    public static SubscriptionDAO provideSubscriptionDataAccessObject(SubscriptionModule instance,
                                                                      ApiSubscriptionsRepository apiSubscriptionsRepository,
                                                                      FireStoreSubscriptionsRepository fireStoreSubscriptionRepository,
                                                                      NetworkService networkService,
                                                                      RemoteConfigService frcService) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDataAccessObject(apiSubscriptionsRepository, fireStoreSubscriptionRepository, networkService, frcService));
    }

    @Override
    public SubscriptionDAO get() {
        // The providers are read in this order: API repository, Firestore repository, network,
        // remote config. An exception from any one of them aborts the call before the module runs.
        return provideSubscriptionDataAccessObject(module, apiSubscriptionsRepositoryProvider.get(), fireStoreSubscriptionRepositoryProvider.get(), networkServiceProvider.get(), frcServiceProvider.get());
    }
}
