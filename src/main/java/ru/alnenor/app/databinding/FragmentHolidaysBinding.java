/*
 * Holds the named parts of fragment_holidays: the root ConstraintLayout, a header text, a month
 * recycler, a holidays recycler and the binding of the included no_holidays_layout. The inflate
 * overloads without a component pass DataBindingUtil's default component on to deprecated
 * versions. Those call inflateInternal with R.layout.fragment_holidays, and the bind overloads
 * cast the library's binding for an existing view. Unlike the other fields, noHolidayLayout is a
 * child binding with views of its own, not a view.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.fragment_holidays.
 */
public abstract class FragmentHolidaysBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;

  @NonNull
  public final android.widget.TextView holidaysHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView holidaysMonthRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView holidaysRecycler;

  /**
   * Holds the child binding of the included layout, whose views are reached through it; subclasses
   * keep it bound and rebound together with this one.
   */
  @NonNull
  public final ru.alnenor.app.databinding.NoHolidaysLayoutBinding noHolidayLayout;


  protected FragmentHolidaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout fragmentLayout,
      android.widget.TextView holidaysHeader,
      androidx.recyclerview.widget.RecyclerView holidaysMonthRecycler,
      androidx.recyclerview.widget.RecyclerView holidaysRecycler,
      ru.alnenor.app.databinding.NoHolidaysLayoutBinding noHolidayLayout) {
    // The field count reaches ViewDataBinding first; subclasses pass 1 here, because the included
    // binding is observed as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.holidaysHeader = holidaysHeader;
    this.holidaysMonthRecycler = holidaysMonthRecycler;
    this.holidaysRecycler = holidaysRecycler;
    this.noHolidayLayout = noHolidayLayout;
  }

  @NonNull
  public static FragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters,
    // and root may then be null.
    return ViewDataBinding.<FragmentHolidaysBinding>inflateInternal(inflater, R.layout.fragment_holidays, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<FragmentHolidaysBinding>inflateInternal(inflater, R.layout.fragment_holidays, null, false, component);
  }

  public static FragmentHolidaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_holidays, since the library picks the
    // binding class from the layout.
    return (FragmentHolidaysBinding)bind(component, view, R.layout.fragment_holidays);
  }
}
