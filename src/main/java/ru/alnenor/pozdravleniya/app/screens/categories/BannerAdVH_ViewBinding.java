/*
 * Binds a category-list ad row: the ad frame and its linear layout container are found in the row
 * view and stored on the holder, and unbind() sets both back to null. A second unbind() throws
 * IllegalStateException because target is cleared on the first.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class BannerAdVH_ViewBinding implements Unbinder {
  private BannerAdVH target;

  public BannerAdVH_ViewBinding(BannerAdVH target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerAdVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.adViewLayout = null;
  }
}
