/*
 * Stores and reads the language chosen in the app settings as a string under one key in the
 * "cardapp" preferences file, which AppRatePreferenceUtil also uses.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.utils;

import android.content.Context;

public class LangPreferenceUtil {

    private static final String APP_SETTINGS_LANG_KEY = "APP_SETTINGS_LANG";

    private LangPreferenceUtil() {
    }

    public static void setAppSettingsLang(Context mContext, String selectedLang) {
        PreferenceUtil.setString(mContext, selectedLang, "cardapp", APP_SETTINGS_LANG_KEY);
    }

    public static String getAppSettingsLang(Context mContext) {
        return PreferenceUtil.getString(mContext, "cardapp", APP_SETTINGS_LANG_KEY);
    }
}
