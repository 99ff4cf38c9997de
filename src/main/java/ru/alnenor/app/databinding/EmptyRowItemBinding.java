/*
 * Wraps the single ConstraintLayout of the empty_row_item layout, exposed as categoryItem, and
 * offers inflate and bind entry points for it. Each overload ends in a ViewDataBinding helper
 * keyed by R.layout.empty_row_item, using DataBindingUtil's default component when none is given.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class EmptyRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout categoryItem;

  /**
   * Stores the one view the layout exposes; ViewDataBinding keeps the root separately, available
   * through getRoot().
   */
  protected EmptyRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout categoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItem = categoryItem;
  }

  @NonNull
  public static EmptyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout parameters are built from
    // root without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyRowItemBinding>inflateInternal(inflater, R.layout.empty_row_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyRowItemBinding>inflateInternal(inflater, R.layout.empty_row_item, null, false, component);
  }

  public static EmptyRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated empty_row_item layout.
    return (EmptyRowItemBinding)bind(component, view, R.layout.empty_row_item);
  }
}
