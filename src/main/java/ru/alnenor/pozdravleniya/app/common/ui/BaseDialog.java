/*
 * Base for dialog fragments that build their content from a subclass layout with view fields bound
 * by ButterKnife. onCreateDialog makes a titleless Dialog in the subclass theme. onCreateView
 * inflates the layout and binds the views, and onViewCreated lets the subclass set up its views
 * before logging the screen's load event. The presenter is attached from onStart to onStop, and
 * the ButterKnife unbinder taken in onCreateView is released in onDestroyView.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

/**
 * Base of the older ButterKnife dialogs (error message, happy birthday), injected by dagger-android
 * (BaseDialog_MembersInjector sets log and snackBar). Subclasses supply the layout, theme, presenter
 * and screen event name; the presenter is attached on start and detached on stop.
 */
public abstract class BaseDialog extends DaggerDialogFragment {

    @Inject
    protected ActivityLogService log;

    @Inject
    protected NotificationSnackBar snackBar;

    private Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, so the dialog is only built
        // while an activity is present.
        Dialog result = new Dialog(requireActivity(), getThemeId());
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed for layout parameters only; the dialog adds the view itself, so
        // it is not attached here.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so the bound view fields can be released when the view is
        // destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewComponents();
        // Logging is skipped when the fragment is detached or the log service has not been
        // injected.
        if (getActivity() != null && log != null) {
            log.logToRemoteProviders(getOnLoadScreenEventName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getPresenter() != null) {
            // The presenter gets this dialog as its view only while started; a null presenter
            // means no attach and no detach.
            getPresenter().attach(this);
        }
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop stops the presenter from reaching the dialog once it is no
        // longer visible.
        if (getPresenter() != null) {
            getPresenter().detach();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, so the check avoids unbinding views that
        // were never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * May return null for a dialog without a presenter; onStart and onStop both allow that.
     */
    protected abstract BaseDialogPresenter getPresenter();

    protected abstract String getOnLoadScreenEventName();

    protected abstract void setTranslates();

    protected abstract void initViewComponents();

    /**
     * Layout resource inflated in onCreateView.
     */
    protected abstract int getLayoutId();

    /**
     * Theme resource used to build the Dialog in onCreateDialog.
     */
    protected abstract int getThemeId();
}
