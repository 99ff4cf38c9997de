/*
 * Holds the three named views of fragment_home as public final fields: the root ConstraintLayout,
 * an OOKRecyclerView and a FloatingActionButton. Static factories create the binding. The inflate
 * overloads without a component hand DataBindingUtil's default component to deprecated versions,
 * which call inflateInternal with R.layout.fragment_home. The bind overloads wrap a view that is
 * already inflated. Subclasses pass the views in the constructor's parameter order, and the fields
 * never change afterwards.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;

  @NonNull
  public final ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView homeCardRecycler;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton imageViewGoToTop;


  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout fragmentLayout,
      ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView homeCardRecycler,
      com.google.android.material.floatingactionbutton.FloatingActionButton imageViewGoToTop) {
    // Subclasses pass their observed-field count here before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.homeCardRecycler = homeCardRecycler;
    this.imageViewGoToTop = imageViewGoToTop;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root is allowed.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent and no layout parameters from one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the view's layout, so this cast holds only for
    // views inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
