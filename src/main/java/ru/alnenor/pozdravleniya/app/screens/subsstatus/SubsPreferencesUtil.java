/*
 * Saves and reads one integer subscription payment status via PreferenceUtil, so a value stored by
 * the setter is what the getter returns.
 */
package ru.alnenor.pozdravleniya.app.screens.subsstatus;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class SubsPreferencesUtil {

    /**
     * Both methods use these two strings, so renaming either hides any status saved earlier.
     */
    private static String PREF_KEY = "subsPrefKey";
    private static String SUBS_KEY = "subsStatusKey";

    public static int getSubsPaymentStatus(Context context) {
        return PreferenceUtil.getInt(context, PREF_KEY, SUBS_KEY, true);
    }

    public static void setSubsPaymentStatus(Context context, Integer value) {
        PreferenceUtil.setInt(context, value, PREF_KEY, SUBS_KEY);
    }
}
