/*
 * ButterKnife binding for StickersPacksNativeAdVH. ButterKnife.bind(this, itemView) in the
 * holder's constructor creates it, and its constructor finds each ad view by id in the item view
 * and stores it in the holder's field. unbind clears those fields again. The holder is kept in
 * target only so that unbind can reach it and can detect a second call.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.alnenor.pozdravleniya.R;

public class StickersPacksNativeAdVH_ViewBinding implements Unbinder {
  private StickersPacksNativeAdVH target;

  public StickersPacksNativeAdVH_ViewBinding(StickersPacksNativeAdVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has another type. A row layout missing any of these thirteen views therefore
    // fails when the holder is created, not later in a setup method.
    target.googleAdView = Utils.findRequiredViewAsType(source, R.id.google_banner_native_ads, "field 'googleAdView'", UnifiedNativeAdView.class);
    target.googleAdBody = Utils.findRequiredViewAsType(source, R.id.google_ad_body, "field 'googleAdBody'", TextView.class);
    target.googleAdMedia = Utils.findRequiredViewAsType(source, R.id.google_ad_media, "field 'googleAdMedia'", MediaView.class);
    target.yandexAdView = Utils.findRequiredViewAsType(source, R.id.yandex_banner_native_ads, "field 'yandexAdView'", NativeAdView.class);
    target.mailRuAdView = Utils.findRequiredViewAsType(source, R.id.mail_ru_native_ads, "field 'mailRuAdView'", ConstraintLayout.class);
    target.mailRuBodyView = Utils.findRequiredViewAsType(source, R.id.mail_ru_body, "field 'mailRuBodyView'", TextView.class);
    target.mailRuAdMediaView = Utils.findRequiredViewAsType(source, R.id.mail_ru_media_view, "field 'mailRuAdMediaView'", MediaAdView.class);
    target.mailRuIconView = Utils.findRequiredViewAsType(source, R.id.mail_ru_icon, "field 'mailRuIconView'", ImageView.class);
    target.mailRuDescritionView = Utils.findRequiredViewAsType(source, R.id.mail_ru_description, "field 'mailRuDescritionView'", TextView.class);
    target.mailRuAgeView = Utils.findRequiredViewAsType(source, R.id.mail_ru_age, "field 'mailRuAgeView'", TextView.class);
    target.mailRuAdvestismentView = Utils.findRequiredViewAsType(source, R.id.mail_ru_advertisment, "field 'mailRuAdvestismentView'", TextView.class);
    target.mailRuButtonView = Utils.findRequiredViewAsType(source, R.id.mail_ru_button, "field 'mailRuButtonView'", Button.class);
    // Fully qualified because the Yandex class with the same simple name is the imported one.
    target.appodealAdView = Utils.findRequiredViewAsType(source, R.id.native_appodeal_layout, "field 'appodealAdView'", com.appodeal.ads.NativeAdView.class);
  }

  @Override
  public void unbind() {
    StickersPacksNativeAdVH target = this.target;
    // A second unbind throws here, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer references the holder;
    // afterwards every view field of the holder is null.
    this.target = null;

    target.googleAdView = null;
    target.googleAdBody = null;
    target.googleAdMedia = null;
    target.yandexAdView = null;
    target.mailRuAdView = null;
    target.mailRuBodyView = null;
    target.mailRuAdMediaView = null;
    target.mailRuIconView = null;
    target.mailRuDescritionView = null;
    target.mailRuAgeView = null;
    target.mailRuAdvestismentView = null;
    target.mailRuButtonView = null;
    target.appodealAdView = null;
  }
}
