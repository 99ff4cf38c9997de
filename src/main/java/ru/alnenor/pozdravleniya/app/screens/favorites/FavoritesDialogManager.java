/*
 * Builds a new FavoritesPopupDialog instance on every call to create.
 */
package ru.alnenor.pozdravleniya.app.screens.favorites;

import androidx.fragment.app.DialogFragment;

public final class FavoritesDialogManager {

    public static DialogFragment create() {
        return new FavoritesPopupDialog();
    }

}
