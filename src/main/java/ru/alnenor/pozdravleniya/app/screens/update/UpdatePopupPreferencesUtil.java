/*
 * Reads and writes the update dialog's dismissal count as a long in the update preferences file,
 * and names the key the dialog uses for its next-open date.
 */
package ru.alnenor.pozdravleniya.app.screens.update;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public final class UpdatePopupPreferencesUtil {

    public static final String CANCEL_COUNT_KEY = "cancel_count";
    public static final String UPDATE_POPUP_DATE_KEY = "update_popup_date_key";

    private UpdatePopupPreferencesUtil() {

    }

    public static long getCancelCount(Context context) {
        // Returns 0 when nothing has been stored yet, which the dialog then turns into a first
        // count of 1.
        return PreferenceUtil.getPreferences(context, PrefFile.UPDATE_PREF_FILE_NAME.getKey()).getLong(CANCEL_COUNT_KEY, 0);
    }

    public static void setCancelCount(Context context, long count) {
        PreferenceUtil.setLong(context, count, PrefFile.UPDATE_PREF_FILE_NAME.getKey(), CANCEL_COUNT_KEY);
    }

}
