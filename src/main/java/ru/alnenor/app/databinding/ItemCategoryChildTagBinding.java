/*
 * Gives typed access to the single TextView of the item_category_child_tag layout. The binding
 * comes either from inflating that layout or from attaching to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in the base bind with the same id. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCategoryChildTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Subclasses supply the view; _localFieldCount tells the base class how many observable fields
   * it tracks.
   */
  protected ItemCategoryChildTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemCategoryChildTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemCategoryChildTagBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryChildTagBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemCategoryChildTagBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryChildTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A non-null root also supplies
    // its layout params.
    return ViewDataBinding.<ItemCategoryChildTagBinding>inflateInternal(inflater, R.layout.item_category_child_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryChildTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout params.
    return ViewDataBinding.<ItemCategoryChildTagBinding>inflateInternal(inflater, R.layout.item_category_child_tag, null, false, component);
  }

  public static ItemCategoryChildTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryChildTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_category_child_tag, the id the
    // base lookup is given.
    return (ItemCategoryChildTagBinding)bind(component, view, R.layout.item_category_child_tag);
  }
}
