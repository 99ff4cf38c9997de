/*
 * Declares the binding for FixedBannerAdService, built from the network, banner ad and remote
 * config services.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

@dagger.Module
public class FixedBannerModule {
    @Provides
    @ApplicationScope
    static FixedBannerAdService provideFixedBannerAdService(NetworkService networkService,
                                                     BannerAdService adService,
                                                     RemoteConfigService frcService) {
        // Returning the interface type keeps consumers tied to FixedBannerAdService rather than to
        // FixedBannerAdServiceImpl.
        return new FixedBannerAdServiceImpl(networkService, adService, frcService);
    }
}
