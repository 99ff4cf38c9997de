/*
 * Dialog listing support questions. onAttach builds a SupportQuestionsDialogComponent that injects
 * the presenter and the adapter, initViewComponents wires the RecyclerView and the close button,
 * and onStart asks the presenter to load questions. Results come back through the
 * SupportQuestionsView method setData, which passes them on to the adapter. Injection has to
 * finish before any view setup or loading touches these fields.
 */
package ru.alnenor.pozdravleniya.app.screens.questions;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.QuestionsDialogBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.support.QuestionModel;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.screens.questions.di.DaggerSupportQuestionsDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsDialogModule;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsPresenter;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsView;

public final class SupportQuestionsDialog extends BaseDialog<QuestionsDialogBinding> implements SupportQuestionsView {
    public static final String TAG = "QuestionsDialog";
    @Inject
    SupportQuestionsPresenter presenter;
    @Inject
    SupportQuestionsAdapter adapter;

    /**
     * A new component is built on every attach, so each attach gets its own scoped presenter,
     * model and adapter. getActivity supplies the core component, so the fragment must already
     * have a host.
     */
    private void initDependencyInjection() {
        DaggerSupportQuestionsDialogComponent.builder()
                .supportQuestionsDialogModule(new SupportQuestionsDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Each call creates a new dialog, so no fragment outlives the activity that showed it.
     */
    public static SupportQuestionsDialog newInstance() {
        return new SupportQuestionsDialog();
    }

    private void setupRecyclerView() {
        binding.questionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.questionsRecycler.setAdapter(adapter);
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach, so the presenter, the adapter and the base-class fields are
        // already set when BaseDialog's own attach logic runs.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.questions_dialog;
    }

    @Override
    protected void setTranslates() {

    }

    @Override
    protected void initViewComponents() {
        DialogUtil.setDialogParams(getDialog(), true);
        setupRecyclerView();
        binding.close.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each time the dialog comes back to the foreground it requests
        // the questions again.
        presenter.getSupportQuestions(binding.progress);
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "supportQuestionsOpened";
    }

    @Override
    public void setData(List<QuestionModel> data) {
        adapter.setData(data);
    }

    @Override
    public void showDataLayout() {
    }

}
