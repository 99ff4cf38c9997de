/*
 * Looks up the subscription screen's views by id in a given root view and stores them in
 * SubscriptionFragment's fields, after BaseFragment_ViewBinding has bound its own. unbind reverses
 * this, clearing these fields and then letting the base class clear its share; after that the
 * fragment's view fields stay null until a new binding is created.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class SubscriptionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubscriptionFragment target;

  /**
   * The superclass binds first so base fields exist before these. Each lookup throws if its id is
   * missing from source or, for the typed lookups, if the view is of another class; fragmentLayout
   * is taken as a plain View with no cast.
   */
  public SubscriptionFragment_ViewBinding(SubscriptionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.fragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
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
    SubscriptionFragment target = this.target;
    // A binding can be cleared only once: target is nulled before the fields, so a second call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The base class is cleared last, mirroring the constructor where it bound first.
    super.unbind();
  }
}
