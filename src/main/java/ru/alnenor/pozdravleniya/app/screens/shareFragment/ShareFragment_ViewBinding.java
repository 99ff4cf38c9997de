/*
 * Butter Knife binding for ShareFragment: the constructor lets the base binding run, then finds
 * each view in the source layout by id and assigns it to the matching fragment field. unbind nulls
 * those fields and then lets the base clear its own. findRequiredViewAsType fails when a view is
 * missing or of another type, and names the field in its message.
 */
package ru.alnenor.pozdravleniya.app.screens.shareFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class ShareFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShareFragment target;

  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    // The base binding runs first, so inherited views are bound before these.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.social_share, "field 'recyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.postcard_image, "field 'imageView'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'close'", FrameLayout.class);
    target.googleAdView = Utils.findRequiredViewAsType(source, R.id.google_share_native_ads, "field 'googleAdView'", UnifiedNativeAdView.class);
    target.googleAction = Utils.findRequiredViewAsType(source, R.id.google_ad_action, "field 'googleAction'", TextView.class);
    target.googleIcon = Utils.findRequiredViewAsType(source, R.id.native_icon, "field 'googleIcon'", ImageView.class);
    target.googleTitle = Utils.findRequiredViewAsType(source, R.id.native_title, "field 'googleTitle'", TextView.class);
    target.googleDesc = Utils.findRequiredViewAsType(source, R.id.native_desc, "field 'googleDesc'", TextView.class);
    target.googleAdMedia = Utils.findRequiredViewAsType(source, R.id.google_ad_media, "field 'googleAdMedia'", MediaView.class);
    target.txtEmptyAd = Utils.findRequiredViewAsType(source, R.id.text_empty_ad, "field 'txtEmptyAd'", TextView.class);
    target.noAd = Utils.findRequiredViewAsType(source, R.id.no_ad, "field 'noAd'", LinearLayout.class);
    target.callToAction = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'callToAction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its old views, and the null checks in
    // setupGoogleAdView and showNoAd then skip their work.
    target.recyclerView = null;
    target.imageView = null;
    target.close = null;
    target.googleAdView = null;
    target.googleAction = null;
    target.googleIcon = null;
    target.googleTitle = null;
    target.googleDesc = null;
    target.googleAdMedia = null;
    target.txtEmptyAd = null;
    target.noAd = null;
    target.callToAction = null;

    // Base fields are cleared last, reversing the constructor's order.
    super.unbind();
  }
}
