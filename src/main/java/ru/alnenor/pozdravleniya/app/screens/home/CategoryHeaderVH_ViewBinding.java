/*
 * Connects a category header holder to its ad frame, the ad's wrapping layout, a title frame and
 * the title text, all found by ID in the item view. The constructor fills all four fields, and
 * unbind nulls them once.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class CategoryHeaderVH_ViewBinding implements Unbinder {
  private CategoryHeaderVH target;

  public CategoryHeaderVH_ViewBinding(CategoryHeaderVH target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
    // topHeaderTitle is bound as a FrameLayout and topHeaderTitleTxt below as a TextView, so the
    // two IDs must keep those view types in the layout.
    target.topHeaderTitle = Utils.findRequiredViewAsType(source, R.id.top_header_title, "field 'topHeaderTitle'", FrameLayout.class);
    target.topHeaderTitleTxt = Utils.findRequiredViewAsType(source, R.id.top_header_title_txt, "field 'topHeaderTitleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.adViewLayout = null;
    target.topHeaderTitle = null;
    target.topHeaderTitleTxt = null;
  }
}
