/*
 * Connects InterstitialFragment's view fields to the views in its inflated layout and clears them
 * again. The constructor lets the base binding run first, then looks up each id in source and
 * assigns it with a type check. unbind reverses this, nulling every field before the base unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class InterstitialFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InterstitialFragment target;

  public InterstitialFragment_ViewBinding(InterstitialFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, naming the field
    // in the message.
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
    InterstitialFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once fragmentLayout is null, setState and showDataLayout in the fragment skip their
    // visibility changes.
    target.fragmentLayout = null;
    target.linearLayout = null;
    target.button = null;
    target.btnDisable = null;
    target.interMsg = null;
    target.btnClose = null;
    target.imageView = null;

    super.unbind();
  }
}
