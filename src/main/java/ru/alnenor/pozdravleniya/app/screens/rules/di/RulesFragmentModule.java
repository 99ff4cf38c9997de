/*
 * Supplies the rules screen's fragment, model and presenter to RulesComponent. The model is built
 * from four core services and the presenter from that model. Every method is marked
 * @RulesFragmentScope, so the component caches each result once per component instance. The module
 * keeps the fragment it was constructed with.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.rules.ApiRulesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.FireStoreRulesRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesPresenter;

@Module
public class RulesFragmentModule {

    /**
     * Set once in the constructor. A new module, and so a new fragment binding, is needed for each
     * fragment.
     */
    private final RulesFragment fragment;

    public RulesFragmentModule(RulesFragment fragment) {
        this.fragment = fragment;
    }

    @RulesFragmentScope
    @Provides
    public RulesFragment provideRulesFragment() {
        // A null fragment here fails in the factory's not-null check when first requested.
        return fragment;
    }

    @RulesFragmentScope
    @Provides
    RulesModel providesRulesModel(NetworkService networkService, RemoteConfigService frcService,
                                          ApiRulesRepository apiRulesRepository, FireStoreRulesRepository fireStoreRulesRepository) {
        // The four dependencies come from CoreComponent. This module only decides how they are
        // combined.
        return new RulesModel(networkService, frcService, apiRulesRepository, fireStoreRulesRepository);
    }

    @RulesFragmentScope
    @Provides
    RulesPresenter provideRulesPresenter(RulesModel rulesModel) {
        // Receives the scoped model, so the presenter and any later request for the model share
        // one instance.
        return new RulesPresenter(rulesModel);
    }
}
