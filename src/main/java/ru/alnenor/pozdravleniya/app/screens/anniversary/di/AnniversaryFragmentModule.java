/*
 * Supplies the anniversary screen's objects to its Dagger component. These are the fragment held
 * since construction, an adapter that calls back into that fragment, and a model built from two
 * repositories plus the network and remote-config services, which in turn feeds the presenter.
 * Every binding carries the screen scope, so one component hands out one of each.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.ApiAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.FireStoreAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;

@Module
public class AnniversaryFragmentModule {

    /**
     * The fragment this module serves, and the only AnniversaryFragment instance the component can
     * provide.
     */
    private final AnniversaryFragment fragment;

    public AnniversaryFragmentModule(AnniversaryFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @AnniversaryFragmentScope
    AnniversaryAdapter provideAnniversaryAdapter(AnniversaryFragment callback) {
        return new AnniversaryAdapter(callback);
    }

    @Provides
    @AnniversaryFragmentScope
    public AnniversaryFragment provideAnniversaryFragment() {
        return fragment;
    }

    @Provides
    @AnniversaryFragmentScope
    AnniversaryModel providesAnniversaryModel(
            ApiAnniversariesRepository apiAnniversariesRepository,
            FireStoreAnniversariesRepository fireStoreAnniversariesRepository,
            NetworkService networkService,
            RemoteConfigService frcService) {
        return new AnniversaryModel(
                apiAnniversariesRepository,
                fireStoreAnniversariesRepository,
                networkService,
                frcService);
    }

    @Provides
    @AnniversaryFragmentScope
    AnniversaryPresenter providesAnniversaryPresenter(AnniversaryModel model) {
        return new AnniversaryPresenter(model);
    }
}
