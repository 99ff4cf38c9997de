/*
 * Binds MonthViewHolder's calendarTitle to the month_title TextView in the item view and clears it
 * on unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class MonthViewHolder_ViewBinding implements Unbinder {
  private MonthViewHolder target;

  public MonthViewHolder_ViewBinding(MonthViewHolder target, View source) {
    this.target = target;

    target.calendarTitle = Utils.findRequiredViewAsType(source, R.id.month_title, "field 'calendarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthViewHolder target = this.target;
    // A second unbind throws, since the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarTitle = null;
  }
}
