/*
 * Builds a Context whose configuration uses the app's chosen language and also makes that language
 * the JVM default locale.
 */
package ru.alnenor.pozdravleniya.app.core.utilities

import android.content.Context

import java.util.Locale

object LangUtil {
    @JvmStatic
    fun setupLanguage(context: Context): Context {
        var configurationContext = context
        // The saved code goes through replaceLanguagesIso, and a blank result falls back to "ru".
        val curLanguage = TranslatesUtil.getAppLang().replaceLanguagesIso().ifBlank { "ru" }
        val locale = Locale(curLanguage)

        Locale.setDefault(locale)
        val resources = configurationContext.resources
        val configuration = resources.configuration
        configuration.setLayoutDirection(locale)
        configuration.setLocale(locale)
        configurationContext = configurationContext.createConfigurationContext(configuration)

        return configurationContext
    }
}
