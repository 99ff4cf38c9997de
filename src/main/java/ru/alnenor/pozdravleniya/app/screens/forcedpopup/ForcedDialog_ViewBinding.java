/*
 * Wires ForcedDialog's button, two text views and two image views to the views with matching IDs
 * in a given source view, and later releases them. The constructor must run before the dialog
 * touches those fields. unbind then clears them once, and a second call throws.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public final class ForcedDialog_ViewBinding implements Unbinder {
  private ForcedDialog target;

  /**
   * Each lookup throws IllegalStateException if its ID is absent from source or the view is not of
   * the requested type, and the quoted field name appears in that message.
   */
  public ForcedDialog_ViewBinding(ForcedDialog target, View source) {
    this.target = target;

    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.forced_dialog_positive, "field 'positiveButton'", Button.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.forced_dialog_message1, "field 'titleText'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.forced_dialog_message2, "field 'message'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForcedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveButton = null;
    target.titleText = null;
    target.message = null;
    target.imageView = null;
    target.closeBtn = null;
  }
}
