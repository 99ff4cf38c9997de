/*
 * Declares the four views of the update dialog layout as public final fields and offers the static
 * entry points that create a binding for that layout. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. That overload calls the ViewDataBinding helpers with
 * R.layout.dialog_update and casts the result to this type. Subclasses hand the views they have
 * already located to the protected constructor.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.dialog_update.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView updateDialogLater;

  @NonNull
  public final android.widget.TextView updateDialogMessage;

  @NonNull
  public final android.widget.Button updateDialogNegative;

  @NonNull
  public final android.widget.Button updateDialogPositive;


  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView updateDialogLater,
      android.widget.TextView updateDialogMessage,
      android.widget.Button updateDialogNegative,
      android.widget.Button updateDialogPositive) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // DialogUpdateBindingImpl and DialogUpdateBindingSw600dpImpl both pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateDialogLater = updateDialogLater;
    this.updateDialogMessage = updateDialogMessage;
    this.updateDialogNegative = updateDialogNegative;
    this.updateDialogPositive = updateDialogPositive;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without being added to any
    // view group.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view inflated from dialog_update, then casts
    // it to this type.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
