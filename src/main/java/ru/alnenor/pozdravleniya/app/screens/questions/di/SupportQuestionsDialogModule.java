/*
 * Supplies the dialog's bindings: the dialog passed in at construction, a new adapter, a
 * SupportQuestionModel built from two question repositories plus the network and remote config
 * services, and a presenter wrapping that model. Every method is scoped, so the component calls
 * each one at most once.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.support.ApiSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.support.FireStoreSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsAdapter;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionModel;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsPresenter;

@Module
public class SupportQuestionsDialogModule {

    /**
     * The dialog that created this module; the graph hands this object back rather than creating a
     * dialog.
     */
    private final SupportQuestionsDialog dialog;

    public SupportQuestionsDialogModule(SupportQuestionsDialog dialog) {
        this.dialog = dialog;
    }

    @Provides
    @SupportQuestionsDialogScope
    public SupportQuestionsDialog provideSupportQuestionsDialog() {
        return dialog;
    }


    @Provides
    @SupportQuestionsDialogScope
    SupportQuestionsAdapter providesAdapter() {
        return new SupportQuestionsAdapter();
    }

    @Provides
    @SupportQuestionsDialogScope
    SupportQuestionModel providesModel(ApiSupportQuestionRepository apiSupportQuestionRepository,
                                       FireStoreSupportQuestionRepository fireStoreSupportQuestionRepository,
                                       NetworkService networkService,
                                       RemoteConfigService frcService) {
        return new SupportQuestionModel(apiSupportQuestionRepository, fireStoreSupportQuestionRepository, networkService, frcService);
    }

    @Provides
    @SupportQuestionsDialogScope
    SupportQuestionsPresenter providesPresenter(SupportQuestionModel model) {
        return new SupportQuestionsPresenter(model);
    }
}
