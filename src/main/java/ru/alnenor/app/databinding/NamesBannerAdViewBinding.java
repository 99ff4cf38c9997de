/*
 * Wraps the names_banner_ad_view layout and exposes two AdView fields. The layout variants fill
 * only one of them: NamesBannerAdViewBindingImpl sets categoryBanner, and
 * NamesBannerAdViewBindingSw600dpImpl sets postcardBanner with categoryBanner null. Inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.names_banner_ad_view, and bind
 * overloads end in the base bind with that id. Omitted components default to
 * DataBindingUtil.getDefaultComponent().
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;

import ru.alnenor.app.R;

public abstract class NamesBannerAdViewBinding extends ViewDataBinding {
  @NonNull
  public final AdView categoryBanner;

  @NonNull
  public final AdView postcardBanner;

  /**
   * The variant classes pass null for whichever banner their layout lacks.
   */
  protected NamesBannerAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView categoryBanner, AdView postcardBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBanner = categoryBanner;
    this.postcardBanner = postcardBanner;
  }

  @NonNull
  public static NamesBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return NamesBannerAdViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NamesBannerAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return NamesBannerAdViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NamesBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root; a non-null root also supplies layout
    // params.
    return ViewDataBinding.<NamesBannerAdViewBinding>inflateInternal(inflater, R.layout.names_banner_ad_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NamesBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the view detached.
    return ViewDataBinding.<NamesBannerAdViewBinding>inflateInternal(inflater, R.layout.names_banner_ad_view, null, false, component);
  }

  public static NamesBannerAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamesBannerAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from names_banner_ad_view. Which subclass comes back, and so
    // which banner is non-null, depends on the variant inflated.
    return (NamesBannerAdViewBinding)bind(component, view, R.layout.names_banner_ad_view);
  }
}
