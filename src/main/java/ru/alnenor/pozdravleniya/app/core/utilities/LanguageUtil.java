/*
 * Builds a context whose resources use the app's chosen language, or the device language when none
 * is chosen.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageUtil {

    private LanguageUtil() {
    }

    public static Context getTranslatedContext(Context newBase) {
        Configuration configuration = new Configuration();
        String deviceLang = Locale.getDefault().getLanguage();
        String appLang = TranslatesUtil.getAppLang();
        // A blank app language, such as "  ", falls back to the device's default language.
        Locale locale = new Locale(!appLang.isBlank() ? appLang : deviceLang);

        configuration.setLocale(locale);

        // Only the returned context carries the new locale, and newBase keeps its own
        // configuration.
        return newBase.createConfigurationContext(configuration);
    }
}
