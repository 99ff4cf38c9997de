/*
 * Dagger module that supplies the stickers repository. Its one static provider builds a
 * StickersRepository from the network service, the premium-element preferences, the Firestore and
 * API sticker repositories, the remote config service and a context. The ApplicationScope
 * annotation ties the result to that component's scope.
 */
package ru.alnenor.pozdravleniya.app.core.services.stickers.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.ApiStickersRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.FireStoreStickersRepository;
import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;

@Module
public class StickersModule {

    /**
     * The private constructor stops the module from being instantiated; only the static provider
     * is ever used.
     */
    private StickersModule() {
    }

    @Provides
    @ApplicationScope
    static StickersRepository provideStickersRepository(NetworkService networkService,
                                                        PremiumElementsPreferences preferences,
                                                        FireStoreStickersRepository fireStoreStickersRepository,
                                                        ApiStickersRepository apiStickersRepository,
                                                        RemoteConfigService frcService,
                                                        Context context) {
        return new StickersRepository(networkService, preferences, fireStoreStickersRepository, apiStickersRepository, frcService, context);
    }
}
