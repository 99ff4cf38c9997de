/*
 * Declares the view structure of stickers_custom_banner_ad, whose only exposed member is the
 * binding of an included custom_sticker_packs_banner_postcard layout, together with the static
 * factories. inflate overloads funnel into inflateInternal with
 * R.layout.stickers_custom_banner_ad, and bind overloads into ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Subclasses supply the included
 * binding through the protected constructor.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the views of R.layout.stickers_custom_banner_ad.
 */
public abstract class StickersCustomBannerAdBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding object, so its views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final ru.alnenor.app.databinding.CustomStickerPacksBannerPostcardBinding customStickerPacksBannerPostcard;


  /**
   * A subclass passes the already created binding of the included layout; storing it in a final
   * field fixes it for the life of this binding.
   */
  protected StickersCustomBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.alnenor.app.databinding.CustomStickerPacksBannerPostcardBinding customStickerPacksBannerPostcard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customStickerPacksBannerPostcard = customStickerPacksBannerPostcard;
  }

  @NonNull
  public static StickersCustomBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickersCustomBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The container gives layout parameters; the view is attached to it only if attachToRoot is
    // true.
    return ViewDataBinding.<StickersCustomBannerAdBinding>inflateInternal(inflater, R.layout.stickers_custom_banner_ad, root, attachToRoot, component);
  }

  @NonNull
  public static StickersCustomBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickersCustomBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is used, so the view comes back unattached.
    return ViewDataBinding.<StickersCustomBannerAdBinding>inflateInternal(inflater, R.layout.stickers_custom_banner_ad, null, false, component);
  }

  public static StickersCustomBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickersCustomBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of this layout; the result is cast to this class.
    return (StickersCustomBannerAdBinding)bind(component, view, R.layout.stickers_custom_banner_ad);
  }
}
