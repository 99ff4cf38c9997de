/*
 * Holds non-null references to the seven views of the home_slider_item layout and offers static
 * factories that inflate or bind that layout. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.home_slider_item. Both bind overloads end in
 * ViewDataBinding's own bind with the same layout id, and the overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one once in a final field.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.home_slider_item.
 */
public abstract class HomeSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout allCategoriesLinear;

  @NonNull
  public final android.widget.TextView allCategoriesTitle;

  @NonNull
  public final ru.alnenor.pozdravleniya.app.util.ui.dotsindicator.DotsIndicatorView dotsIndicator;

  @NonNull
  public final android.widget.ImageView dotsIndicatorPreview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView otkritkiTitle;

  @NonNull
  public final android.widget.ProgressBar sliderMenuLoader;


  /**
   * Takes views already found in the inflated tree, in exactly this parameter order; a subclass
   * passes its casts positionally, so any reordering here must be mirrored in every subclass.
   */
  protected HomeSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout allCategoriesLinear,
      android.widget.TextView allCategoriesTitle,
      ru.alnenor.pozdravleniya.app.util.ui.dotsindicator.DotsIndicatorView dotsIndicator,
      android.widget.ImageView dotsIndicatorPreview,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView otkritkiTitle,
      android.widget.ProgressBar sliderMenuLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoriesLinear = allCategoriesLinear;
    this.allCategoriesTitle = allCategoriesTitle;
    this.dotsIndicator = dotsIndicator;
    this.dotsIndicatorPreview = dotsIndicatorPreview;
    this.list = list;
    this.otkritkiTitle = otkritkiTitle;
    this.sliderMenuLoader = sliderMenuLoader;
  }

  @NonNull
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSliderItemBinding>inflateInternal(inflater, R.layout.home_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the delegate passes a null root and false for attachToRoot, so
    // the caller must attach the returned binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSliderItemBinding>inflateInternal(inflater, R.layout.home_slider_item, null, false, component);
  }

  public static HomeSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_slider_item; which concrete subclass comes
    // back is decided by the data-binding mapper from the layout variant the view was built from.
    return (HomeSliderItemBinding)bind(component, view, R.layout.home_slider_item);
  }
}
