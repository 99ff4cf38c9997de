/*
 * Dagger module that builds the categories screen's objects, each bound once per
 * CategoriesFragmentScope. The menu model is built from the postcard API and the network service.
 * The presenter takes that model plus the remote config service. The adapter gets the ad service,
 * the fragment itself as its callback, the activity log and remote config.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@Module
public class CategoriesModule {

    /**
     * Because of the scope annotation, a component of this scope reuses the same model for the
     * presenter and for any other consumer.
     */
    @Provides
    @CategoriesFragmentScope
    CategoriesMenuModel providesCategoriesMenuModel(
            PostcardApi postcardApi,
            NetworkService networkService
    ) {
        return new CategoriesMenuModel(postcardApi, networkService);
    }

    @Provides
    @CategoriesFragmentScope
    CategoriesMenuPresenter providesCategoriesMenuPresenter(
            CategoriesMenuModel categoriesMenuModel,
            RemoteConfigService remoteConfigService
    ) {
        return new CategoriesMenuPresenter(categoriesMenuModel, remoteConfigService);
    }

    /**
     * The callback parameter is a CategoriesMenuFragment, so the component must be able to supply
     * the fragment instance to build the adapter.
     */
    @Provides
    @CategoriesFragmentScope
    CategoriesAdapter providesCategoriesAdapter(
            AdService adService,
            CategoriesMenuFragment callback,
            ActivityLogService log,
            RemoteConfigService frcService
    ) {
        return new CategoriesAdapter(adService, callback, log, frcService);
    }

}
