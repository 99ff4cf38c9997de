/*
 * Typed handle to the views of the forced_popup layout: two image views, two text views and a
 * button, each kept in a final field that the constructor sets once. The static inflate overloads
 * create the views from the layout resource, and the bind overloads attach to views already
 * inflated from it. Every overload ends in ViewDataBinding, which builds the concrete subclass and
 * passes the views it found to the protected constructor.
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

public abstract class ForcedPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView forcedDialogMessage1;

  @NonNull
  public final TextView forcedDialogMessage2;

  @NonNull
  public final Button forcedDialogPositive;

  @NonNull
  public final ImageView imageView;

  /**
   * A subclass calls this with views it has already located; _localFieldCount tells the
   * ViewDataBinding base how many observed fields to track.
   */
  protected ForcedPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView forcedDialogMessage1, TextView forcedDialogMessage2,
      Button forcedDialogPositive, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.forcedDialogMessage1 = forcedDialogMessage1;
    this.forcedDialogMessage2 = forcedDialogMessage2;
    this.forcedDialogPositive = forcedDialogPositive;
    this.imageView = imageView;
  }

  @NonNull
  public static ForcedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForcedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForcedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view stays detached from it.
    return ViewDataBinding.<ForcedPopupBinding>inflateInternal(inflater, R.layout.forced_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForcedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForcedPopupBinding>inflateInternal(inflater, R.layout.forced_popup, null, false, component);
  }

  public static ForcedPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForcedPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a forced_popup inflation, because the base lookup works from
    // R.layout.forced_popup and the cast assumes the result is this type.
    return (ForcedPopupBinding)bind(component, view, R.layout.forced_popup);
  }
}
