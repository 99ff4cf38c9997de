/*
 * Asks the Play Core update service whether an update is available and may be installed
 * immediately, then passes the answer to a callback that opens a series of dialogs. execute starts
 * the check and returns at once. The result arrives later through the task's success or failure
 * listener, and both end in onPostExecute. Callback and context are held weakly, so if the
 * callback has been collected by then, nothing is shown.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.lang.ref.WeakReference;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class UpdateManager {
    /**
     * Weak references let the callback and context be collected while a check is still pending.
     */
    private final WeakReference<UpdateManager.Callback> callback;
    private final WeakReference<Context> context;

    public UpdateManager(UpdateManager.Callback callback, Context context) {
        this.callback = new WeakReference<>(callback);
        this.context = new WeakReference<>(context);
    }

    private void checkUpdateAvailability() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context.get());
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Both must hold: an update that allows only the flexible type yields false.
                boolean isAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
                boolean isImmediateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);

                if (MainConfigs.isDevMode()) {
                    LogUtil.d("UPDATE_AVAILABLE", String.format("Available: %s, IMMEDIATE: %s", isAvailable, isImmediateAllowed));
                }

                onPostExecute(isAvailable && isImmediateAllowed);
            }
        });

        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                if (MainConfigs.isDevMode()) {
                    LogUtil.d("UPDATE_AVAILABLE", "Status: Error, Message: " + exception.getMessage());
                }

                // A failed check counts as no update, so the dialogs still open.
                onPostExecute(false);
            }
        });
    }

    private void onPostExecute(boolean isAvailable) {
        UpdateManager.Callback weakCallback = callback.get();

        if (weakCallback != null) {
            // isDev
            if (!isAvailable && MainConfigs.isDevMode()) {
                // Only a false result can be overridden, and only in dev mode, by a stored
                // preference; a true answer from Play is kept.
                isAvailable = PreferenceUtil.getBoolean(context.get(), PrefFile.COMMON_PREFERENCE_KEY.getKey(), "enableLowerReleaseVersion");
            }

            // All five are called on every result, in this order; only the update dialog and the
            // poll popup receive the flag.
            weakCallback.openUpdateDialog(isAvailable);
            weakCallback.openAppRateDialog();
            weakCallback.openForcedDialog();
            weakCallback.openPollPopup(isAvailable);
            weakCallback.openPushNotificationPermissionDialog();
        }
    }

    public void execute() {
        checkUpdateAvailability();
    }

    public interface Callback {
        void openUpdateDialog(boolean isAvailable);
        void openAppRateDialog();
        void openForcedDialog();
        void openPollPopup(boolean isUpdateAvailable);
        void openPushNotificationPermissionDialog();
    }
}
