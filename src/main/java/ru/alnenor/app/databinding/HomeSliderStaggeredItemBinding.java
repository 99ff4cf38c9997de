/*
 * Holds non-null references to the four views of home_slider_staggered_item and provides static
 * inflate and bind factories for that layout. All four inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.home_slider_staggered_item. Both bind overloads
 * reach ViewDataBinding's bind with the same id. The overloads without a component fall back to
 * DataBindingUtil's default component. The protected constructor receives the views a subclass has
 * found and assigns them to final fields.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.home_slider_staggered_item.
 */
public abstract class HomeSliderStaggeredItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView categoryImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout categoryItem;

  @NonNull
  public final android.widget.TextView categoryTitle;

  @NonNull
  public final android.widget.TextView txtAll;


  /**
   * Arguments are matched by position, so a subclass must pass image, item, title and txtAll in
   * this order.
   */
  protected HomeSliderStaggeredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView categoryImage,
      androidx.constraintlayout.widget.ConstraintLayout categoryItem,
      android.widget.TextView categoryTitle,
      android.widget.TextView txtAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryItem = categoryItem;
    this.categoryTitle = categoryTitle;
    this.txtAll = txtAll;
  }

  @NonNull
  public static HomeSliderStaggeredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderStaggeredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSliderStaggeredItemBinding>inflateInternal(inflater, R.layout.home_slider_staggered_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSliderStaggeredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the caller to place the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderStaggeredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSliderStaggeredItemBinding>inflateInternal(inflater, R.layout.home_slider_staggered_item, null, false, component);
  }

  public static HomeSliderStaggeredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSliderStaggeredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from home_slider_staggered_item gives a result of this type; the
    // data-binding mapper chooses the concrete subclass from the layout variant.
    return (HomeSliderStaggeredItemBinding)bind(component, view, R.layout.home_slider_staggered_item);
  }
}
