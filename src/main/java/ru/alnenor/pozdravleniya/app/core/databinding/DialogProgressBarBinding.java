/*
 * Holds the views of the dialog_progress_bar layout: a main text, a percent label and a
 * ProgressBar, which callers update directly. The static bind and inflate methods pass the layout
 * id to ViewDataBinding and cast the result to this type. They fall back to DataBindingUtil's
 * default component when none is given.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

public abstract class DialogProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive already looked up and stay fixed for the binding's lifetime. The remaining
   * arguments go unchanged to ViewDataBinding.
   */
  protected DialogProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTextView, TextView percent, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTextView = mainTextView;
    this.percent = percent;
    this.progressBar = progressBar;
  }

  /**
   * Expects a view already inflated from dialog_progress_bar.
   */
  @NonNull
  public static DialogProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProgressBarBinding)bind(component, view, R.layout.dialog_progress_bar);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogProgressBarBinding)inflateInternal(inflater, R.layout.dialog_progress_bar, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogProgressBarBinding)inflateInternal(inflater, R.layout.dialog_progress_bar, null, false, component);
  }
}
