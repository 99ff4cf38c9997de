/*
 * Binds the anniversary screen's back button, title text, list and ad container fields on top of
 * the base fragment binding. The superclass constructor runs first, so fragmentLayout is already
 * set before these six lookups; unbind() nulls these fields and then calls super.unbind() to clear
 * the inherited one.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class AnniversaryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnniversaryFragment target;

  public AnniversaryFragment_ViewBinding(AnniversaryFragment target, View source) {
    super(target, source);
    this.target = target;

    // ivBack is looked up without a type check, so any View at this id satisfies it.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.anniversaryButtonBackTitle = Utils.findRequiredViewAsType(source, R.id.anniversaries_button_back, "field 'anniversaryButtonBackTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'titleLayout'", ConstraintLayout.class);
    target.anniversaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.anniversary_recyler_view, "field 'anniversaryRecyclerView'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnniversaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this class's own target first means a repeated call throws here, before the base
    // binding is touched.
    this.target = null;

    target.ivBack = null;
    target.anniversaryButtonBackTitle = null;
    target.titleLayout = null;
    target.anniversaryRecyclerView = null;
    target.adView = null;
    target.adViewLayout = null;

    super.unbind();
  }
}
