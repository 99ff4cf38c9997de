/*
 * Holds non-null references to the eight views of home_toolbar_item and provides static inflate
 * and bind factories for that layout. All inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.home_toolbar_item. Both bind overloads converge on
 * ViewDataBinding's bind with that id. The overloads without a component take DataBindingUtil's
 * default component. A subclass finds the views and hands them to the protected constructor, which
 * assigns each to a final field.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.home_toolbar_item.
 */
public abstract class HomeToolbarItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;

  @NonNull
  public final android.widget.TextView homeCategoriesSectionTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeToCategories;

  @NonNull
  public final android.widget.ImageView language;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout languageBar;

  @NonNull
  public final android.widget.ImageView logoImageView;

  @NonNull
  public final androidx.cardview.widget.CardView toolbarContainer;


  /**
   * Parameters follow alphabetical field order, not the layout's slot order, so a subclass passes
   * its array entries out of index order; the two must stay in step by position.
   */
  protected HomeToolbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      androidx.constraintlayout.widget.ConstraintLayout fragmentLayout,
      android.widget.TextView homeCategoriesSectionTitle,
      androidx.constraintlayout.widget.ConstraintLayout homeToCategories,
      android.widget.ImageView language,
      androidx.constraintlayout.widget.ConstraintLayout languageBar,
      android.widget.ImageView logoImageView,
      androidx.cardview.widget.CardView toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fragmentLayout = fragmentLayout;
    this.homeCategoriesSectionTitle = homeCategoriesSectionTitle;
    this.homeToCategories = homeToCategories;
    this.language = language;
    this.languageBar = languageBar;
    this.logoImageView = logoImageView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static HomeToolbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeToolbarItemBinding>inflateInternal(inflater, R.layout.home_toolbar_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, because the delegate passes null and false; the caller
    // adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Deprecated path that takes an explicit component; it builds the unattached view with that
    // component instead of the default one.
    return ViewDataBinding.<HomeToolbarItemBinding>inflateInternal(inflater, R.layout.home_toolbar_item, null, false, component);
  }

  public static HomeToolbarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolbarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from home_toolbar_item; the data-binding mapper picks which
    // subclass is returned.
    return (HomeToolbarItemBinding)bind(component, view, R.layout.home_toolbar_item);
  }
}
