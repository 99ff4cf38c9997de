/*
 * Loads months and holidays through HolidayModel and pushes them into HolidayView, but only when
 * MonthAdapter's static needToLoad allows it. On success it scrolls to the top, sets the months
 * with a selected position, flattens each holiday into header and holiday rows, then marks success
 * and shows the data layout. On failure it passes the network state to the view. The idling reset
 * before the request is stopped on failure, and on success only when a view is available.
 * MonthAdapter.setPrevMonth follows the same rule.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.mvp;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.holiday.DateHoliday;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Holiday;
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidayDate;
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidayItem;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Month;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.screens.holidays.MonthAdapter;

public class HolidayPresenter extends BasePresenter<HolidayView> {

  private static final int FIRST_POSITION = 0;
  private final HolidayModel model;
  private final AppPerformanceService performanceService;
  private final RemoteConfigService frcService;
  /**
   * Last non-null view seen, kept so that callbacks arriving after the base view is cleared still
   * have a target.
   */
  private HolidayView holidayView;

  public HolidayPresenter(HolidayModel model, AppPerformanceService performanceService,
                          RemoteConfigService frcService) {
    this.model = model;
    this.performanceService = performanceService;
    this.frcService = frcService;
  }

  /**
   * Returns the current view when there is one and otherwise falls back to the cached one, so it
   * is null only if no view was ever attached.
   */
  private HolidayView getView() {
    if (view != null) {
      holidayView = view;
    }
    return holidayView;
  }

  public void fetchHolidayById(final int holidayId) {
    if (MonthAdapter.needToLoad()) {
      performanceService.startMetric(PerformanceKeys.GET_HOLIDAYS);
      if (getView() != null) {
        getView().setState(NetworkState.createLoadingState());
      }

      // Ids of zero or below become an empty string, so 0 gives "" and 5 gives "5".
      String strHolidayId = holidayId > 0 ? String.valueOf(holidayId) : "";

      MainConfigs.resetIdlingByApi();
      model.loadByMonthId(strHolidayId, new LoadInterface<Pair<List<Month>, List<Holiday>>>() {

        @Override
        public void onFails(final NetworkState netState) {
          // Runs before the view check, so the month state advances even when no view is attached.
          MonthAdapter.setPrevMonth();
          if (getView() != null) {
            getView().setState(netState);
          }
          MainConfigs.stopIdlingForQAEByApi("fetchHolidayById");
        }

        @Override
        public void onSuccess(final Pair<List<Month>, List<Holiday>> result) {
          performanceService.stopMetric(PerformanceKeys.GET_HOLIDAYS);
          if (getView() != null) {
            List<Month> months = result.first;

            getView().scrollToTop(false);
            getView().setMonths(months, getSelectedMonthPosition(months));
            getView().setHolidays(prepareHolidaysToDisplay(result.second), holidayId);
            getView().setState(NetworkState.createSuccessState());
            getView().showDataLayout();
            MonthAdapter.setPrevMonth();
            MainConfigs.stopIdlingForQAEByApi("fetchHolidayById");
          }
        }
      });
    }
  }

  /**
   * Returns one past the list index of the month whose id matches MonthAdapter's current id, and 0
   * when there is no current id, the id is not positive, or nothing matches. For ids [3, 4, 5] and
   * current id 4, the match is at i = 1, so it returns 2.
   */
  private int getSelectedMonthPosition(List<Month> months) {
    Integer selectedMonthId = MonthAdapter.getCurrentMonthId();
    int selectedMonthPosition = FIRST_POSITION;
    if (selectedMonthId != null && selectedMonthId > 0) {
      for (int i = 0; i < months.size(); i++) {
        if (months.get(i).getId() == selectedMonthId) {
          selectedMonthPosition = i + 1;
          break;
        }
      }
    }
    return selectedMonthPosition;
  }

  /**
   * Concatenates the rows of every holiday in order, then may append one trailing item.
   */
  private List<HolidayItem> prepareHolidaysToDisplay(List<Holiday> holidays) {
    List<HolidayItem> items = new ArrayList<>();
    for (Holiday holiday : holidays) {
      items.addAll(prepareHolidayToDisplay(holiday));
    }
    addInvisibleRow(items);
    return items;
  }

  /**
   * Adds a single empty-space item at the end, and only when remote config reports the fixed
   * banner as enabled.
   */
  private void addInvisibleRow(List<HolidayItem> items) {
    if (frcService.isEnabledFixedBanner()) {
      items.add(HolidayItem.initEmptySpaceItem());
    }
  }

  /**
   * For each date, adds one header with the date title, then one row per DateHoliday carrying that
   * date's day and month. A date with two holidays therefore yields three rows.
   */
  private List<HolidayItem> prepareHolidayToDisplay(Holiday holiday) {
    List<HolidayItem> items = new ArrayList<>();
    for (HolidayDate date : holiday.getHolidayDates()) {
      items.add(HolidayItem.initHeaderItem(date.getDateTitle()));
      for (DateHoliday dateHoliday : date.getDateHolidays()) {
        items.add(HolidayItem.initHolidayItem(dateHoliday.getTitle(), dateHoliday.getFullSlug(),
                                              dateHoliday.getImage(), date.getDay(),
                                              date.getMonth(), dateHoliday.getBackground()));
      }
    }
    return items;
  }
}
