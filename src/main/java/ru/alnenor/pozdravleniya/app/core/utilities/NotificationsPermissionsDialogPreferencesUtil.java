/*
 * Keeps notification-permission dialog state in one preference file: a first-time flag per
 * permission, keyed by the permission string, and a shown-count under a fixed key. Callers read
 * and write each value through paired getters and setters.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public final class NotificationsPermissionsDialogPreferencesUtil {

    private static final String DISPLAYED_COUNT_KEY = "displayed_count";

    private NotificationsPermissionsDialogPreferencesUtil() {}

    public static void firstTimeAskingPermission(Context context, String permission, boolean isFirstTime) {
        PreferenceUtil.setBoolean(context, isFirstTime, PrefFile.PREF_NOTIFICATION_PERM_POPUP.getKey(), permission);
    }

    /**
     * A null context yields 0 without reading preferences.
     */
    public static int getDisplayedCount(Context context) {
        if (context == null) return 0;
        return PreferenceUtil.getPreferences(context, PrefFile.PREF_NOTIFICATION_PERM_POPUP.getKey())
                .getInt(DISPLAYED_COUNT_KEY, 0);
    }

    /**
     * Defaults to true, so a permission never recorded counts as first-time until
     * firstTimeAskingPermission stores a flag for it.
     */
    public static boolean isFirstTimeAskingPermission(Context context, String permission) {
        return PreferenceUtil.getPreferences(context, PrefFile.PREF_NOTIFICATION_PERM_POPUP.getKey())
                .getBoolean(permission, true);
    }

    public static void setDisplayedCount(Context context, int displayedCount) {
        PreferenceUtil.setInt(context, displayedCount, PrefFile.PREF_NOTIFICATION_PERM_POPUP.getKey(), DISPLAYED_COUNT_KEY);
    }
}
