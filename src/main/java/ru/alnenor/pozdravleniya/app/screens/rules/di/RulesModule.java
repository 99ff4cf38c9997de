/*
 * Wires the rules screen for Dagger. The model is built from the injected PostcardApi and
 * NetworkService and handed to the presenter, and each is kept once per RulesFragmentScope.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesPresenter;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@Module
public class RulesModule {

    @Provides
    @RulesFragmentScope
    RulesPresenter provideRulesPresenter(RulesModel model) {
        return new RulesPresenter(model);
    }

    /**
     * This method feeds provideRulesPresenter above, so within one scope the presenter and the
     * scope's model are the same object.
     */
    @Provides
    @RulesFragmentScope
    RulesModel providesRulesModel(PostcardApi api, NetworkService networkService) {
        return new RulesModel(api, networkService);
    }

}
