/*
 * Holds typed references to the views of the stickers_banner_ad layout and exposes the static
 * inflate and bind entry points for it. Most fields are ad container views of various kinds, while
 * customBanner is the binding of an included layout. Every overload passes
 * R.layout.stickers_banner_ad to ViewDataBinding, and the overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView;

public abstract class StickersBannerAdBinding extends ViewDataBinding {
  /**
   * Root view of the layout, the same view getRoot() returns.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adViewLayout;

  /**
   * Card that holds the included customBanner layout.
   */
  @NonNull
  public final CardView commonAdCardView;

  /**
   * Binding of the included layout, not a view; its views are reached through its own fields or
   * getRoot().
   */
  @NonNull
  public final CustomBannerBigBinding customBanner;

  @NonNull
  public final FacebookView nativeBannerFacebook;

  @NonNull
  public final TemplateView nativeBannerGoogle;

  @NonNull
  public final FrameLayout nativeBannerMax;

  @NonNull
  public final MyTargetView nativeBannerMyTarget;

  /**
   * Only stores the references; the subclass casts each one from its slot in the mapped view
   * array.
   */
  protected StickersBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, LinearLayout adViewLayout, CardView commonAdCardView,
      CustomBannerBigBinding customBanner, FacebookView nativeBannerFacebook,
      TemplateView nativeBannerGoogle, FrameLayout nativeBannerMax,
      MyTargetView nativeBannerMyTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.commonAdCardView = commonAdCardView;
    this.customBanner = customBanner;
    this.nativeBannerFacebook = nativeBannerFacebook;
    this.nativeBannerGoogle = nativeBannerGoogle;
    this.nativeBannerMax = nativeBannerMax;
    this.nativeBannerMyTarget = nativeBannerMyTarget;
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  public static StickersBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root still supplies layout params for the inflated root.
   */
  @NonNull
  public static StickersBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant that the component-free overloads forward to.
   */
  @NonNull
  @Deprecated
  public static StickersBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickersBannerAdBinding>inflateInternal(inflater, R.layout.stickers_banner_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StickersBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickersBannerAdBinding>inflateInternal(inflater, R.layout.stickers_banner_ad, null, false, component);
  }

  /**
   * Binds a view already inflated from stickers_banner_ad instead of inflating a new one.
   */
  public static StickersBannerAdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickersBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickersBannerAdBinding)bind(component, view, R.layout.stickers_banner_ad);
  }
}
