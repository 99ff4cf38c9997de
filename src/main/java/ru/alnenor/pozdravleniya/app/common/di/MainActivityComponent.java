/*
 * Declares the activity-scoped graph for MainActivity. It depends on CoreComponent for shared app
 * services and adds the listed modules for activity-level bindings. inject(MainActivity) fills the
 * activity's injected members, and the six provision methods expose objects to other code; within
 * one component instance each returns the same object on every call.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.LayoutDirectionHelper;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule;
import ru.alnenor.pozdravleniya.app.services.audiostate.di.AudioStateModule;
import ru.alnenor.pozdravleniya.app.services.network.NoNetworkManager;
import ru.alnenor.pozdravleniya.app.services.network.di.NoNetworkManagerModule;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;
import ru.alnenor.pozdravleniya.app.util.DeepLinkHandler;

@ActivityScope
@Component(dependencies = CoreComponent.class,
        modules = {ActivityModule.class, MainModule.class, StorageModule.class,
                DialogValidationModule.class, NoNetworkManagerModule.class, AudioStateModule.class})
public interface MainActivityComponent {

    void inject(MainActivity mainActivity);

    MainActivity mainActivity();

    ScreenManager screenManager();

    DeepLinkHandler deepLinkHandler();

    DialogValidationService dialogValidationService();

    NoNetworkManager noNetworkManager();

    LayoutDirectionHelper layoutDirection();
}
