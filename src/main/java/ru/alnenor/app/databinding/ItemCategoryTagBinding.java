/*
 * Gives typed access to the one TextView of the item_category_tag layout. The binding can come
 * from inflating the layout or from wrapping an already inflated view. Both inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.item_category_tag, and both bind paths reach the
 * base bind with the same id. Component-less overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class ItemCategoryTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Called by concrete subclasses with the located view; _localFieldCount sizes the base class's
   * observable-field tracking.
   */
  protected ItemCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemCategoryTagBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemCategoryTagBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the view to root, and a
    // non-null root provides layout params.
    return ViewDataBinding.<ItemCategoryTagBinding>inflateInternal(inflater, R.layout.item_category_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ItemCategoryTagBinding>inflateInternal(inflater, R.layout.item_category_tag, null, false, component);
  }

  public static ItemCategoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_category_tag; the layout id is what the base lookup
    // keys on.
    return (ItemCategoryTagBinding)bind(component, view, R.layout.item_category_tag);
  }
}
