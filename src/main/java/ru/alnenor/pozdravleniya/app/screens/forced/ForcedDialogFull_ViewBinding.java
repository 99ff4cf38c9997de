/*
 * Binds ForcedDialogFull's seven view fields to views found by id inside a source view, and clears
 * them again on unbind. Each binding object serves one target, and unbind can run only once.
 */
package ru.alnenor.pozdravleniya.app.screens.forced;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("ConstantConditions")
public class ForcedDialogFull_ViewBinding implements Unbinder {
  private ForcedDialogFull target;

  public ForcedDialogFull_ViewBinding(ForcedDialogFull target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type, so the layout must contain all seven ids.
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.forced_dialog_positive, "field 'positiveButton'", Button.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.forced_dialog_message1, "field 'titleText'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.forced_dialog_message2, "field 'message'", TextView.class);
    target.txtCountDown = Utils.findRequiredViewAsType(source, R.id.txt_count_down, "field 'txtCountDown'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeBtn'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForcedDialogFull target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the dialog's references to the views of its old layout.
    target.positiveButton = null;
    target.titleText = null;
    target.message = null;
    target.txtCountDown = null;
    target.imageView = null;
    target.closeBtn = null;
    target.container = null;
  }
}
