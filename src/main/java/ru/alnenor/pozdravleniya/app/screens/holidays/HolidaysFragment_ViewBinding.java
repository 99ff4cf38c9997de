/*
 * Extends the base fragment binding with the holidays screen's views: two RecyclerViews for months
 * and holidays, a header, an empty-state layout with its description, and a see-other button. The
 * super constructor runs first, then this class binds its own fields. unbind works in reverse,
 * clearing these fields before delegating to the base.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

@SuppressWarnings("all")
public final class HolidaysFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept separately from any base-class reference because this binding needs the HolidaysFragment
   * type to reach its fields.
   */
  private HolidaysFragment target;

  public HolidaysFragment_ViewBinding(HolidaysFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerMonths = Utils.findRequiredViewAsType(source, R.id.holidays_month_recycler, "field 'recyclerMonths'", RecyclerView.class);
    target.recyclerHolidays = Utils.findRequiredViewAsType(source, R.id.holidays_recycler, "field 'recyclerHolidays'", RecyclerView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.holidays_header, "field 'txtHeader'", TextView.class);
    target.noHolidayLayout = Utils.findRequiredViewAsType(source, R.id.no_holiday_layout, "field 'noHolidayLayout'", LinearLayout.class);
    target.btnSeeOther = Utils.findRequiredViewAsType(source, R.id.btnSeeOther, "field 'btnSeeOther'", Button.class);
    target.noHolidaysDescription = Utils.findRequiredViewAsType(source, R.id.noHolidaysDescription, "field 'noHolidaysDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    HolidaysFragment target = this.target;
    // This check uses this class's own target, so a repeated call throws here before super.unbind
    // is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMonths = null;
    target.recyclerHolidays = null;
    target.txtHeader = null;
    target.noHolidayLayout = null;
    target.btnSeeOther = null;
    target.noHolidaysDescription = null;

    super.unbind();
  }
}
