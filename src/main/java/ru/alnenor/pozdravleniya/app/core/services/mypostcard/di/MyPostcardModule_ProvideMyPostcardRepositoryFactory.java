/*
 * Supplies MyPostcardRepository instances by reading the DAO, app preferences and fetch helper
 * from providers and forwarding them to the module's static binding. The helper also arrives as a
 * provider, so whatever helper the graph yields at get time is the one the repository receives;
 * create only stores providers and does no other work.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.helper.GetMyPostcardsHelper;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;

public final class MyPostcardModule_ProvideMyPostcardRepositoryFactory implements Factory<MyPostcardRepository> {
    private final Provider<MyPostcardDAO> myPostcardDAOProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<GetMyPostcardsHelper> helperProvider;

    /**
     * Only create calls this constructor, keeping provider wiring behind the static entry point.
     */
    private MyPostcardModule_ProvideMyPostcardRepositoryFactory(Provider<MyPostcardDAO> myPostcardDAOProvider, Provider<AppPreferences> appPreferencesProvider, Provider<GetMyPostcardsHelper> helperProvider) {
        this.myPostcardDAOProvider = myPostcardDAOProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.helperProvider = helperProvider;
    }

    public static MyPostcardModule_ProvideMyPostcardRepositoryFactory create(Provider<MyPostcardDAO> myPostcardDAOProvider, Provider<AppPreferences> appPreferencesProvider, Provider<GetMyPostcardsHelper> helperProvider) {
        return new MyPostcardModule_ProvideMyPostcardRepositoryFactory(myPostcardDAOProvider, appPreferencesProvider, helperProvider);
    }

    public static MyPostcardRepository provideMyPostcardRepository(MyPostcardDAO myPostcardDAO, AppPreferences prefs, GetMyPostcardsHelper helper) {
        // A null from the module method is turned into an exception here rather than passed on to
        // the caller.
        return Preconditions.checkNotNullFromProvides(MyPostcardModule.provideMyPostcardRepository(myPostcardDAO, prefs, helper));
    }

    @Override
    public MyPostcardRepository get() {
        // Provider order matches the module method's parameters: DAO, then preferences, then
        // helper.
        return provideMyPostcardRepository(myPostcardDAOProvider.get(), appPreferencesProvider.get(), helperProvider.get());
    }
}
