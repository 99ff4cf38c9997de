/*
 * Dagger module for the main activity that builds three objects: a deep-link handler, a
 * layout-direction helper and a screen manager. Each provider method only calls a constructor with
 * the dependencies Dagger passes in. @ActivityScope makes the scoped component reuse one instance
 * of each. The deep-link handler takes a ScreenManager, so it receives the instance from
 * provideScreenManager below.
 */
package ru.alnenor.pozdravleniya.app.screens.main.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.LayoutDirectionHelper;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.LayoutDirectionHelperImpl;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.ApiPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.FireStorePostcardRepository;
import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.util.DeepLinkHandler;

@Module
public class MainModule {
    /**
     * The constructor takes six dependencies in a fixed order, and the generated factory passes
     * them in that same order.
     */
    @ActivityScope
    @Provides
    DeepLinkHandler provideDeepLinkHandler(MainActivity mainActivity,
                                           ScreenManager screenManager,
                                           RemoteConfigService frcService,
                                           BottomNavigationProvider navigation,
                                           ApiPostcardRepository apiPostcardRepository,
                                           FireStorePostcardRepository fireStorePostcardRepository) {
        return new DeepLinkHandler(mainActivity, screenManager, frcService, navigation, apiPostcardRepository, fireStorePostcardRepository);
    }

    /**
     * Only the activity is needed; LayoutDirectionHelperImpl is exposed through its
     * LayoutDirectionHelper interface.
     */
    @ActivityScope
    @Provides
    LayoutDirectionHelper provideLayoutDirection(MainActivity mainActivity) {
        return new LayoutDirectionHelperImpl(mainActivity);
    }

    /**
     * The same scoped ScreenManager goes to DeepLinkHandler and to anything else in this component
     * that asks for one.
     */
    @ActivityScope
    @Provides
    ScreenManager provideScreenManager(MainActivity mainActivity, BottomNavigationProvider bottomMenu, AppManagerService appManager) {
        return new ScreenManager(mainActivity, bottomMenu, appManager);
    }
}
