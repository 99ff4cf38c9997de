/*
 * Supplies the categories menu's scoped bindings from one fragment instance: the fragment itself,
 * an adapter that takes that fragment as its first argument, a model, and a presenter. The model
 * is built on the network service, remote config and two category repositories, and the presenter
 * is built on that model. Each binding is scoped, so within one component the adapter, model and
 * presenter are built once and shared.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;

@Module
public class CategoriesMenuFragmentModule {

    /**
     * A new module is needed per fragment, because this reference is what every fragment-typed
     * binding in the component returns.
     */
    private final CategoriesMenuFragment fragment;

    public CategoriesMenuFragmentModule(CategoriesMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @CategoriesFragmentScope
    public CategoriesMenuFragment provideCategoriesMenuFragment() {
        return fragment;
    }

    /**
     * The scoped fragment is passed as the adapter's first argument, so the adapter holds a
     * reference to the same fragment this component serves.
     */
    @Provides
    @CategoriesFragmentScope
    CategoriesAdapter providesCategoriesAdapter(CategoriesMenuFragment callback, ActivityLogService log,
                                                RemoteConfigService frcService, ImageLoader imageLoader) {
        return new CategoriesAdapter(callback, log, frcService, imageLoader);
    }


    @Provides
    @CategoriesFragmentScope
    CategoriesMenuModel providesCategoriesMenuModel(NetworkService networkService,
                                                    RemoteConfigService frcService,
                                                    ApiCategoriesRepository apiCategoriesRepository,
                                                    FireStoreCategoriesRepository fireStoreCategoriesRepository) {
        return new CategoriesMenuModel(networkService, frcService, apiCategoriesRepository, fireStoreCategoriesRepository);
    }

    /**
     * The presenter gets the same scoped model instance that the component provides elsewhere, not
     * a separate one.
     */
    @Provides
    @CategoriesFragmentScope
    CategoriesMenuPresenter providesCategoriesMenuPresenter(CategoriesMenuModel model, RemoteConfigService frc) {
        return new CategoriesMenuPresenter(model, frc);
    }

}
