/*
 * Declares typed fields for the seven views of home_reels_slider_item that the bindings expose: a
 * header list, an error banner with its title and description, a category link with its container,
 * and a title. It also declares the static factories that produce a binding for that layout. The
 * inflate overloads inflate and bind in one step, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component passes DataBindingUtil's default component
 * to its deprecated counterpart, which calls ViewDataBinding with R.layout.home_reels_slider_item.
 * The root is not among these fields; the subclass keeps it itself.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.home_reels_slider_item.
 */
public abstract class HomeReelsSliderItemBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1, the first id slot.
   */
  @NonNull
  public final android.widget.TextView allCategories;

  @NonNull
  public final android.widget.LinearLayout allCategoriesContainer;

  /**
   * A LinearLayout that groups errorTitle and errorDesc in the layout, taken from slot 3.
   */
  @NonNull
  public final android.widget.LinearLayout errorBanner;

  @NonNull
  public final android.widget.TextView errorDesc;

  @NonNull
  public final android.widget.TextView errorTitle;

  /**
   * Typed as the plain RecyclerView; the subclass casts slot 6 to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerHomeHeader;

  @NonNull
  public final android.widget.TextView whishTitle;


  /**
   * The seven view parameters are in alphabetical field order, which here matches slots 1 to 7.
   * Reordering them would silently pair the wrong view with a field whenever the types match, for
   * example the three TextViews.
   */
  protected HomeReelsSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView allCategories,
      android.widget.LinearLayout allCategoriesContainer,
      android.widget.LinearLayout errorBanner,
      android.widget.TextView errorDesc,
      android.widget.TextView errorTitle,
      androidx.recyclerview.widget.RecyclerView recyclerHomeHeader,
      android.widget.TextView whishTitle) {
    // _localFieldCount counts observed fields; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategories = allCategories;
    this.allCategoriesContainer = allCategoriesContainer;
    this.errorBanner = errorBanner;
    this.errorDesc = errorDesc;
    this.errorTitle = errorTitle;
    this.recyclerHomeHeader = recyclerHomeHeader;
    this.whishTitle = whishTitle;
  }

  @NonNull
  public static HomeReelsSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeReelsSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<HomeReelsSliderItemBinding>inflateInternal(inflater, R.layout.home_reels_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeReelsSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeReelsSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflater ignores the layout_ attributes on the layout's root.
    return ViewDataBinding.<HomeReelsSliderItemBinding>inflateInternal(inflater, R.layout.home_reels_slider_item, null, false, component);
  }

  public static HomeReelsSliderItemBinding bind(@NonNull View view) {
    // Wraps an existing home_reels_slider_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeReelsSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding for this layout, and the cast narrows it to this type.
    return (HomeReelsSliderItemBinding)bind(component, view, R.layout.home_reels_slider_item);
  }
}
