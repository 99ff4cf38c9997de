/*
 * Drives loading of support questions for the attached view. It shows the progress bar, resets the
 * API idling state in MainConfigs and asks the model for questions. It then hides the bar and
 * hands either the question list or the failure state to the view.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.mvp;

import android.view.View;
import android.widget.ProgressBar;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.support.QuestionsResponse;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class SupportQuestionsPresenter extends BaseDialogPresenter<SupportQuestionsView> {
    private final SupportQuestionModel model;

    public SupportQuestionsPresenter(SupportQuestionModel model) {
        this.model = model;
    }

    public void getSupportQuestions(final ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        MainConfigs.resetIdlingByApi();
        model.getSupportQuestions(new LoadInterface<QuestionsResponse>() {
            @Override
            public void onFails(NetworkState netState) {
                // If the view was detached before the answer arrived, the callback does nothing.
                // The bar stays visible and stopIdlingForQAEByApi is not called, so that idling
                // state is only cleared while a view is attached.
                if (view != null) {
                    progressBar.setVisibility(View.GONE);
                    view.setState(netState);
                    MainConfigs.stopIdlingForQAEByApi("getSupportQuestions");
                }
            }

            @Override
            public void onSuccess(QuestionsResponse data) {
                if (view != null) {
                    progressBar.setVisibility(View.GONE);
                    view.setData(data.getData());
                    MainConfigs.stopIdlingForQAEByApi("getSupportQuestions");
                }
            }
        });
    }
}
