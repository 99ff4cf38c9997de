/*
 * Callback told whether a dialog has just opened or closed.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.utils;

public interface DialogToggleListener {
    void onDialogToggle(boolean opened);
}
