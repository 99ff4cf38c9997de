/*
 * Screen callbacks the holiday presenter uses to deliver months with a selected position,
 * flattened holiday rows, and scroll requests.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidayItem;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Month;

public interface HolidayView extends BaseView {
  void setHolidays(List<HolidayItem> holidays, int holidayId);
  void setMonths(List<Month> months, int selectedMonthPosition);
  void scrollToTop(boolean smooth);
}
