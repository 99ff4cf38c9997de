/*
 * Fills StateLayout's view fields by looking each one up by id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the layout itself as the source, which works
 * because init inflates the children into it. Every lookup is required: a missing id or a view of
 * the wrong type makes the lookup throw, with the field name in the message.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class StateLayout_ViewBinding implements Unbinder {
  /**
   * Layout being bound; unbind sets it to null to mark that the bindings are gone.
   */
  private StateLayout target;

  public StateLayout_ViewBinding(StateLayout target) {
    this(target, target);
  }

  public StateLayout_ViewBinding(StateLayout target, View source) {
    this.target = target;

    // backBtn and divider keep the plain View type, so only their presence is checked, not their
    // class.
    target.backBtn = Utils.findRequiredView(source, R.id.error_page_back_btn, "field 'backBtn'");
    target.headerText = Utils.findRequiredViewAsType(source, R.id.error_page_header_text, "field 'headerText'", TextView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.error_page_title_image, "field 'titleImage'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'loader'", FrameLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.error_page_home_button, "field 'btn'", Button.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.error_page_title_text, "field 'titleText'", TextView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.error_page_message_text, "field 'msgTxt'", TextView.class);
    target.networkConn = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'networkConn'", ConstraintLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.error_page_bar_layout, "field 'header'", ConstraintLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.error_page_divider, "field 'divider'");
    target.shareSuccessTitle = Utils.findRequiredViewAsType(source, R.id.share_success_title, "field 'shareSuccessTitle'", TextView.class);
    target.shareSuccessLayout = Utils.findRequiredViewAsType(source, R.id.share_success_layout, "field 'shareSuccessLayout'", ConstraintLayout.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.share_success_btn, "field 'okBtn'", Button.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeBtn'", ImageView.class);
    target.flTransparent = Utils.findRequiredViewAsType(source, R.id.flTransparent, "field 'flTransparent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StateLayout target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields null, the views can be released, and the null checks in most StateLayout
    // methods make them do nothing.
    target.backBtn = null;
    target.headerText = null;
    target.titleImage = null;
    target.loader = null;
    target.btn = null;
    target.titleText = null;
    target.msgTxt = null;
    target.networkConn = null;
    target.header = null;
    target.divider = null;
    target.shareSuccessTitle = null;
    target.shareSuccessLayout = null;
    target.okBtn = null;
    target.closeBtn = null;
    target.flTransparent = null;
  }
}
