/*
 * Creates a fresh SharePopupDialog fragment on each call, for SharePopup to add.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import androidx.fragment.app.DialogFragment;

public final class ShareDialogManager {

  public static DialogFragment create() {
    return new SharePopupDialog();
  }

}
