/*
 * Attaches a HolidayItemVH holder to the seven views of a holiday row: two title variants, a today
 * label, two images, the root ConstraintLayout and a FrameLayout bound to todayImage. All lookups
 * are required, so the row layout must contain every ID with the matching type or construction
 * throws. unbind reverses the assignments and can be called only once.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class HolidayItemVH_ViewBinding implements Unbinder {
  private HolidayItemVH target;

  public HolidayItemVH_ViewBinding(HolidayItemVH target, View source) {
    this.target = target;

    target.holidayTitle = Utils.findRequiredViewAsType(source, R.id.holiday_title, "field 'holidayTitle'", TextView.class);
    target.holidayTitleSingle = Utils.findRequiredViewAsType(source, R.id.holiday_title_single, "field 'holidayTitleSingle'", TextView.class);
    target.todayTitle = Utils.findRequiredViewAsType(source, R.id.today_title, "field 'todayTitle'", TextView.class);
    target.holidayImage = Utils.findRequiredViewAsType(source, R.id.holiday_image, "field 'holidayImage'", ImageView.class);
    target.bigHolidayImg = Utils.findRequiredViewAsType(source, R.id.big_holyday_img, "field 'bigHolidayImg'", ImageView.class);
    target.mainItem = Utils.findRequiredViewAsType(source, R.id.main_item, "field 'mainItem'", ConstraintLayout.class);
    // todayImage is declared as a FrameLayout, not an ImageView, so iv_today must be a FrameLayout
    // in the layout or the cast check throws.
    target.todayImage = Utils.findRequiredViewAsType(source, R.id.iv_today, "field 'todayImage'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HolidayItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holidayTitle = null;
    target.holidayTitleSingle = null;
    target.todayTitle = null;
    target.holidayImage = null;
    target.bigHolidayImg = null;
    target.mainItem = null;
    target.todayImage = null;
  }
}
