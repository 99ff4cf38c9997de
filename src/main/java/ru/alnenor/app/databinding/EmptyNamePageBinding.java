/*
 * Gives typed access to the image and text views of the empty_name_page layout. The inflate and
 * bind overloads all reach ViewDataBinding helpers keyed by R.layout.empty_name_page, and the
 * short forms supply DataBindingUtil's default component. Callers then set the image and message
 * through the two fields.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class EmptyNamePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEmptyNamePage;

  @NonNull
  public final TextView textViewEmptyNamePage;

  /**
   * Views are fixed at construction, so re-inflating produces a new binding rather than updating
   * these fields.
   */
  protected EmptyNamePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewEmptyNamePage, TextView textViewEmptyNamePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEmptyNamePage = imageViewEmptyNamePage;
    this.textViewEmptyNamePage = textViewEmptyNamePage;
  }

  @NonNull
  public static EmptyNamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyNamePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyNamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is passed unchanged to the library.
    return ViewDataBinding.<EmptyNamePageBinding>inflateInternal(inflater, R.layout.empty_name_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyNamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyNamePageBinding>inflateInternal(inflater, R.layout.empty_name_page, null, false, component);
  }

  public static EmptyNamePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyNamePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated empty_name_page root instead of inflating a new one.
    return (EmptyNamePageBinding)bind(component, view, R.layout.empty_name_page);
  }
}
