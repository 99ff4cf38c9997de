/*
 * Stores the ad frame and its surrounding linear layout from a banner row's view on the holder,
 * failing at bind time if either id is absent or of another class; unbind() clears both and may
 * run only once.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.adViewLayout = null;
  }
}
