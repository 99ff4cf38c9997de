/*
 * Binds ShareDialog's six view fields from the inflated layout by ID and clears them again in
 * unbind. findRequiredViewAsType fails when a view is missing or has another type, and its error
 * names the field.
 */
package ru.alnenor.pozdravleniya.app.screens.sharedialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * Binding happens immediately in the constructor, so the target's view fields are set as soon as
   * this object exists.
   */
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.social_share, "field 'recyclerView'", RecyclerView.class);
    target.imageView =
        Utils.findRequiredViewAsType(source, R.id.postcard_image, "field 'imageView'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'close'", FrameLayout.class);
    target.txtEmptyAd =
        Utils.findRequiredViewAsType(source, R.id.text_empty_ad, "field 'txtEmptyAd'", TextView.class);
    target.noAd = Utils.findRequiredViewAsType(source, R.id.no_ad, "field 'noAd'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // unbind works only once, and a second call throws because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields makes the null guards in setTranslates and showNoAd skip their work after
    // unbinding.
    target.recyclerView = null;
    target.imageView = null;
    target.close = null;
    target.txtEmptyAd = null;
    target.noAd = null;
    target.adView = null;
  }
}
