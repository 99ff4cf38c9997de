/*
 * Wraps the no_holidays_layout layout, exposing a button, a description TextView and an ImageView.
 * A binding comes from inflating the layout through an inflate overload or from wrapping an
 * existing view through bind. Each inflate overload finishes in ViewDataBinding.inflateInternal
 * with R.layout.no_holidays_layout, and each bind overload in the base bind with that id. Calls
 * that omit the component fall back to DataBindingUtil.getDefaultComponent().
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class NoHolidaysLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeOther;

  @NonNull
  public final TextView noHolidaysDescription;

  @NonNull
  public final ImageView noHolidaysImage;

  /**
   * Subclasses pass the views in the order button, description, image; _localFieldCount goes to
   * the base class.
   */
  protected NoHolidaysLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSeeOther, TextView noHolidaysDescription, ImageView noHolidaysImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeOther = btnSeeOther;
    this.noHolidaysDescription = noHolidaysDescription;
    this.noHolidaysImage = noHolidaysImage;
  }

  @NonNull
  public static NoHolidaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return NoHolidaysLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoHolidaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return NoHolidaysLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoHolidaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the view into root; otherwise a non-null root only lends its
    // layout params.
    return ViewDataBinding.<NoHolidaysLayoutBinding>inflateInternal(inflater, R.layout.no_holidays_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoHolidaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the view comes back detached with default layout params.
    return ViewDataBinding.<NoHolidaysLayoutBinding>inflateInternal(inflater, R.layout.no_holidays_layout, null, false, component);
  }

  public static NoHolidaysLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoHolidaysLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from no_holidays_layout, the layout id given to the
    // base lookup.
    return (NoHolidaysLayoutBinding)bind(component, view, R.layout.no_holidays_layout);
  }
}
