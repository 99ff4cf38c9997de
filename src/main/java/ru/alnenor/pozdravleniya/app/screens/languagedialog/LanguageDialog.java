/*
 * Shows a dialog with a two-column grid of the languages passed in through the fragment arguments,
 * and switches the app language when the user confirms a choice. The adapter reports taps back
 * through setSelectedLanguage, which stores the choice and shows the continue button. On continue,
 * a choice that differs from the current app language clears the cached translations, saves the
 * new key, sets up the language and restarts the app. The dialog is dismissed either way, and the
 * close button only dismisses it.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.DialogLanguageBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.language.Language;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LangPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.di.DaggerLanguageDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.di.LanguageDialogModule;

public class LanguageDialog extends BaseDialog<DialogLanguageBinding> implements LanguageDialogCallback, View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the language list and onAttach reads it back.
     */
    public static final String LANGUAGE_DIALOG_KEY = "language_dialog_key";
    public static final String TAG = "LanguageDialog";

    @Inject
    LanguagesDialogAdapter adapter;

    /**
     * Replaced by the list from the arguments in onAttach; it stays empty when there are no
     * arguments.
     */
    private List<Language> languages = new ArrayList<>();
    /**
     * Language chosen in the grid; it is null until the user taps an item, and the continue button
     * stays hidden while it is null.
     */
    private Language language = null;


    /**
     * Builds the component from a module given this dialog and from the activity's core component,
     * then injects this dialog's fields, including adapter.
     */
    private void initDependencyInjection() {
        DaggerLanguageDialogComponent.builder()
                .languageDialogModule(new LanguageDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    public static LanguageDialog newInstance(List<Language> languages) {

        LanguageDialog dialog = new LanguageDialog();

        if (!(dialog.isAdded())) {
            Bundle args = new Bundle();
            // The list is copied into a new ArrayList because putParcelableArrayList takes an
            // ArrayList; later changes to the caller's list do not reach the arguments.
            args.putParcelableArrayList(LANGUAGE_DIALOG_KEY, new ArrayList<>(languages));
            dialog.setArguments(args);
        }

        return dialog;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "languagesDialogOpen";
    }

    @Override
    protected void setTranslates() {
        StringUtil.setText(
                TranslatesUtil.translate("select_app_language", getContext()),
                binding.txtLanguageDialog
        );

        StringUtil.setText(
                TranslatesUtil.translate("continue_btn", getContext()),
                binding.languageDialogBtn
        );
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_language;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    private void setBtnVisibility() {

        // INVISIBLE keeps the button's space in the layout, and removing the listener stops a
        // hidden button from doing anything.
        if (language != null) {
            binding.languageDialogBtn.setVisibility(View.VISIBLE);
            binding.languageDialogBtn.setOnClickListener(this);
        } else {
            binding.languageDialogBtn.setVisibility(View.INVISIBLE);
            binding.languageDialogBtn.setOnClickListener(null);
        }
    }

    private void setupRecyclerView() {

        // Without an activity there are no resources for the spacing, so the grid is not set up
        // and no data is bound.
        if (getActivity() != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);

            int spacing = getActivity().getResources().getDimensionPixelSize(R.dimen._12sdp);

            binding.recyclerLanguageDialog.setLayoutManager(gridLayoutManager);
            binding.recyclerLanguageDialog.addItemDecoration(new LanguageItemDecoration(spacing));
            binding.recyclerLanguageDialog.setAdapter(adapter);

            // Hands the argument list to the adapter, which keeps that same list object.
            adapter.setData(languages);
        }
    }

    @Override
    protected void initViewComponents() {
        setupRecyclerView();
        // The button starts hidden here because nothing is selected when the view is first built.
        setBtnVisibility();
        setTranslates();
        binding.close.setOnClickListener(this);

        if (getDialog() != null) {
            // Taps outside the dialog do not cancel it; the close and continue buttons are what
            // dismiss it.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the adapter and the other injected fields are
        // already set when the base class handles the attach.
        initDependencyInjection();
        super.onAttach(context);

        Bundle bundle = getArguments();

        // Without arguments the field keeps its empty list, and the grid shows nothing.
        if(bundle != null) {
            languages = bundle.getParcelableArrayList(LANGUAGE_DIALOG_KEY);
        }
    }

    @Override
    public void onClick(View view){

        switch (view.getId()){

            case R.id.language_dialog_btn:
                setLanguage();
                break;
            case R.id.close:
                dismissAllowingStateLoss();
                break;
        }
    }

    private void setLanguage(){
        // Nothing is changed when no language is picked, when the choice equals the current app
        // language, or when there is no activity; the dialog is still dismissed below.
        if (language != null
                && !(language.getLangKey().equals(TranslatesUtil.getAppLang()))
                && getActivity() != null) {

            // Cached translations for the old language are discarded before the new key is saved.
            ConfigUtil.getConfigData().setTranslates(new HashMap<>());

            // The key is saved first, then the language is set up, and only then is the app
            // restarted.
            LangPreferenceUtil.setAppSettingsLang(getContext(), language.getLangKey());
            TranslatesUtil.setupAppLanguage(getContext());
            UiUtil.restartApp(getActivity());
        }

        dismissAllowingStateLoss();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The size is applied again on every resume, with both dimensions taken from the same
        // dimension resource.
        DialogUtil.setDialogSize(getContext(), getDialog(),
                R.dimen._270sdp, R.dimen._270sdp
        );
    }

    @Override
    public void setSelectedLanguage(Language selectedLanguage) {
        // The adapter calls this when an item is tapped; showing the button here makes continue
        // available once any item has been chosen.
        this.language = selectedLanguage;
        setBtnVisibility();
    }
}
