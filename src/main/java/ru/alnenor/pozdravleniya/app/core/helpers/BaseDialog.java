/*
 * Abstract DialogFragment base that wires a data-bound layout to the host activity, a presenter,
 * logging and network monitoring. onAttach captures the host as BaseActivity and
 * NavigationCallback where it implements them. onCreateDialog and onCreateView build a titleless,
 * transparent dialog from the subclass's theme and layout ids and record its class name in
 * MainConfigs as the current dialog. onViewCreated sets up the snackbar, calls initViewComponents,
 * logs the screen event and arms a listener that dismisses the dialog when the network disappears.
 * onStart attaches the presenter and onStop detaches it and clears the current-dialog name, and
 * onDismiss removes the network subscription.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkListenerUtil;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;

public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment {

    /**
     * Holds the inflated layout; it is assigned in onCreateView and is null before that.
     */
    protected B binding;

    /**
     * Stays null when the host activity does not implement NavigationCallback.
     */
    protected NavigationCallback router;

    private BaseActivity mainActivity;

    /**
     * Defaults to false; while false, the back key neither dismisses the dialog nor finishes the
     * activity.
     */
    private boolean needToFinishActivityOnBackPressed;

    /**
     * The injected fields below are assigned by BaseDialog_MembersInjector; log and snackBar are
     * null-checked before use.
     */
    @Inject
    protected ActivityLogService log;

    @Inject
    protected NotificationSnackBar snackBar;
    @Inject
    protected RemoteConfigService frcService;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof BaseActivity) {
            mainActivity = ((BaseActivity) context);
        }
        if(context instanceof NavigationCallback) {
            router = ((NavigationCallback) context);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onBackPressed is overridden without calling super, so the back key never closes the
        // dialog itself; it can only finish the host activity.
        Dialog result = new Dialog(requireActivity(), getThemeId()) {
            @Override
            public void onBackPressed() {
                final Activity activity = BaseDialog.this.getActivity();
                if (activity != null && needToFinishActivityOnBackPressed) {
                    activity.finish();
                }
            }
        };
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogUtil.setDialogParams(getDialog(), false);
        // Records this dialog as the current one; onStop resets the value to an empty string.
        MainConfigs.setCurrentDialog(getClass().getCanonicalName());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposes the current network subscription that onViewCreated's disappearance listener
        // relies on.
        NetworkListenerUtil.deleteNetworkDisposable(
                NetworkListenerUtil.getNetworkDisposable()
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        attachPresenter();
    }

    @Override
    public void onStop() {
        MainConfigs.setCurrentDialog("");
        if (getPresenter() != null) {
            // Detaching in onStop pairs with attaching in onStart, so the presenter is bound only
            // while the dialog is visible.
            getPresenter().detach();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped when injection has not run or the host is not a BaseActivity.
        if (snackBar != null && mainActivity != null) {
            snackBar.initNotificationSnackBar(mainActivity.get(), view, null);
        }
        // Views are set up before the screen event is logged and before the network listener can
        // dismiss the dialog.
        initViewComponents();
        logScreenOpenedEvent();
        NetworkListenerUtil.onNetworkDisappears(
                () -> {
                    try {
                        // Allowing state loss lets the dismissal go through even after the host
                        // has saved its state; any remaining exception is sent to Crashlytics
                        // instead of crashing.
                        dismissAllowingStateLoss();
                    } catch(Exception e) {
                        FirebaseCrashlytics.getInstance()
                                .recordException(e);
                    }
                }
        );
        MainConfigs.stopIdlingForQAE("BaseDialog");
    }

    /**
     * May return null; attach and detach are both skipped in that case.
     */
    protected abstract BaseDialogPresenter getPresenter();

    private void attachPresenter() {
        if (getPresenter() != null) {
            getPresenter().attach(this);
        }
    }

    private void logScreenOpenedEvent() {
        if(getActivity() == null || log == null) {
            return;
        }
        String name = getOnLoadScreenEventName();
        log.logToRemoteProviders(name);
    }

    protected abstract String getOnLoadScreenEventName();

    protected abstract void setTranslates();

    public void setState(NetworkState state) {
        if(getBaseActivity() != null) {
            getBaseActivity().setStateLayout(state);
        }
    }

    protected abstract void initViewComponents();

    protected abstract int getLayoutId();

    protected abstract int getThemeId();

    public BaseActivity getBaseActivity() {
        // If onAttach did not set the activity, it is filled in from getActivity() on first use
        // when that activity is a BaseActivity.
        if(mainActivity == null && getActivity() instanceof BaseActivity) {
            mainActivity = (BaseActivity) getActivity();
        }
        return mainActivity;
    }
}
