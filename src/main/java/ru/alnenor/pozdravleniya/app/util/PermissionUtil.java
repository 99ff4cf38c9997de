/*
 * Decides which of four PermissionAskListener callbacks to invoke for one runtime permission.
 * checkPermission reports granted when the permission is held or the device is below API 23.
 * Otherwise it uses the activity's rationale flag and a stored first-ask flag to tell apart a
 * first request, an earlier denial and a permanent denial.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialogPreferencesUtil;

public class PermissionUtil {
    public interface PermissionAskListener {

        /**
         * Callback to ask permission
         */
        void onPermissionAsk();

        /**
         * Callback on permission denied
         */
        void onPermissionPreviouslyDenied();

        /**
         * Callback on permission "Never show again" checked and denied
         */
        void onPermissionDisabled();

        /**
         * Callback on permission granted
         */
        void onPermissionGranted();
    }

    private PermissionUtil() {

    }

    /**
     * True from API 23, when runtime permissions exist; below that the private overload always
     * returns false, so checkPermission reports granted.
     */
    public static boolean shouldAskPermission() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    private static boolean shouldAskPermission(Context context, String permission) {
        boolean result = false;

        if (shouldAskPermission()) {
            int permissionResult = ContextCompat.checkSelfPermission(context, permission);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Once the permission is missing on API 23+, context must be an Activity because it is cast to
     * one; a null context invokes no callback.
     */
    public static void checkPermission(Context context,
                                       String permission,
                                       PermissionAskListener permissionAskAsk) {
        if (context == null) return;

        if (!shouldAskPermission(context, permission)) {

            permissionAskAsk.onPermissionGranted();

        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Android returns true here after the user has denied once without choosing never ask
            // again.
            if (((Activity) context).shouldShowRequestPermissionRationale(permission)) {

                permissionAskAsk.onPermissionPreviouslyDenied();

            }
            else {

                // On the first request the stored flag is cleared before onPermissionAsk, so a
                // later call without a rationale falls through to the disabled branch.
                if (NotificationsPermissionsDialogPreferencesUtil.isFirstTimeAskingPermission(context, permission)) {

                    NotificationsPermissionsDialogPreferencesUtil.firstTimeAskingPermission(context, permission, false);
                    permissionAskAsk.onPermissionAsk();

                }
                else {
                    // Having no rationale after an earlier request is treated as never ask again,
                    // and both callbacks fire, previously-denied first.
                    permissionAskAsk.onPermissionPreviouslyDenied();
                    permissionAskAsk.onPermissionDisabled();
                }
            }
        }
    }
}
