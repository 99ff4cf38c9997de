/*
 * Connects a BannerVH holder to its ad frame and the LinearLayout that wraps it, both found by ID
 * in the item view, and clears both references when unbound.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class BannerVH_ViewBinding implements Unbinder {
  private BannerVH target;

  public BannerVH_ViewBinding(BannerVH target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerVH target = this.target;
    // Unbinding works only once: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.adViewLayout = null;
  }
}
