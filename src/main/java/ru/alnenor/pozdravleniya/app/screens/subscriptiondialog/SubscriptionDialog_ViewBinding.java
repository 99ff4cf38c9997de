/*
 * ButterKnife binder for SubscriptionDialog: the constructor finds twelve views in the source View
 * by resource id and stores them in the dialog's fields, and unbind() clears them again. A missing
 * view, or one of the wrong class, makes the lookup throw with the field name in its message.
 * unbind() may run once; a second call throws because target is already null.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

import ru.alnenor.pozdravleniya.R;

public class SubscriptionDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; unbind() sets it to null, which drops the reference and lets a repeated
   * unbind be detected.
   */
  private SubscriptionDialog target;

  public SubscriptionDialog_ViewBinding(SubscriptionDialog target, View source) {
    this.target = target;

    // fragmentLayout is bound as a plain View with no class check, unlike every other lookup here.
    target.fragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
    // The tryForFree field is bound to the txt_btn id, so the field name and the layout id differ.
    target.tryForFree = Utils.findRequiredViewAsType(source, R.id.txt_btn, "field 'tryForFree'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", ConstraintLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.bottomTxt = Utils.findRequiredViewAsType(source, R.id.bottom_txt, "field 'bottomTxt'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.leftImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftImage'", ImageView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_payment, "field 'recyclerView'", RecyclerView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'indicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    SubscriptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields makes any later unbind() fail at the check above
    // instead of running again.
    this.target = null;

    // Nulling each field stops the dialog from holding references to the released views.
    target.fragmentLayout = null;
    target.viewPager = null;
    target.pageIndicatorView = null;
    target.tryForFree = null;
    target.btnBuy = null;
    target.description = null;
    target.bottomTxt = null;
    target.close = null;
    target.leftImage = null;
    target.rightImage = null;
    target.recyclerView = null;
    target.indicatorView = null;
  }
}
