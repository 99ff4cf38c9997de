/*
 * ButterKnife binding for SubsStatusDialog. The constructor looks up each annotated view in the
 * source view and assigns it to the dialog's field. unbind clears those fields and detaches the
 * binding from its target.
 */
package ru.alnenor.pozdravleniya.app.screens.subsstatus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class SubsStatusDialog_ViewBinding implements Unbinder {
  private SubsStatusDialog target;

  /**
   * findRequiredViewAsType throws an IllegalStateException if an id is missing from the layout or
   * the view has the wrong type. In that case binding stops at the first failure.
   */
  public SubsStatusDialog_ViewBinding(SubsStatusDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.subsTitle = Utils.findRequiredViewAsType(source, R.id.subs_title, "field 'subsTitle'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.subs_message, "field 'message'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.subs_btn, "field 'btnOk'", Button.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.subs_image, "field 'image'", ImageView.class);
  }

  /**
   * Works only once: target is cleared first, so a second call throws. Nulling the view fields
   * stops the dialog from keeping its views after unbinding.
   */
  @Override
  public void unbind() {
    SubsStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.subsTitle = null;
    target.message = null;
    target.btnOk = null;
    target.image = null;
  }
}
