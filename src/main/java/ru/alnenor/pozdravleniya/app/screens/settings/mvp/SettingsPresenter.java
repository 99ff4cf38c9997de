/*
 * Presenter for the settings screen. Two methods open popups through the injected DialogManager,
 * and they act only when they are given a FragmentActivity. The third turns a boolean into a
 * loading or success state on the attached view.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.mvp;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubsStatusDialog;
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;

/**
 * Opens the dialogs of the settings items and shows the loader while the privacy form loads.
 */
public class SettingsPresenter extends BasePresenter<BaseView> {

    /**
     * The status that opens SubsStatusDialog in its "manage subscription" form.
     */
    private static final int CONTROL_SUBS_STATUS = 333;

    private final DialogManager dialogManager;

    public SettingsPresenter(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    /**
     * A plain Activity that is not a FragmentActivity is ignored silently. Each call passes a new
     * RateDialog and its TAG to DialogManager.
     */
    public void openRateDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            dialogManager.openPopup((FragmentActivity) activity, new RateDialog(), RateDialog.TAG);
        }
    }

    /**
     * Like openRateDialog, this does nothing for an activity that is not a FragmentActivity. The
     * dialog is built with status 333.
     */
    public void openSubsStatusDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            dialogManager.openPopup((FragmentActivity) activity, SubsStatusDialog.newInstance(CONTROL_SUBS_STATUS), SubsStatusDialog.TAG);
        }
    }

    /**
     * When no view is attached (view is null), the call is dropped. True gives the loading state
     * and false gives the success state; an error state never comes from here.
     */
    public void setLoadingState(boolean isLoading) {
        if (view != null) {
            view.setState(isLoading ? NetworkState.createLoadingState() : NetworkState.createSuccessState());
        }
    }
}
