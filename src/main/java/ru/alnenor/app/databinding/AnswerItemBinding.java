/*
 * Typed holder for the answer item layout, exposing an image, a container and a text view, each
 * assigned once in the constructor. The static bind overloads wrap an already inflated view, and
 * the inflate overloads create the view from this layout resource. Overloads without a component
 * pass DataBindingUtil's default component, and every result is cast to this type.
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

public abstract class AnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ConstraintLayout pollContainer;

  @NonNull
  public final TextView txtAnswer;

  /**
   * Views are stored in the order received. Each has a distinct type, so a mismatched call fails
   * to compile.
   */
  protected AnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAnswer, ConstraintLayout pollContainer, TextView txtAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAnswer = imgAnswer;
    this.pollContainer = pollContainer;
    this.txtAnswer = txtAnswer;
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View view) {
    // Binds an existing view from this layout through the two-argument form, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (AnswerItemBinding)bind(component, view, R.layout.answer_item);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate, so there is no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view becomes a child of root. Root may be null.
    return (AnswerItemBinding)inflateInternal(inflater, R.layout.answer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return (AnswerItemBinding)inflateInternal(inflater, R.layout.answer_item, null, false, component);
  }
}
