/*
 * Binds the postcard_banner_ad_view layout, whose only exposed view is an AdView from the imported
 * ads SDK. The layout can be inflated detached or under a parent, or an existing view can be
 * bound. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

/**
 * Abstract; the concrete subclasses below pass the AdView to the protected constructor. In both of
 * them the AdView is the layout's root view.
 */
public abstract class PostcardBannerAdViewBinding extends ViewDataBinding {
  @NonNull
  public final AdView postcardBanner;

  protected PostcardBannerAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView postcardBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field holds the banner view only; loading or showing an ad is not done here.
    this.postcardBanner = postcardBanner;
  }

  @NonNull
  public static PostcardBannerAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the banner detached, so the caller adds it to a
    // parent.
    return ViewDataBinding.<PostcardBannerAdViewBinding>inflateInternal(inflater, R.layout.postcard_banner_ad_view, null, false, component);
  }

  @NonNull
  public static PostcardBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the banner is added to root; with false, root only gives layout
    // params.
    return ViewDataBinding.<PostcardBannerAdViewBinding>inflateInternal(inflater, R.layout.postcard_banner_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static PostcardBannerAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardBannerAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, and the cast expects this type.
    return (PostcardBannerAdViewBinding)bind(component, view, R.layout.postcard_banner_ad_view);
  }
}
