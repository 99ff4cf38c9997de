/*
 * Gives the id used to access favourite postcards: read from the "user_preference_key" file, or on
 * first use taken from ConfigUtil.getUID and saved there for later calls.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.utils;

import android.content.Context;

import com.google.common.base.Strings;

import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;

public class UserPreferenceUtil {

    private UserPreferenceUtil() {
    }

    private final static String USER_PREFERENCE_KEY = "user_preference_key";
    private final static String ANDROID_ID_KEY = "user_email_v2";

    // Получает сохранённый id из sharedPref. Если не может получить -> creates default uniq Id
    public static String getAccessIdForFavoritePostcards(Context mContext) {
        if (mContext == null) {
            // A null context yields this fixed id and stores nothing.
            return "emptyUID";
        }
        String uid = PreferenceUtil.getPreferences(mContext, USER_PREFERENCE_KEY).getString(ANDROID_ID_KEY, null);

        // Both null (never saved) and "" count as unset.
        if (Strings.isNullOrEmpty(uid)) {
            uid = ConfigUtil.getUID(mContext);
            PreferenceUtil.setString(mContext, uid, USER_PREFERENCE_KEY, ANDROID_ID_KEY);
        }

        return uid;
    }

}
