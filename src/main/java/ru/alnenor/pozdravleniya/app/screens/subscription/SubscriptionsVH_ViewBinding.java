/*
 * Performs the lookups for SubscriptionsVH: the constructor finds each of the eleven row views by
 * id and assigns it to the holder, and unbind clears them again. Unlike the fragment binding it
 * has no superclass and implements Unbinder directly.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class SubscriptionsVH_ViewBinding implements Unbinder {
  private SubscriptionsVH target;

  /**
   * Every lookup is required, so an item layout missing one of these ids, or using a different
   * view class for a typed field, throws during construction; line, topView and bottomView are
   * plain Views with no cast.
   */
  public SubscriptionsVH_ViewBinding(SubscriptionsVH target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.txtMonths = Utils.findRequiredViewAsType(source, R.id.txt_months, "field 'txtMonths'", TextView.class);
    target.txtPeriod = Utils.findRequiredViewAsType(source, R.id.txt_period, "field 'txtPeriod'", TextView.class);
    target.txtPriceMonth = Utils.findRequiredViewAsType(source, R.id.txt_price_month, "field 'txtPriceMonth'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'header'", FrameLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
  }

  @Override
  public void unbind() {
    SubscriptionsVH target = this.target;
    // A second unbind throws here because the first one set target to null before clearing any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.txtMonths = null;
    target.txtPeriod = null;
    target.txtPriceMonth = null;
    target.oldPrice = null;
    target.txtPrice = null;
    target.parent = null;
    target.header = null;
    target.line = null;
    target.topView = null;
    target.bottomView = null;
  }
}
