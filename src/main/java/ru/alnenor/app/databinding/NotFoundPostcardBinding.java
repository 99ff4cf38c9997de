/*
 * Wraps the not_found_postcard layout, exposing a title TextView and a ConstraintLayout container.
 * The binding is created by inflating that layout or by binding a view already inflated from it.
 * Inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.not_found_postcard,
 * and bind overloads reach the base bind with the same id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is passed instead.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class NotFoundPostcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView notFoundTitle;

  @NonNull
  public final ConstraintLayout notFoundView;

  /**
   * Subclasses pass the title before the container; _localFieldCount sets the base class's
   * observable-field count.
   */
  protected NotFoundPostcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notFoundTitle, ConstraintLayout notFoundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notFoundTitle = notFoundTitle;
    this.notFoundView = notFoundView;
  }

  @NonNull
  public static NotFoundPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return NotFoundPostcardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotFoundPostcardBinding inflate(@NonNull LayoutInflater inflater) {
    return NotFoundPostcardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotFoundPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a non-null root supplies layout
    // params in both cases.
    return ViewDataBinding.<NotFoundPostcardBinding>inflateInternal(inflater, R.layout.not_found_postcard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotFoundPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give an unattached view.
    return ViewDataBinding.<NotFoundPostcardBinding>inflateInternal(inflater, R.layout.not_found_postcard, null, false, component);
  }

  public static NotFoundPostcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotFoundPostcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from not_found_postcard; the base lookup resolves the
    // binding by that layout id.
    return (NotFoundPostcardBinding)bind(component, view, R.layout.not_found_postcard);
  }
}
