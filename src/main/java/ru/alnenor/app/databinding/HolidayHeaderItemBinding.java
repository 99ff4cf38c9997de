/*
 * Declares the typed handle on the one id-tagged view of holiday_header_item and the static entry
 * points that produce it. The inflate overloads inflate the layout and return its binding, and the
 * bind overloads attach a binding to a view that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated counterpart, and that
 * counterpart does the work through ViewDataBinding.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.holiday_header_item.
 */
public abstract class HolidayHeaderItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclasses pass the view they mapped for
   * holiday_data_title.
   */
  @NonNull
  public final android.widget.TextView holidayDataTitle;


  /**
   * _localFieldCount is the number of observed fields; both subclasses pass zero.
   */
  protected HolidayHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView holidayDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holidayDataTitle = holidayDataTitle;
  }

  @NonNull
  public static HolidayHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters, and attachToRoot decides whether the
    // new view is also added to it.
    return ViewDataBinding.<HolidayHeaderItemBinding>inflateInternal(inflater, R.layout.holiday_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolidayHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the layout's root until the
    // caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, as the one-argument overload promises.
    return ViewDataBinding.<HolidayHeaderItemBinding>inflateInternal(inflater, R.layout.holiday_header_item, null, false, component);
  }

  public static HolidayHeaderItemBinding bind(@NonNull View view) {
    // For a view already inflated from holiday_header_item; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidayHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the framework pick the binding class for this layout, and the
    // cast then narrows the result to this type.
    return (HolidayHeaderItemBinding)bind(component, view, R.layout.holiday_header_item);
  }
}
