/*
 * Receives the loaded question list through setData, while failure states arrive via setState from
 * BaseView.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.support.QuestionModel;

public interface SupportQuestionsView extends BaseView {
    void setData(List<QuestionModel> data);
}
