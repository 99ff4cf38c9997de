/*
 * Holds typed references to the questions dialog's close icon, progress bar, header image and
 * question list. Its static factories either inflate R.layout.questions_dialog or bind a root that
 * is already inflated. All overloads pass through ViewDataBinding with that layout id and return
 * the result as this abstract type.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.R;

public abstract class QuestionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView questionsImage;

  @NonNull
  public final RecyclerView questionsRecycler;

  /**
   * Subclasses pass the located views in this order and forward the local field count to the base
   * class.
   */
  protected QuestionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ProgressBar progress, ImageView questionsImage,
      RecyclerView questionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progress = progress;
    this.questionsImage = questionsImage;
    this.questionsRecycler = questionsRecycler;
  }

  @NonNull
  public static QuestionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component, then goes through inflateInternal with the given parent; with
    // attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the cast of the generic result to this type hold.
    return ViewDataBinding.<QuestionsDialogBinding>inflateInternal(inflater, R.layout.questions_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuestionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionsDialogBinding>inflateInternal(inflater, R.layout.questions_dialog, null, false, component);
  }

  public static QuestionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a questions_dialog layout, because the base bind resolves the
    // binding from this layout id and the result is cast to this type.
    return (QuestionsDialogBinding)bind(component, view, R.layout.questions_dialog);
  }
}
