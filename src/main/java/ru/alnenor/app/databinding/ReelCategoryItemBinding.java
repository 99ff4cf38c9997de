/*
 * Holds typed references to the views of one reel category item: the reel image, title, progress
 * bar, and error and play icons, with the root item layout. Its static factories either inflate
 * R.layout.reel_category_item or wrap an existing root view. ReelCategoryItemBindingImpl extends
 * it and supplies the views it locates from the inflated tree.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class ReelCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView postcardImageReel;

  @NonNull
  public final TextView postcardTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout reelItem;

  /**
   * The parameter order is by field name and differs from the slot order used in
   * ReelCategoryItemBindingImpl, so each argument there must name its slot explicitly.
   */
  protected ReelCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorIcon, ImageView playIcon, ImageView postcardImageReel, TextView postcardTitle,
      ProgressBar progressBar, RelativeLayout reelItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.playIcon = playIcon;
    this.postcardImageReel = postcardImageReel;
    this.postcardTitle = postcardTitle;
    this.progressBar = progressBar;
    this.reelItem = reelItem;
  }

  @NonNull
  public static ReelCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReelCategoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component before delegating; the parent, when given and not attached,
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReelCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the reel_category_item layout id here is what lets the generic result be returned as
    // this type.
    return ViewDataBinding.<ReelCategoryItemBinding>inflateInternal(inflater, R.layout.reel_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReelCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReelCategoryItemBinding>inflateInternal(inflater, R.layout.reel_category_item, null, false, component);
  }

  public static ReelCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reel_category_item layout, since the base bind looks up the
    // binding by that id before the cast.
    return (ReelCategoryItemBinding)bind(component, view, R.layout.reel_category_item);
  }
}
