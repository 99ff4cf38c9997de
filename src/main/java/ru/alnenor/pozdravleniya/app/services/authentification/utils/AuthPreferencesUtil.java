/*
 * Stores and reads the VK and OK bearer strings through PreferenceUtil. Both use HB_AUTH_PREF_KEY,
 * with VK_AUTH_SUCCESS or OK_AUTH_SUCCESS as the second key, so the two providers keep separate
 * values.
 */
package ru.alnenor.pozdravleniya.app.services.authentification.utils;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class AuthPreferencesUtil {

    public static void setVkAuthBearer(Context context, String bearer) {
        // setString takes the value before the two keys, while getString takes only the keys, so
        // argument order must be kept when changing these calls.
        PreferenceUtil.setString(context, bearer, AuthConst.HB_AUTH_PREF_KEY, AuthConst.VK_AUTH_SUCCESS);
    }

    public static String getVkAuthBearer(Context context) {
        return PreferenceUtil.getString(context, AuthConst.HB_AUTH_PREF_KEY, AuthConst.VK_AUTH_SUCCESS);
    }

    public static void setOkAuthBearer(Context context, String bearer) {
        PreferenceUtil.setString(context, bearer, AuthConst.HB_AUTH_PREF_KEY, AuthConst.OK_AUTH_SUCCESS);
    }

    public static String getOkAuthBearer(Context context) {
        return PreferenceUtil.getString(context, AuthConst.HB_AUTH_PREF_KEY, AuthConst.OK_AUTH_SUCCESS);
    }
}
