/*
 * Search-field and keyboard-state contract used by the names screen.
 */
package ru.alnenor.pozdravleniya.app.screens.names.helpers;

public interface SearchManager {

    void clearSearchFocus();

    boolean isKeyboardOpened();

    void onDestroy();

    void resetKeyboardOpened();
}
