/*
 * Holds typed references to the views of one question row: an icon, a clickable-looking container,
 * a title, a body text and a framed background behind the text. Its static factories either
 * inflate R.layout.qustion_item or bind a root that is already inflated. Every overload ends in
 * ViewDataBinding with that layout id, so callers always get this abstract type back.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class QustionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final ConstraintLayout questionBtn;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final FrameLayout questionTxtBackground;

  /**
   * Parameters are ordered by field name; a subclass must pass its located views in this order,
   * plus the local field count for the base class.
   */
  protected QustionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnImg, ConstraintLayout questionBtn, TextView questionText, TextView questionTitle,
      FrameLayout questionTxtBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImg = btnImg;
    this.questionBtn = questionBtn;
    this.questionText = questionText;
    this.questionTitle = questionTitle;
    this.questionTxtBackground = questionTxtBackground;
  }

  @NonNull
  public static QustionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the deprecated two-argument overload, which inflates
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QustionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, which is typical for list rows, the parent only shapes
    // layout params and the list attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QustionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QustionItemBinding>inflateInternal(inflater, R.layout.qustion_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QustionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached.
    return ViewDataBinding.<QustionItemBinding>inflateInternal(inflater, R.layout.qustion_item, null, false, component);
  }

  public static QustionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QustionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id qustion_item must match the view's layout for the cast to this type to hold.
    return (QustionItemBinding)bind(component, view, R.layout.qustion_item);
  }
}
