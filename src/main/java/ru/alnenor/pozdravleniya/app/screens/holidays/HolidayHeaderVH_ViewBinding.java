/*
 * Sets HolidayHeaderVH's single title TextView from the view with ID holiday_data_title and clears
 * it on unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class HolidayHeaderVH_ViewBinding implements Unbinder {
  private HolidayHeaderVH target;

  public HolidayHeaderVH_ViewBinding(HolidayHeaderVH target, View source) {
    this.target = target;

    // Throws IllegalStateException if the item layout has no such view or the view is not a
    // TextView.
    target.holidayTitle = Utils.findRequiredViewAsType(source, R.id.holiday_data_title, "field 'holidayTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HolidayHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holidayTitle = null;
  }
}
