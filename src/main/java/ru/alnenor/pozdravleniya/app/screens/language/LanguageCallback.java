/*
 * Lets a language row report its tapped Language to the screen.
 */
package ru.alnenor.pozdravleniya.app.screens.language;

import ru.alnenor.pozdravleniya.app.core.models.language.Language;

public interface LanguageCallback {
    void changeLanguage(Language languageItem);
}
