/*
 * Links the dialog's message and button fields to views in the inflated layout and clears them
 * again on unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.sharePermission;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class SharePopupDialog_ViewBinding implements Unbinder {
  private SharePopupDialog target;

  public SharePopupDialog_ViewBinding(SharePopupDialog target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view there has another type.
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.share_dialog_message, "field 'dialogMessage'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.share_dialog_positive, "field 'btnPositive'", Button.class);
  }

  @Override
  public void unbind() {
    SharePopupDialog target = this.target;
    // Clearing target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogMessage = null;
    target.btnPositive = null;
  }
}
