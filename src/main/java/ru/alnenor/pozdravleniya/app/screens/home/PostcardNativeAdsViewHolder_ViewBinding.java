/*
 * Binds the views of a native-ad row that holds one layout per ad source: a Google native ad view
 * with body and media, a Yandex native ad view, a layout with body and media from the myTarget SDK
 * under the mailRu names, two image views for the ook ad, and an empty-ad text. All ten lookups
 * are required. The row layout must therefore contain every one of them, whichever source ends up
 * shown, or building the binding throws.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.target.nativeads.views.MediaAdView;

import ru.alnenor.pozdravleniya.R;

public class PostcardNativeAdsViewHolder_ViewBinding implements Unbinder {
  private PostcardNativeAdsViewHolder target;

  public PostcardNativeAdsViewHolder_ViewBinding(PostcardNativeAdsViewHolder target, View source) {
    this.target = target;

    target.textAdVisibility = Utils.findRequiredViewAsType(source, R.id.text_empty_ad, "field 'textAdVisibility'", TextView.class);
    target.googleAdView = Utils.findRequiredViewAsType(source, R.id.google_native_ads, "field 'googleAdView'", NativeAdView.class);
    target.googleAdBody = Utils.findRequiredViewAsType(source, R.id.google_ad_body, "field 'googleAdBody'", TextView.class);
    target.googleAdMedia = Utils.findRequiredViewAsType(source, R.id.google_ad_media, "field 'googleAdMedia'", MediaView.class);
    // Written with its full package because Google's class with the same simple name is already
    // imported.
    target.yandexAdView = Utils.findRequiredViewAsType(source, R.id.yandex_native_ads, "field 'yandexAdView'", com.yandex.mobile.ads.nativeads.NativeAdView.class);
    target.mailRuAdView = Utils.findRequiredViewAsType(source, R.id.mail_ru_native_ads, "field 'mailRuAdView'", LinearLayout.class);
    target.mailRuBody = Utils.findRequiredViewAsType(source, R.id.mail_ru_body, "field 'mailRuBody'", TextView.class);
    target.mailRuAdMedia = Utils.findRequiredViewAsType(source, R.id.mail_ru_media_view, "field 'mailRuAdMedia'", MediaAdView.class);
    target.ookAd = Utils.findRequiredViewAsType(source, R.id.native_ook_image, "field 'ookAd'", ImageView.class);
    target.ookNativeAdInfo = Utils.findRequiredViewAsType(source, R.id.ookNativeAdInfo, "field 'ookNativeAdInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostcardNativeAdsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.textAdVisibility = null;
    target.googleAdView = null;
    target.googleAdBody = null;
    target.googleAdMedia = null;
    target.yandexAdView = null;
    target.mailRuAdView = null;
    target.mailRuBody = null;
    target.mailRuAdMedia = null;
    target.ookAd = null;
    target.ookNativeAdInfo = null;
  }
}
