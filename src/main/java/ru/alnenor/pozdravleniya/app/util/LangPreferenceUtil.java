/*
 * Stores and reads the app language as a string under one fixed key in the "cardapp" preferences
 * file. PreferenceUtil handles a null Context and returns an empty-string default.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.content.Context;

public class LangPreferenceUtil {
    private static final String PREFS_NAME = "cardapp";
    private static final String APP_SETTINGS_LANG_KEY = "APP_SETTINGS_LANG";

    public static void setAppSettingsLang(Context context, String lang) {
        PreferenceUtil.setString(context, lang, PREFS_NAME, APP_SETTINGS_LANG_KEY);
    }

    public static String getAppSettingsLang(Context context) {
        return PreferenceUtil.getString(context, PREFS_NAME, APP_SETTINGS_LANG_KEY);
    }
}
