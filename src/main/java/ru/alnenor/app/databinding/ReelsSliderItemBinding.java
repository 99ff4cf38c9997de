/*
 * Declares the views of the reels slider item layout as public final fields and provides the
 * static ways to create a binding for it. The inflate overloads without a component pass the
 * default component from DataBindingUtil on to the deprecated overloads, which inflate
 * R.layout.reels_slider_item through inflateInternal. The bind overloads follow the same path for
 * a view that is already inflated. A concrete subclass fills the fields through the protected
 * constructor.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.reels_slider_item.
 */
public abstract class ReelsSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView categoryImage;

  @NonNull
  public final android.widget.TextView categoryTitle;

  @NonNull
  public final android.widget.ImageView errorIcon;

  @NonNull
  public final android.widget.ProgressBar progressBarReelCategory;

  @NonNull
  public final android.view.View shadowView;


  /**
   * Called by a subclass with the views it has already found; the local field count goes straight
   * to ViewDataBinding.
   */
  protected ReelsSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView categoryImage,
      android.widget.TextView categoryTitle,
      android.widget.ImageView errorIcon,
      android.widget.ProgressBar progressBarReelCategory,
      android.view.View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
    this.errorIcon = errorIcon;
    this.progressBarReelCategory = progressBarReelCategory;
    this.shadowView = shadowView;
  }

  @NonNull
  public static ReelsSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReelsSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent. If attachToRoot is true, the new view is also
    // added to root.
    return ViewDataBinding.<ReelsSliderItemBinding>inflateInternal(inflater, R.layout.reels_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReelsSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReelsSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ReelsSliderItemBinding>inflateInternal(inflater, R.layout.reels_slider_item, null, false, component);
  }

  public static ReelsSliderItemBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelsSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the reels_slider_item layout id and casts it to this
    // type.
    return (ReelsSliderItemBinding)bind(component, view, R.layout.reels_slider_item);
  }
}
