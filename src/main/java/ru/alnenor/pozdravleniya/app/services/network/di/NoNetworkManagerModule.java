/*
 * Dagger module that builds NoNetworkManager from the injected NetworkReceiverService.
 */
package ru.alnenor.pozdravleniya.app.services.network.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.services.network.NoNetworkManager;

@Module
public class NoNetworkManagerModule {

    @Provides
    @ActivityScope
    NoNetworkManager provideNoNetworkManager(NetworkReceiverService networkReceiverService) {
        return new NoNetworkManager(networkReceiverService);
    }
}
