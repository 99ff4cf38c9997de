/*
 * Exposes the single RecyclerView of the ook_recycler_view layout. The layout can be inflated,
 * alone or into a parent, or an existing view can be bound. Overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.R;

/**
 * Abstract holder; a concrete subclass finds the RecyclerView and passes it to the protected
 * constructor.
 */
public abstract class OokRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected OokRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the view reference is kept; nothing here sets an adapter or layout manager on it.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OokRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OokRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, and no layout params are
    // created from a parent.
    return ViewDataBinding.<OokRecyclerViewBinding>inflateInternal(inflater, R.layout.ook_recycler_view, null, false, component);
  }

  @NonNull
  public static OokRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OokRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<OokRecyclerViewBinding>inflateInternal(inflater, R.layout.ook_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static OokRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OokRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding it creates for this view, and the
    // cast assumes that binding is this type.
    return (OokRecyclerViewBinding)bind(component, view, R.layout.ook_recycler_view);
  }
}
