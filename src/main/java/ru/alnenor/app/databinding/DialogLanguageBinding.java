/*
 * Gives typed access to the views of the dialog_language layout: a close image, a button, a header
 * image, a RecyclerView and a text view. Each inflate or bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.dialog_language. The shorter overloads fill in DataBindingUtil's
 * default component, so callers normally need only an inflater or an existing root view.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.R;

public abstract class DialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button languageDialogBtn;

  @NonNull
  public final ImageView languageDialogImage;

  @NonNull
  public final RecyclerView recyclerLanguageDialog;

  @NonNull
  public final TextView txtLanguageDialog;

  /**
   * Protected, so only subclasses create instances. Each view is stored once in a final field, so
   * the references stay tied to this one inflated hierarchy.
   */
  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button languageDialogBtn, ImageView languageDialogImage,
      RecyclerView recyclerLanguageDialog, TextView txtLanguageDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.languageDialogBtn = languageDialogBtn;
    this.languageDialogImage = languageDialogImage;
    this.recyclerLanguageDialog = recyclerLanguageDialog;
    this.txtLanguageDialog = txtLanguageDialog;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_language layout for the library to match it
    // to this binding.
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}
