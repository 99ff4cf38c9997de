/*
 * Holds this feature's preference keys and reads or writes a close counter stored under
 * HB_PREF_KEY. HB_PREF_KEY and HB_DATE are the same strings the validation helper passes to its
 * date check.
 */
package ru.alnenor.pozdravleniya.app.services.hbnotification.utils;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class HBPreferencesUtil {

    public static final String HB_DATE = "HBDate";
    public static final String HB_PREF_KEY = "HBPrefKey";
    private static final String HB_CLOSES = "HBCloses";

    public static Integer getHBClosesCount(Context context) {
        return PreferenceUtil.getInt(context, HB_PREF_KEY, HB_CLOSES, false);
    }

    public static void setHBClosesCount(Context context, int count) {
        PreferenceUtil.setInt(context, count, HB_PREF_KEY, HB_CLOSES);
    }

}
