/*
 * Links CategoryBannerAdVH's adView field to the R.id.ad_view FrameLayout in a row view and clears
 * it again on unbind; the constructor fails if that view is missing or of another type.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class CategoryBannerAdVH_ViewBinding implements Unbinder {
  private CategoryBannerAdVH target;

  @UiThread
  public CategoryBannerAdVH_ViewBinding(CategoryBannerAdVH target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryBannerAdVH target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
