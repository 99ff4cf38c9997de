/*
 * Exposes the views of the poll_dialog layout: a close image, a second image, a RecyclerView and a
 * text view. Callers either inflate the layout, alone or with a parent, or bind a view that
 * already exists. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which give the layout id to ViewDataBinding.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.R;

/**
 * Abstract; a concrete subclass finds the four views and passes them to the protected constructor.
 */
public abstract class PollDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClosePoll;

  @NonNull
  public final ImageView imgPoll;

  /**
   * Only the reference is kept here; nothing in this class gives the list an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerPoll;

  @NonNull
  public final TextView txtPoll;

  protected PollDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClosePoll, ImageView imgPoll, RecyclerView recyclerPoll, TextView txtPoll) {
    // The superclass takes component, root and observed-field count; the view fields then stay
    // fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClosePoll = imgClosePoll;
    this.imgPoll = imgPoll;
    this.recyclerPoll = recyclerPoll;
    this.txtPoll = txtPoll;
  }

  @NonNull
  public static PollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached hierarchy, and no parent layout params
    // are applied to its root.
    return ViewDataBinding.<PollDialogBinding>inflateInternal(inflater, R.layout.poll_dialog, null, false, component);
  }

  @NonNull
  public static PollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog views are added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PollDialogBinding>inflateInternal(inflater, R.layout.poll_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PollDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding produces for the view, and the cast assumes
    // that binding is this type.
    return (PollDialogBinding)bind(component, view, R.layout.poll_dialog);
  }
}
