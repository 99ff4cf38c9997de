/*
 * Dagger module that wires the my-postcard persistence layer. It builds the list helper from the
 * DAO, PostcardApi and NetworkService, then builds the repository from the DAO, AppPreferences and
 * that helper. Both are bound under @ApplicationScope.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.PostcardApi;
import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.dao.MyPostcardDAO;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.helper.GetMyPostcardsHelper;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.helper.GetMyPostcardsHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.repository.MyPostcardRepositoryImpl;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;

@dagger.Module
public class MyPostcardModule {

    /**
     * Private because every binding is a static method, so Dagger never needs an instance of the
     * module.
     */
    private MyPostcardModule() {
    }

    @Provides
    @ApplicationScope
    static MyPostcardRepository provideMyPostcardRepository(MyPostcardDAO myPostcardDAO, AppPreferences appPreferences, GetMyPostcardsHelper helper) {
        return new MyPostcardRepositoryImpl(myPostcardDAO, appPreferences, helper);
    }

    @Provides
    @ApplicationScope
    static GetMyPostcardsHelper provideGetMyPostcardsHelper(MyPostcardDAO myPostcardDAO, PostcardApi api, NetworkService networkService) {
        return new GetMyPostcardsHelperImpl(myPostcardDAO, api, networkService);
    }
}
