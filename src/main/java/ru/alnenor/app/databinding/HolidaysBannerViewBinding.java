/*
 * Declares typed handles for the holidays_banner_view layout. This includes customBanner, a nested
 * CustomBannerBigBinding rather than a plain view, next to the provider-specific native banner
 * containers. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.holidays_banner_view and the bind overloads reach ViewDataBinding.bind. Either of two
 * subclasses, HolidaysBannerViewBindingImpl or HolidaysBannerViewBindingSw600dpImpl, then passes
 * the views to the protected constructor. Both subclasses fill the same fields, so callers can use
 * this type without knowing which one they got.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView;

public abstract class HolidaysBannerViewBinding extends ViewDataBinding {
  /**
   * Slot 0 in both subclasses, so this is the layout's root view.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adViewLayout;

  /**
   * The parent that holds the included custom_banner_big layout.
   */
  @NonNull
  public final CardView commonAdCardView;

  /**
   * A binding for the included layout, not a View; its own views are reached through its fields,
   * and the subclasses forward invalidation, lifecycle and rebinds to it.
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
   * The subclasses pass 1 for _localFieldCount, the one observed field being customBanner.
   */
  protected HolidaysBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static HolidaysBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root with attachToRoot false, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolidaysBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidaysBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolidaysBannerViewBinding>inflateInternal(inflater, R.layout.holidays_banner_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolidaysBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolidaysBannerViewBinding>inflateInternal(inflater, R.layout.holidays_banner_view, null, false, component);
  }

  public static HolidaysBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidaysBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a holidays_banner_view layout.
    return (HolidaysBannerViewBinding)bind(component, view, R.layout.holidays_banner_view);
  }
}
