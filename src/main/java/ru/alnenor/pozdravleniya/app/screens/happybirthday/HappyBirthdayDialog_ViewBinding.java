/*
 * Binds the eleven view fields of HappyBirthdayDialog to views looked up by id in a root view, as
 * a ButterKnife Unbinder. The constructor assigns every field at once. unbind nulls all of them
 * and drops the target reference, so each binding supports one unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class HappyBirthdayDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private HappyBirthdayDialog target;

  @UiThread
  public HappyBirthdayDialog_ViewBinding(HappyBirthdayDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and it puts the quoted field name in the message.
    target.happyTitle = Utils.findRequiredViewAsType(source, R.id.happy_title, "field 'happyTitle'", TextView.class);
    target.happyMsg = Utils.findRequiredViewAsType(source, R.id.happy_msg, "field 'happyMsg'", TextView.class);
    target.okBtnText = Utils.findRequiredViewAsType(source, R.id.ok_btn_text, "field 'okBtnText'", TextView.class);
    target.vkBtnText = Utils.findRequiredViewAsType(source, R.id.vk_btn_text, "field 'vkBtnText'", TextView.class);
    target.okConnectImg = Utils.findRequiredViewAsType(source, R.id.ok_image, "field 'okConnectImg'", ImageView.class);
    target.okConnectedImg = Utils.findRequiredViewAsType(source, R.id.ok_image_conected, "field 'okConnectedImg'", ImageView.class);
    target.vkConnectImg = Utils.findRequiredViewAsType(source, R.id.vk_image, "field 'vkConnectImg'", ImageView.class);
    target.vkConnectedImg = Utils.findRequiredViewAsType(source, R.id.vk_image_conected, "field 'vkConnectedImg'", ImageView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", ConstraintLayout.class);
    target.vkBtn = Utils.findRequiredViewAsType(source, R.id.vk_btn, "field 'vkBtn'", ConstraintLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyBirthdayDialog target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any dialog code that touches them later must not
    // assume the views still exist.
    target.happyTitle = null;
    target.happyMsg = null;
    target.okBtnText = null;
    target.vkBtnText = null;
    target.okConnectImg = null;
    target.okConnectedImg = null;
    target.vkConnectImg = null;
    target.vkConnectedImg = null;
    target.okBtn = null;
    target.vkBtn = null;
    target.close = null;
  }
}
