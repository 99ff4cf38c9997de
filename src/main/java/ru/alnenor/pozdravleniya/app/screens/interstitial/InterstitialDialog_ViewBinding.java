/*
 * Connects the seven view fields of an InterstitialDialog to views in an inflated layout and
 * releases them again. The constructor looks each one up by id in the source view and casts it to
 * the field's type; unbind clears them all, after which this binding cannot be used again.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class InterstitialDialog_ViewBinding implements Unbinder {
  private InterstitialDialog target;

  public InterstitialDialog_ViewBinding(InterstitialDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in the error message.
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linearLayout'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.inters_btn, "field 'button'", Button.class);
    target.btnDisable = Utils.findRequiredViewAsType(source, R.id.inter_no, "field 'btnDisable'", TextView.class);
    target.interMsg = Utils.findRequiredViewAsType(source, R.id.inter_msg, "field 'interMsg'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.frame_close, "field 'btnClose'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.inter_img, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    InterstitialDialog target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
    target.linearLayout = null;
    target.button = null;
    target.btnDisable = null;
    target.interMsg = null;
    target.btnClose = null;
    target.imageView = null;
  }
}
