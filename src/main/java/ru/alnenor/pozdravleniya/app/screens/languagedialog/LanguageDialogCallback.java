/*
 * Callback through which the language grid reports the item the user tapped.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog;

import ru.alnenor.pozdravleniya.app.core.models.language.Language;

public interface LanguageDialogCallback {
    void setSelectedLanguage(Language language);
}
