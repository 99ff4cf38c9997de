/*
 * Declares the eight members of fragment_name that code can reach, filled once by the protected
 * constructor from a concrete binding. Seven are views. layoutEmptyNamePage is itself a binding
 * object for an included layout, so its views are reached through that nested binding. The inflate
 * overloads all end in inflateInternal with R.layout.fragment_name, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent(); bind attaches to a view that has already
 * been inflated.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.fragment_name.
 */
public abstract class FragmentNameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout barlayout;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;

  /**
   * Typed as EmptyNamePageBinding rather than View. The concrete bindings store the include's
   * nested binding here and forward invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ru.alnenor.app.databinding.EmptyNamePageBinding layoutEmptyNamePage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nameDayRecycler;

  @NonNull
  public final android.widget.TextView namesListHeader;

  @NonNull
  public final android.view.View overlay;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchNames;


  /**
   * Arguments are positional, so a concrete binding must cast its array slots in exactly this
   * order. The default and sw600dp bindings pass 1 for _localFieldCount.
   */
  protected FragmentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout barlayout,
      android.widget.Button btnCancel,
      androidx.constraintlayout.widget.ConstraintLayout fragmentLayout,
      ru.alnenor.app.databinding.EmptyNamePageBinding layoutEmptyNamePage,
      androidx.recyclerview.widget.RecyclerView nameDayRecycler,
      android.widget.TextView namesListHeader,
      android.view.View overlay,
      androidx.appcompat.widget.SearchView searchNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.btnCancel = btnCancel;
    this.fragmentLayout = fragmentLayout;
    this.layoutEmptyNamePage = layoutEmptyNamePage;
    this.nameDayRecycler = nameDayRecycler;
    this.namesListHeader = namesListHeader;
    this.overlay = overlay;
    this.searchNames = searchNames;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, null, false, component);
  }

  public static FragmentNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_name layout, which the mapper resolves
    // by layout id.
    return (FragmentNameBinding)bind(component, view, R.layout.fragment_name);
  }
}
