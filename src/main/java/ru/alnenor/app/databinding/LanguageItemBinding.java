/*
 * Wraps the language_item layout and exposes four views: image, item container, title and radio
 * button image. A binding is made by inflating the layout or by binding a view already inflated
 * from it. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.language_item, and both bind overloads funnel into the base bind with that id.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final ConstraintLayout languageItem;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ImageView radioBtn;

  /**
   * Subclasses pass the views in the order image, item, title, radioBtn. _localFieldCount goes to
   * the base class for observable-field tracking.
   */
  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languageImage, ConstraintLayout languageItem, TextView languageTitle,
      ImageView radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageImage = languageImage;
    this.languageItem = languageItem;
    this.languageTitle = languageTitle;
    this.radioBtn = radioBtn;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return LanguageItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return LanguageItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; a non-null root supplies layout params
    // either way.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot give a detached view with no parent layout params.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, null, false, component);
  }

  public static LanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from language_item; the base lookup is keyed on that layout
    // id.
    return (LanguageItemBinding)bind(component, view, R.layout.language_item);
  }
}
