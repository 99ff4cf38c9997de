/*
 * Decides how a runtime permission request should proceed, reports the outcome through a single
 * PermissionAskListener callback, and opens the app's system settings page. checkPermission tests
 * its branches in a fixed order: already granted, a rationale to show, first ask, fewer than
 * PUSH_OPEN_LIMIT_DIALOG displays, and otherwise disabled. The first-ask flag and the displayed
 * count are read from NotificationsPermissionsDialogPreferencesUtil.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.safedk.android.utils.Logger;

@SuppressWarnings("BooleanMethodIsAlwaysInverted")
public class PermissionUtil {

    /**
     * Once the stored displayed count reaches this value, checkPermission reports
     * onPermissionDisabled; with 2, counts 0 and 1 still give onPermissionPreviouslyDenied.
     */
    private static final int PUSH_OPEN_LIMIT_DIALOG = 2;

    private PermissionUtil() {
    }

    public static void checkPermission(Context context, String permission, PermissionAskListener listener) {
        // A null context ends the call without any listener callback.
        if (context == null) return;

        if (!shouldAskPermission(context, permission)) {
            listener.onPermissionGranted();
        } else if (((Activity) context).shouldShowRequestPermissionRationale(permission)) {
            listener.onPermissionPreviouslyDenied();
        } else if (NotificationsPermissionsDialogPreferencesUtil.isFirstTimeAskingPermission(context, permission)) {
            // The first-ask flag is cleared before the callback runs, so the next call for this
            // permission falls through to the count or disabled branches.
            NotificationsPermissionsDialogPreferencesUtil.firstTimeAskingPermission(context, permission, false);
            listener.onPermissionAsk();
        } else if (NotificationsPermissionsDialogPreferencesUtil.getDisplayedCount(context) < PUSH_OPEN_LIMIT_DIALOG) {
            listener.onPermissionPreviouslyDenied();
        } else {
            listener.onPermissionDisabled();
        }
    }

    public static boolean shouldAskPermission() {
        return true;
    }

    private static boolean shouldAskPermission(Context context, String permission) {
        // shouldAskPermission() always returns true, so the result depends only on whether the
        // permission is currently not granted.
        return shouldAskPermission() && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static void openAppSettings(Context context) {
        // Builds a "package:<app package>" URI so that the settings screen opens on this app's own
        // details page.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped without starting anything, but the logging call above runs
        // either way.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public interface PermissionAskListener {
        void onPermissionAsk();

        void onPermissionPreviouslyDenied();

        void onPermissionDisabled();

        void onPermissionGranted();
    }
}
