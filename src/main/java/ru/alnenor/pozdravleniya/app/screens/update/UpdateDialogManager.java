/*
 * Supplies a new UpdatePopupDialog instance each time one is requested.
 */
package ru.alnenor.pozdravleniya.app.screens.update;

import androidx.fragment.app.DialogFragment;

public final class UpdateDialogManager {

    static DialogFragment create() {
        return new UpdatePopupDialog();
    }
}
