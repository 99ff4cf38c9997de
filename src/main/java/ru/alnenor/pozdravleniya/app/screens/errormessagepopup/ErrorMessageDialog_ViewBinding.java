/*
 * Connects the dialog's four view fields to views found by id under a given root view, and
 * disconnects them again. The constructor throws through findRequiredViewAsType if a view is
 * missing or has the wrong type, naming the field in the message. unbind sets every field to null
 * along with its own target.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class ErrorMessageDialog_ViewBinding implements Unbinder {
  private ErrorMessageDialog target;

  public ErrorMessageDialog_ViewBinding(ErrorMessageDialog target, View source) {
    this.target = target;

    target.errorEditText = Utils.findRequiredViewAsType(source, R.id.dialog_error_edit_text, "field 'errorEditText'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.dialog_error_button, "field 'btnSend'", Button.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.dialog_error_message, "field 'errorText'", TextView.class);
    target.btnLater = Utils.findRequiredViewAsType(source, R.id.dialog_error_later, "field 'btnLater'", ImageView.class);
  }

  @Override
  public void unbind() {
    ErrorMessageDialog target = this.target;
    // Because target is cleared just below, a second unbind on the same binding ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorEditText = null;
    target.btnSend = null;
    target.errorText = null;
    target.btnLater = null;
  }
}
