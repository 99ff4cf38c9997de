/*
 * Keeps the notifications permission dialog's state in one shared preferences file: a display
 * counter and one boolean flag per permission string. Reads fall back to defaults (count 0, first
 * time true) when the context is null or nothing is stored yet, and writes with a null context are
 * skipped.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

/**
 * Preferences util for {@link NotificationsPermissionsDialog}
 */
public final class NotificationsPermissionsDialogPreferencesUtil {

    private static final String PREF_FILE_NAME = "pref_notifications_permissions_popup";

    private static final String DISPLAYED_COUNT_KEY = "displayed_count";

    private NotificationsPermissionsDialogPreferencesUtil() {
    }

    /**
     * A null context gives 0, the same answer as a file where the count was never written.
     */
    public static int getDisplayedCount(@Nullable Context context) {
        if (context == null) {
            return 0;
        } else {
            return PreferenceUtil.getPreferences(context, PREF_FILE_NAME).getInt(DISPLAYED_COUNT_KEY, 0);
        }
    }

    /**
     * The caller supplies the full new value, so incrementing means calling getDisplayedCount,
     * adding one and passing the result here; apply() commits in memory at once and writes to disk
     * asynchronously.
     */
    public static void setDisplayedCount(@Nullable Context context, int count) {
        if (context == null) {
            return;
        }

        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(DISPLAYED_COUNT_KEY, count);
        editor.apply();
    }

    /**
     * The permission string is used directly as the key in the same file that holds the display
     * counter.
     */
    public static void firstTimeAskingPermission(@Nullable Context context, @NonNull String permission, boolean isFirstTime) {
        if (context == null) {
            return;
        }

        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putBoolean(permission, isFirstTime);
        editor.apply();
    }

    /**
     * True is returned both for a null context and for a permission never recorded, until
     * firstTimeAskingPermission stores false for it.
     */
    public static boolean isFirstTimeAskingPermission(@Nullable Context context, @NonNull String permission) {
        if (context == null) {
            return true;
        }

        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME).getBoolean(permission, true);
    }

}
