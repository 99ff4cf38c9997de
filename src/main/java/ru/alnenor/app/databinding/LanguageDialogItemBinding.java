/*
 * Wraps the language_dialog_item layout and exposes its card container, image and title views as
 * final fields. Callers either inflate the layout through one of the inflate overloads or attach
 * to an existing view through bind. All inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.language_dialog_item, and both bind overloads
 * converge on the base bind with that id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class LanguageDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView languageContainer;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final TextView languageTitle;

  /**
   * Subclasses pass the three located views in this order: container, image, title.
   * _localFieldCount is handed to the base class for observable-field tracking.
   */
  protected LanguageDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView languageContainer, ImageView languageImage, TextView languageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageContainer = languageContainer;
    this.languageImage = languageImage;
    this.languageTitle = languageTitle;
  }

  @NonNull
  public static LanguageDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return LanguageDialogItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return LanguageDialogItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; a non-null root also determines the layout
    // params.
    return ViewDataBinding.<LanguageDialogItemBinding>inflateInternal(inflater, R.layout.language_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LanguageDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the view stays
    // detached.
    return ViewDataBinding.<LanguageDialogItemBinding>inflateInternal(inflater, R.layout.language_dialog_item, null, false, component);
  }

  public static LanguageDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from language_dialog_item, whose layout id the base lookup
    // uses.
    return (LanguageDialogItemBinding)bind(component, view, R.layout.language_dialog_item);
  }
}
