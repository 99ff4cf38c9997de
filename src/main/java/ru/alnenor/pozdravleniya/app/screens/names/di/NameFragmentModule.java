/*
 * Supplies the names screen's objects from the one NameFragment passed in at construction. The
 * fragment serves as the adapter's callback and as the source of the category argument. The model
 * combines two name repositories with network and remote config services, and the presenter wraps
 * that model. Every binding is scoped, so a component creates each at most once.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.core.api.repository.names.ApiNamesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.FireStoreNamesRepository;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.names.NameAdapter;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NamePresenter;

@Module
public class NameFragmentModule {
    private final NameFragment fragment;

    public NameFragmentModule(NameFragment nameFragment) {
        this.fragment = nameFragment;
    }

    @NameFragmentScope
    @Provides
    public NameFragment provideNameFragment() { return fragment; }

    @NameFragmentScope
    @Provides
    NameAdapter provideBdByNameAdapter(
        NameFragment callback,
        BannerAdService bannerAdService
    ) {
        // getActivity() returns null while the fragment is detached, so the adapter receives
        // whatever activity is current at its first request.
        return new NameAdapter(callback, bannerAdService, callback.getActivity());
    }

    @NameFragmentScope
    @Provides
    NameModel provideBdByNameModel(
        ApiNamesRepository apiNamesRepository,
        FireStoreNamesRepository fireStoreNamesRepository,
        NetworkService networkService,
        RemoteConfigService frcService
    ) {
        return new NameModel(apiNamesRepository, fireStoreNamesRepository, networkService, frcService);
    }

    @NameFragmentScope
    @Provides
    NamePresenter provideBdByNamePresenter(
        NameModel model,
        NetworkService networkService
    ) {
        return new NamePresenter(model, networkService);
    }

    @NameFragmentScope
    @Provides
    @Named("category_item_key")
    Category providesCategory(NameFragment fragment) {
        // requireArguments throws IllegalStateException when the fragment has no arguments at all;
        // a bundle without this key yields null here.
        return fragment.requireArguments().getParcelable("category_item_key");
    }
}
