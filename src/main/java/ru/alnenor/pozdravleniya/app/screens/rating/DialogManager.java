/*
 * Supplies a new RateDialog fragment for the rating popup that AppRate shows.
 */
package ru.alnenor.pozdravleniya.app.screens.rating;

import androidx.fragment.app.DialogFragment;

final class DialogManager {

    private DialogManager() { }

    static DialogFragment create() {
        return new RateDialog();
    }

}
