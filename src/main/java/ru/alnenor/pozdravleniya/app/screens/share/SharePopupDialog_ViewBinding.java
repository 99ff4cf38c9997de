/*
 * Finds the message TextView and positive Button by id in the dialog's view and assigns them to
 * the dialog's fields; a missing or mistyped view makes the lookup fail. unbind clears both fields
 * and the target, and throws IllegalStateException if called a second time.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class SharePopupDialog_ViewBinding implements Unbinder {
  private SharePopupDialog target;

  @UiThread
  public SharePopupDialog_ViewBinding(SharePopupDialog target, View source) {
    this.target = target;

    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.share_dialog_message, "field 'dialogMessage'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.share_dialog_positive, "field 'btnPositive'", Button.class);
  }

  @Override
  public void unbind() {
    SharePopupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogMessage = null;
    target.btnPositive = null;
  }
}
