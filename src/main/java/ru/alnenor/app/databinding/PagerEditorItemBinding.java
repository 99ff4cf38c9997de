/*
 * Gives typed access to the pager_editor_item layout: a CardView, an ImageView and two TextViews,
 * one for a title and one for a subtitle. Instances come from the inflate overloads, for a
 * detached view or one placed under a parent, or from bind on an existing view. Overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding.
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

/**
 * Abstract; a concrete subclass supplies the four views through the protected constructor.
 */
public abstract class PagerEditorItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  protected PagerEditorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView textViewSubtitle, TextView textViewTitle) {
    // The superclass receives component, root and the count of observed fields; the four view
    // references assigned afterwards are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static PagerEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach give a detached hierarchy, so this overload needs no
    // parent.
    return ViewDataBinding.<PagerEditorItemBinding>inflateInternal(inflater, R.layout.pager_editor_item, null, false, component);
  }

  @NonNull
  public static PagerEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<PagerEditorItemBinding>inflateInternal(inflater, R.layout.pager_editor_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagerEditorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerEditorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding build the binding for pager_editor_item, and the cast
    // expects this type.
    return (PagerEditorItemBinding)bind(component, view, R.layout.pager_editor_item);
  }
}
