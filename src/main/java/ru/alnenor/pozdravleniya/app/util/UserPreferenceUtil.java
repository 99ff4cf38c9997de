/*
 * Keeps the user's email in its own preferences file under a fixed key and falls back to an email
 * from ConfigUtil when none is stored. isUserEmailSet reads the stored value. If StringUtil
 * rejects it, it fetches ConfigUtil's email, persists it through setUserEmailPreference and
 * reports on the fetched value.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class UserPreferenceUtil {
    private static final String USER_EMAIL_KEY = "user_email_v2";
    private static final String USER_PREFERENCE_KEY = "user_preference_key";

    public static String getUserEmail(Context context) {
        // A null context or an absent key yields null, not an empty string.
        return context != null ? PreferenceUtil.getPreferences(context, USER_PREFERENCE_KEY)
                .getString(USER_EMAIL_KEY, null) : null;
    }

    public static boolean isUserEmailSet(Activity activity) {
        if (activity == null) {
            return false;
        } else {
            String userEmail = UserPreferenceUtil.getUserEmail(activity);

            if (!StringUtil.isNotNullOrEmpty(userEmail)) {
                // The cast requires the activity to be a FragmentActivity; any other Activity
                // makes it throw ClassCastException.
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                userEmail = ConfigUtil.getSysUserEmail(fragmentActivity);
                // The email is written here so later calls read it from preferences instead of
                // fetching it again.
                UserPreferenceUtil.setUserEmailPreference(fragmentActivity);
            }

            return StringUtil.isNotNullOrEmpty(userEmail);
        }
    }

    public static void setUserEmailPreference(FragmentActivity activity) {
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(activity, USER_PREFERENCE_KEY);
        editor.putString(USER_EMAIL_KEY, ConfigUtil.getSysUserEmail(activity));
        // apply saves asynchronously; the in-memory value is visible at once.
        editor.apply();
    }
}
