/*
 * Gives typed access to the views of the ads_disable_banner_150 layout: a title, a description and
 * a clickable ConstraintLayout area. Callers get instances through the static bind and inflate
 * methods. These pass the layout id to ViewDataBinding and cast the result to this type. The
 * overloads without a component fill in DataBindingUtil's default one.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

public abstract class AdsDisableBanner150Binding extends ViewDataBinding {
  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ConstraintLayout clickArea;

  /**
   * The views arrive already found in the layout and stay fixed for the life of the binding. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected AdsDisableBanner150Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerDescription, TextView bannerTitle, ConstraintLayout clickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDescription = bannerDescription;
    this.bannerTitle = bannerTitle;
    this.clickArea = clickArea;
  }

  /**
   * Expects a view that was inflated from ads_disable_banner_150, and uses the default component.
   */
  @NonNull
  public static AdsDisableBanner150Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsDisableBanner150Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdsDisableBanner150Binding)bind(component, view, R.layout.ads_disable_banner_150);
  }

  @NonNull
  public static AdsDisableBanner150Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, attachToRoot decides whether the new view is added to it. The root still
   * supplies layout params either way.
   */
  @NonNull
  public static AdsDisableBanner150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsDisableBanner150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdsDisableBanner150Binding)inflateInternal(inflater, R.layout.ads_disable_banner_150, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false. The returned view is attached to
   * nothing, and its root layout params are not resolved against a container.
   */
  @Deprecated
  @NonNull
  public static AdsDisableBanner150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdsDisableBanner150Binding)inflateInternal(inflater, R.layout.ads_disable_banner_150, null, false, component);
  }
}
