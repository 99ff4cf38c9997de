/*
 * Fills the four view fields of a RateDialog from its layout and nulls them on unbind; the
 * constructor must see a layout with all four ids, and unbind may be called only once.
 */
package ru.alnenor.pozdravleniya.app.screens.rating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class RateDialog_ViewBinding implements Unbinder {
  private RateDialog target;

  public RateDialog_ViewBinding(RateDialog target, View source) {
    this.target = target;

    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.rate_dialog_positive, "field 'positiveButton'", Button.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.rate_dialog_negative, "field 'negativeButton'", Button.class);
    // The dialog's title field is taken from the rate_dialog_message id, and on the next line the
    // later action is an ImageView rather than a Button, so layout changes must keep these types.
    target.rateDialogTitle = Utils.findRequiredViewAsType(source, R.id.rate_dialog_message, "field 'rateDialogTitle'", TextView.class);
    target.laterButton = Utils.findRequiredViewAsType(source, R.id.rate_dialog_later, "field 'laterButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    RateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveButton = null;
    target.negativeButton = null;
    target.rateDialogTitle = null;
    target.laterButton = null;
  }
}
