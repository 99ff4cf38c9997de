/*
 * Shows a dialog asking the user to update the app, with accept, decline and later buttons. Each
 * way of closing it (any of the three buttons, or cancelling) first raises a stored cancel count
 * by one and records a next-open value of 1 or 2 through PreferenceUtil, then dismisses. Accept
 * also opens the app's Google Play page. The base dialog's dependencies are injected in onAttach
 * before the base class runs, and the labels are translated at view setup.
 */
package ru.alnenor.pozdravleniya.app.screens.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.safedk.android.utils.Logger;

import ru.alnenor.app.databinding.DialogUpdateBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.update.di.DaggerUpdateDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.update.di.UpdateDialogModule;

public final class UpdatePopupDialog extends BaseDialog<DialogUpdateBinding> {

    public static final String TAG = "UPDATE";
    /**
     * One shared instance for the whole process. newInstance returns the same object on every
     * call, so showing the dialog again reuses one fragment.
     */
    private static UpdatePopupDialog dialog;

    public static synchronized UpdatePopupDialog newInstance() {
        if (dialog == null) {
            dialog = new UpdatePopupDialog();
        }
        return dialog;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        // No presenter is used, so the base dialog receives null here.
        return null;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "updateDialogOpen";
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        // Accept counts as a dismissal too: the count is raised before the store is opened.
        binding.updateDialogPositive.setOnClickListener(view -> {
            setCancelCount(UpdatePopupPreferencesUtil.getCancelCount(getContext()));
            log.logToRemoteProviders("acceptUpdateVersion");
            goToPlayStore();
            dismissAllowingStateLoss();
        });
        binding.updateDialogNegative.setOnClickListener(view -> {
            setCancelCount(UpdatePopupPreferencesUtil.getCancelCount(getContext()));
            log.logToRemoteProviders("declineUpdateVersion");
            dismissAllowingStateLoss();
        });
        // Later shares its path with cancellation in onCancel, including its error capture.
        binding.updateDialogLater.setOnClickListener(view -> setUpdatePopUpLaterButton());
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the log, snack bar and remote-config fields are
        // already set when the base class's attach logic runs.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling is treated like the later button, so it still advances the count and the
        // stored open value.
        setUpdatePopUpLaterButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is reapplied on every resume, from two dimension resources, through DialogUtil.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._190sdp, R.dimen._270sdp);
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    private void initDependencyInjection() {
        // Builds a fresh component on each attach, with this dialog in the module and the core
        // component obtained from the host activity.
        DaggerUpdateDialogComponent.builder().updateDialogModule(new UpdateDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity())).build().inject(this);
    }

    private void goToPlayStore() {
        try {
            // If no installed app can handle the view intent, startActivity throws
            // ActivityNotFoundException; the catch below then shows a translated toast and reports
            // to Crashlytics.
            safedk_UpdatePopupDialog_startActivity_e1f8603d33e9a6c423c0a92e470e99f9(this,
                    new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ru.alnenor.pozdravleniya")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), TranslatesUtil.translate("update_fallback_message", getContext()), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void safedk_UpdatePopupDialog_startActivity_e1f8603d33e9a6c423c0a92e470e99f9(UpdatePopupDialog dialog,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lru/alnenor/pozdravleniya/app/screens/update/UpdatePopupDialog;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Exceptions from startActivity reach the caller, so the catch in goToPlayStore still
        // applies.
        dialog.startActivity(intent);
    }

    @Override
    protected void setTranslates() {
        // Skipped while the dialog is detached, since translation needs a context.
        if (getContext() != null) {
            String message = TranslatesUtil.translate("update_pop_up_text", getContext());
            binding.updateDialogMessage.setText(message);
            binding.updateDialogNegative.setText(TranslatesUtil.translate("rate_dialog_update_later", getContext()));
            binding.updateDialogPositive.setText(TranslatesUtil.translate("reload", getContext()));
        }
    }

    private void setUpdatePopUpLaterButton() {
        // Unlike the accept and decline handlers, failures here are caught and reported to
        // Crashlytics rather than thrown.
        try {
            setCancelCount(UpdatePopupPreferencesUtil.getCancelCount(getContext()));
            dismissAllowingStateLoss();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stores currentCancelCount + 1, then chooses the value passed with the popup date key: 1
     * after the first dismissal, 2 after any later one. Example: a stored 0 becomes 1 and passes
     * 1; a stored 3 becomes 4 and passes 2.
     */
    private void setCancelCount(long currentCancelCount) {
        long newCancelCount = currentCancelCount + 1;
        UpdatePopupPreferencesUtil.setCancelCount(getContext(), newCancelCount);
        int dialogCreatingCount = 2;
        if (newCancelCount <= 1) {
            dialogCreatingCount = 1;
        }
        PreferenceUtil.setOpenPopupDate(getContext(), dialogCreatingCount, PrefFile.UPDATE_PREF_FILE_NAME.getKey(),
                UpdatePopupPreferencesUtil.UPDATE_POPUP_DATE_KEY);
    }
}
