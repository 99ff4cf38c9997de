/*
 * Holds the four views of fragment_language as final fields, set once by the protected constructor
 * that each concrete binding calls after mapping the layout. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_language, which lets the data-binding mapper create the
 * concrete binding for the inflated layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated instead of
 * creating one.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.fragment_language.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout barlayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;

  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLanguage;


  /**
   * _localFieldCount tells the base class how many observable fields to track; the default and
   * sw600dp bindings of this layout both pass 0.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout barlayout,
      androidx.constraintlayout.widget.ConstraintLayout fragmentLayout,
      android.widget.TextView headerTitle,
      androidx.recyclerview.widget.RecyclerView recyclerLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.fragmentLayout = fragmentLayout;
    this.headerTitle = headerTitle;
    this.recyclerLanguage = recyclerLanguage;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the root view is returned detached for the caller to
    // place.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for the fragment_language layout id.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
