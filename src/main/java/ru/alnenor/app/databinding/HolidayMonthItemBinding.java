/*
 * Declares the typed field for the calendar title of holiday_month_item and the static factories
 * that create a binding for that layout. The inflate overloads inflate the layout and bind it in
 * one step, and the bind overloads wrap an already inflated view. The overloads without a
 * component forward to the deprecated overloads with DataBindingUtil's default component, and
 * those call ViewDataBinding with R.layout.holiday_month_item.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.holiday_month_item.
 */
public abstract class HolidayMonthItemBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor; the subclasses pass the view mapped for calendar_title.
   */
  @NonNull
  public final android.widget.TextView calendarTitle;


  /**
   * _localFieldCount is the number of observed fields; both subclasses pass zero.
   */
  protected HolidayMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView calendarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTitle = calendarTitle;
  }

  @NonNull
  public static HolidayMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout parameters, and attachToRoot decides whether the view
    // is added to it.
    return ViewDataBinding.<HolidayMonthItemBinding>inflateInternal(inflater, R.layout.holiday_month_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolidayMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflater ignores the layout_ attributes on the layout's root.
    return ViewDataBinding.<HolidayMonthItemBinding>inflateInternal(inflater, R.layout.holiday_month_item, null, false, component);
  }

  public static HolidayMonthItemBinding bind(@NonNull View view) {
    // Wraps an existing holiday_month_item view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidayMonthItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for this layout, and the cast narrows it to this type.
    return (HolidayMonthItemBinding)bind(component, view, R.layout.holiday_month_item);
  }
}
