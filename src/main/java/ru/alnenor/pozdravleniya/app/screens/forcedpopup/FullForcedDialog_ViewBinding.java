/*
 * Binds FullForcedDialog's fields to views found by ID in a source layout. These are the same
 * button, title, message and two images as the smaller dialog, plus a countdown text and a
 * FrameLayout container. Construction fills all seven fields. unbind nulls them and drops the
 * target reference, so this binding no longer holds the dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class FullForcedDialog_ViewBinding implements Unbinder {
  private FullForcedDialog target;

  public FullForcedDialog_ViewBinding(FullForcedDialog target, View source) {
    this.target = target;

    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.forced_dialog_positive, "field 'positiveButton'", Button.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.forced_dialog_message1, "field 'titleText'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.forced_dialog_message2, "field 'message'", TextView.class);
    target.txtCountDown = Utils.findRequiredViewAsType(source, R.id.txt_count_down, "field 'txtCountDown'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeBtn'", ImageView.class);
    // Like every lookup here, container is required, so a layout without R.id.container fails at
    // construction.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FullForcedDialog target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveButton = null;
    target.titleText = null;
    target.message = null;
    target.txtCountDown = null;
    target.imageView = null;
    target.closeBtn = null;
    target.container = null;
  }
}
