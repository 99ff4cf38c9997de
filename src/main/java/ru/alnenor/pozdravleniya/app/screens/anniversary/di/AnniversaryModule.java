/*
 * Dagger module that supplies the anniversary screen's presenter, model and adapter, each held
 * once per AnniversaryFragmentScope component. The model is built from PostcardApi and
 * NetworkService, and the presenter from that model. The adapter takes the AnniversaryFragment as
 * its callback, so the fragment must itself be bound in the graph.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@Module
public class AnniversaryModule {

    @AnniversaryFragmentScope
    @Provides
    AnniversaryPresenter providesAnniversaryPresenter(AnniversaryModel anniversaryModel) {
        return new AnniversaryPresenter(anniversaryModel);
    }

    @AnniversaryFragmentScope
    @Provides
    AnniversaryModel providesAnniversaryModel(PostcardApi api, NetworkService networkService) {
        return new AnniversaryModel(api, networkService);
    }

    @AnniversaryFragmentScope
    @Provides
    AnniversaryAdapter provideAnniversaryAdapter(AnniversaryFragment callback) {
        return new AnniversaryAdapter(callback);
    }
}
