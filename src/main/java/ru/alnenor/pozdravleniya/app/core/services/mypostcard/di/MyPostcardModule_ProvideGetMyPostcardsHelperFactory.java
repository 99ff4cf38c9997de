/*
 * Builds a GetMyPostcardsHelper on demand by pulling the DAO, API manager and network service from
 * their providers and passing them to the module's static binding. create only stores the
 * providers; each get call resolves them afresh and delegates to the static
 * provideGetMyPostcardsHelper, which rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.helper.GetMyPostcardsHelper;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class MyPostcardModule_ProvideGetMyPostcardsHelperFactory implements Factory<GetMyPostcardsHelper> {
    private final Provider<MyPostcardDAO> myPostcardDAOProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<NetworkService> networkServiceProvider;

    /**
     * Holds providers rather than instances, so dependencies are resolved at each get call instead
     * of at construction.
     */
    private MyPostcardModule_ProvideGetMyPostcardsHelperFactory(Provider<MyPostcardDAO> myPostcardDAOProvider, Provider<ApiManager> apiManagerProvider, Provider<NetworkService> networkServiceProvider) {
        this.myPostcardDAOProvider = myPostcardDAOProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.networkServiceProvider = networkServiceProvider;
    }

    public static MyPostcardModule_ProvideGetMyPostcardsHelperFactory create(Provider<MyPostcardDAO> myPostcardDAOProvider, Provider<ApiManager> apiManagerProvider, Provider<NetworkService> networkServiceProvider) {
        return new MyPostcardModule_ProvideGetMyPostcardsHelperFactory(myPostcardDAOProvider, apiManagerProvider, networkServiceProvider);
    }

    public static GetMyPostcardsHelper provideGetMyPostcardsHelper(MyPostcardDAO myPostcardDAO, ApiManager apiManager, NetworkService networkService) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null helper.
        return Preconditions.checkNotNullFromProvides(MyPostcardModule.provideGetMyPostcardsHelper(myPostcardDAO, apiManager, networkService));
    }

    @Override
    public GetMyPostcardsHelper get() {
        // Each call builds a new helper from the current provider values; this class keeps no
        // cached instance.
        return provideGetMyPostcardsHelper(myPostcardDAOProvider.get(), apiManagerProvider.get(), networkServiceProvider.get());
    }
}
