/*
 * Supplies the name screen's adapter, model and presenter, plus the category taken from the
 * fragment's arguments, each under NameFragmentScope. The presenter is built from the model, and
 * both receive the NetworkService. The fragment serves as the adapter callback and as the source
 * of the category.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.names.NameAdapter;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NamePresenter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@dagger.Module
@SuppressWarnings("unused")
public class NameModule {

    @Provides
    @NameFragmentScope
    NameAdapter provideBdByNameAdapter(NameFragment callback, AdService adService) {
        // The fragment is passed twice, as callback and through getActivity(); getActivity()
        // returns null if the fragment is not attached when the adapter is built.
        return new NameAdapter(callback, adService, callback.getActivity());
    }

    @Provides
    @NameFragmentScope
    NamePresenter provideBdByNamePresenter(NameModel model, NetworkService networkService) {
        return new NamePresenter(model, networkService);
    }

    @Provides
    @NameFragmentScope
    NameModel provideBdByNameModel(PostcardApi postCardApi, NetworkService networkService, RemoteConfigService frcService) {
        return new NameModel(postCardApi, networkService, frcService);
    }

    @NameFragmentScope
    @Provides
    @Named("category_item_key")
    Category providesCategory(NameFragment fragment) {
        // requireArguments() throws IllegalStateException when the fragment has no arguments
        // bundle; a missing key yields null, which the category factory rejects with a
        // NullPointerException.
        return fragment.requireArguments().getParcelable("category_item_key");
    }
}
