/*
 * Asks the Google Play in-app update service whether an update can be installed, then opens a
 * fixed series of dialogs through a Callback. execute starts the asynchronous query, and either
 * its success listener or its failure listener calls onPostExecute. onPostExecute works out one
 * flag and calls every Callback method in a set order. Both the callback and the Context are held
 * weakly, so if the callback has been collected before the answer arrives, nothing is opened.
 */
package ru.alnenor.pozdravleniya.app.util.network;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.lang.ref.WeakReference;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class UpdateManager {
    private final WeakReference<Callback> callback;
    private final WeakReference<Context> context;

    public UpdateManager(Callback callback, Context context) {
        this.callback = new WeakReference<>(callback);
        this.context = new WeakReference<>(context);
    }

    public void execute() {
        checkUpdateAvailability();
    }

    /**
     * The local named context holds the Callback, not the Android Context.
     */
    private void onPostExecute(boolean availableUpdate) {
        Callback context = this.callback.get();
        if (context == null) {
            return;
        }

        // For example, with no Play update but dev mode on and the enableLowerReleaseVersion
        // preference set, the flag is true, so the update and poll dialogs behave as if an update
        // exists.
        boolean openForcePopup =
                availableUpdate ||
                        (MainConfigs.isDevMode() && PreferenceUtil.getBoolean(this.context.get(), PreferenceUtil.COMMON_PREFERENCE_KEY, "enableLowerReleaseVersion"));

        // app update popup
        context.openUpdateDialog(openForcePopup);

        // app rate popup
        context.openAppRateDialog();

        // The rate, forced and push-permission dialogs are requested on every run, whatever the
        // outcome of the update check.
        context.openForcedDialog();
        context.openPollPopup(openForcePopup);

        context.openPushNotificationPermissionDialog();
    }

    private void checkUpdateAvailability() {
        Task<AppUpdateInfo> appUpdateInfoTask = AppUpdateManagerFactory.create(context.get()).getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener((appUpdateInfo) -> {
                    boolean updateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
                    boolean immediateUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);

                    if (MainConfigs.isDevMode()) {
                        LogUtil.d("UPDATE_AVAILABLE", String.format("Available: %s, IMMEDIATE: %s", updateAvailable, immediateUpdateAllowed));
                    }

                    // True only when an update is available and the IMMEDIATE type is allowed; an
                    // update that allows only the flexible type gives false.
                    onPostExecute(updateAvailable && immediateUpdateAllowed);
                }
        );
        // A failed query still reaches onPostExecute with false, so the other dialogs are
        // requested anyway.
        appUpdateInfoTask.addOnFailureListener((e) -> {
            if (MainConfigs.isDevMode()) {
                LogUtil.d("UPDATE_AVAILABLE", "Status: Error, Message: " + e.getMessage());
            }
            onPostExecute(false);
        });
    }

    /**
     * Implemented by the caller. Only the update and poll methods receive the computed flag.
     */
    public interface Callback {
        void openUpdateDialog(boolean availableUpdate);

        void openAppRateDialog();

        void openForcedDialog();

        void openPollPopup(boolean availableUpdate);

        void openPushNotificationPermissionDialog();
    }
}
