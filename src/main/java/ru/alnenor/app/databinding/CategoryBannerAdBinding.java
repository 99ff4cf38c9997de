/*
 * Declares typed view handles for the category_banner_ad layout and the static entry points that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.category_banner_ad, and both bind overloads end in ViewDataBinding.bind. A concrete
 * subclass such as CategoryBannerAdBindingImpl builds the instance and passes each view to the
 * protected constructor. The view fields are final and set once there, so callers read them
 * directly after inflating or binding.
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
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView;

public abstract class CategoryBannerAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adViewLayout;

  /**
   * Typed as a plain View, unlike the nested binding of the same name in
   * HolidaysBannerViewBinding, so nothing inside this banner is reachable through this binding.
   */
  @NonNull
  public final View customBanner;

  @NonNull
  public final CardView inviteFriendCardView;

  @NonNull
  public final FacebookView nativeBannerFacebook;

  @NonNull
  public final TemplateView nativeBannerGoogle;

  @NonNull
  public final FrameLayout nativeBannerMax;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * CategoryBannerAdBindingImpl passes 0 because it observes nothing.
   */
  protected CategoryBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, LinearLayout adViewLayout, View customBanner, CardView inviteFriendCardView,
      FacebookView nativeBannerFacebook, TemplateView nativeBannerGoogle,
      FrameLayout nativeBannerMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.customBanner = customBanner;
    this.inviteFriendCardView = inviteFriendCardView;
    this.nativeBannerFacebook = nativeBannerFacebook;
    this.nativeBannerGoogle = nativeBannerGoogle;
    this.nativeBannerMax = nativeBannerMax;
  }

  @NonNull
  public static CategoryBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with a null root and attachToRoot false, so the
    // returned root has no parent and the caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryBannerAdBinding>inflateInternal(inflater, R.layout.category_banner_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryBannerAdBinding>inflateInternal(inflater, R.layout.category_banner_ad, null, false, component);
  }

  public static CategoryBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a category_banner_ad layout, since the binding is
    // looked up for that layout id.
    return (CategoryBannerAdBinding)bind(component, view, R.layout.category_banner_ad);
  }
}
