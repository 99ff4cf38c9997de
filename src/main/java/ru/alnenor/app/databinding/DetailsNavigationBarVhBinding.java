/*
 * Declares the binding for the details_navigation_bar_vh layout, which holds four view references,
 * and the static entry points that create it. The inflate overloads turn the layout resource into
 * views plus a binding through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * tree that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so every path meets in
 * inflateInternal or the base bind. A subclass supplies the views once, through the protected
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
 * Written by hand in the data-binding generator's style: the views of R.layout.details_navigation_bar_vh.
 */
public abstract class DetailsNavigationBarVhBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout backBarLayout;

  @NonNull
  public final android.widget.TextView detailsNavigationBarWhBackTitle;

  @NonNull
  public final android.widget.CheckBox favoriteStatusCheckBox;

  @NonNull
  public final android.widget.ImageView optionsDotsImageView;


  /**
   * The subclass passes the views in this exact parameter order, and they are stored in final
   * fields, so they never change for the life of the binding.
   */
  protected DetailsNavigationBarVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout backBarLayout,
      android.widget.TextView detailsNavigationBarWhBackTitle,
      android.widget.CheckBox favoriteStatusCheckBox,
      android.widget.ImageView optionsDotsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBarLayout = backBarLayout;
    this.detailsNavigationBarWhBackTitle = detailsNavigationBarWhBackTitle;
    this.favoriteStatusCheckBox = favoriteStatusCheckBox;
    this.optionsDotsImageView = optionsDotsImageView;
  }

  @NonNull
  public static DetailsNavigationBarVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it; with true, they become children of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsNavigationBarVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsNavigationBarVhBinding>inflateInternal(inflater, R.layout.details_navigation_bar_vh, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsNavigationBarVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsNavigationBarVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<DetailsNavigationBarVhBinding>inflateInternal(inflater, R.layout.details_navigation_bar_vh, null, false, component);
  }

  public static DetailsNavigationBarVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsNavigationBarVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from details_navigation_bar_vh, since that layout id is
    // what the base bind is asked to look up.
    return (DetailsNavigationBarVhBinding)bind(component, view, R.layout.details_navigation_bar_vh);
  }
}
