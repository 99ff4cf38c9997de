/*
 * Typed holder for the anniversary banner item layout, exposing its single AdView. Every static
 * bind and inflate overload ends in the base class's bind or inflateInternal with the same layout
 * resource. The overloads without a component argument fill in DataBindingUtil's default
 * component. The cast on each result relies on that layout producing this binding type.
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

public abstract class AnniversaryBannerItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor to the view the concrete binding mapped for this layout.
   */
  @NonNull
  public final AdView categoryBanner;

  protected AnniversaryBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView categoryBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBanner = categoryBanner;
  }

  @NonNull
  public static AnniversaryBannerItemBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component, through the two-argument form
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnniversaryBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnniversaryBannerItemBinding)bind(component, view, R.layout.anniversary_banner_item);
  }

  @NonNull
  public static AnniversaryBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument inflate, so it inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnniversaryBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnniversaryBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and adds it to root only when attachToRoot is true. Root may
    // be null.
    return (AnniversaryBannerItemBinding)inflateInternal(inflater, R.layout.anniversary_banner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnniversaryBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the returned root.
    return (AnniversaryBannerItemBinding)inflateInternal(inflater, R.layout.anniversary_banner_item, null, false, component);
  }
}
