/*
 * Supplies the support-questions screen's presenter, model and adapter to a Dagger graph, each
 * marked with SupportQuestionsScope so a component carrying that scope keeps one instance of each.
 * The presenter is built on the scoped model, and the model on a PostcardApi and NetworkService
 * provided elsewhere in the graph.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsAdapter;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionModel;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsPresenter;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@Module
public class SupportQuestionsModule {

    @Provides
    @SupportQuestionsScope
    SupportQuestionsPresenter providesPresenter(SupportQuestionModel model) {
        return new SupportQuestionsPresenter(model);
    }

    @Provides
    @SupportQuestionsScope
    SupportQuestionModel providesModel(PostcardApi api, NetworkService networkService) {
        return new SupportQuestionModel(api, networkService);
    }

    @Provides
    @SupportQuestionsScope
    SupportQuestionsAdapter providesAdapter() {
        return new SupportQuestionsAdapter();
    }
}
