/*
 * Declares how the my-postcard repository and its fetch helper are built for the dependency graph,
 * each kept as one instance per application scope. The repository depends on the helper, so the
 * graph resolves the helper first and hands that scoped instance to the repository along with the
 * DAO and preferences.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.helper.GetMyPostcardsHelper;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.helper.GetMyPostcardsHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepositoryImpl;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;

@dagger.Module
public class MyPostcardModule {
    /**
     * Private constructor: every binding is a static method, so no module instance is needed.
     */
    private MyPostcardModule() {
    }

    @Provides
    @ApplicationScope
    static MyPostcardRepository provideMyPostcardRepository(MyPostcardDAO myPostcardDAO, AppPreferences prefs, GetMyPostcardsHelper helper) {
        return new MyPostcardRepositoryImpl(myPostcardDAO, prefs, helper);
    }

    @Provides
    @ApplicationScope
    static GetMyPostcardsHelper provideGetMyPostcardsHelper(MyPostcardDAO myPostcardDAO, ApiManager apiManager, NetworkService networkService) {
        // Argument order differs from the method's parameters: the network service goes second and
        // the API manager third.
        return new GetMyPostcardsHelperImpl(myPostcardDAO, networkService, apiManager);
    }
}
