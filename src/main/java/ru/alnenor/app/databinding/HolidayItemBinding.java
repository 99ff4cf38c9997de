/*
 * Declares typed fields for the seven views of holiday_item that the bindings expose, together
 * with the static factories that produce a binding for that layout. The inflate overloads create
 * the view tree and its binding in one step, and the bind overloads wrap a view inflated earlier.
 * Each overload without a component supplies DataBindingUtil's default component and forwards to
 * the deprecated overload, which calls ViewDataBinding with R.layout.holiday_item. The fields are
 * final and are filled only by this constructor, so a binding's views never change after it is
 * built.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.holiday_item.
 */
public abstract class HolidayItemBinding extends ViewDataBinding {
  /**
   * One of two image views; the subclasses take it from slot 1 and holidayImage from slot 2.
   */
  @NonNull
  public final android.widget.ImageView bigHolydayImg;

  @NonNull
  public final android.widget.ImageView holidayImage;

  @NonNull
  public final android.widget.TextView holidayTitle;

  @NonNull
  public final android.widget.TextView holidayTitleSingle;

  /**
   * Typed as a FrameLayout; the subclasses cast slot 5 to this type.
   */
  @NonNull
  public final android.widget.FrameLayout ivToday;

  /**
   * The subclasses pass the layout's root here, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainItem;

  @NonNull
  public final android.widget.TextView todayTitle;


  /**
   * The seven view parameters follow alphabetical field order, not slot order. For example,
   * mainItem is sixth here but comes from slot 0, so a subclass must map each slot to the matching
   * parameter.
   */
  protected HolidayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bigHolydayImg,
      android.widget.ImageView holidayImage,
      android.widget.TextView holidayTitle,
      android.widget.TextView holidayTitleSingle,
      android.widget.FrameLayout ivToday,
      androidx.constraintlayout.widget.ConstraintLayout mainItem,
      android.widget.TextView todayTitle) {
    // _localFieldCount counts observed fields; both subclasses pass zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigHolydayImg = bigHolydayImg;
    this.holidayImage = holidayImage;
    this.holidayTitle = holidayTitle;
    this.holidayTitleSingle = holidayTitleSingle;
    this.ivToday = ivToday;
    this.mainItem = mainItem;
    this.todayTitle = todayTitle;
  }

  @NonNull
  public static HolidayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<HolidayItemBinding>inflateInternal(inflater, R.layout.holiday_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolidayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the inflater ignores the layout_ attributes on the root.
    return ViewDataBinding.<HolidayItemBinding>inflateInternal(inflater, R.layout.holiday_item, null, false, component);
  }

  public static HolidayItemBinding bind(@NonNull View view) {
    // Wraps an existing holiday_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to create, and the cast narrows the result
    // to this type.
    return (HolidayItemBinding)bind(component, view, R.layout.holiday_item);
  }
}
