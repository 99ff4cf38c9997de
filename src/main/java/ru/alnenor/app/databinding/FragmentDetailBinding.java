/*
 * Holds the one view of fragment_detail that code needs by name, its OOKRecyclerView, and offers
 * the static entry points that create a binding for that layout. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins. Those
 * call inflateInternal with R.layout.fragment_detail, so every path inflates the same layout id.
 * The bind overloads wrap an already-inflated view and cast the library's result to this type.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the views of R.layout.fragment_detail.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView detailsPageRecyclerView;


  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView detailsPageRecyclerView) {
    // The local field count goes straight to ViewDataBinding; subclasses pass the number of
    // observed fields their layout uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsPageRecyclerView = detailsPageRecyclerView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_detail into root when attachToRoot is true, otherwise only uses
    // root for layout parameters.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_detail, since the library picks the
    // binding class from that layout id.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
