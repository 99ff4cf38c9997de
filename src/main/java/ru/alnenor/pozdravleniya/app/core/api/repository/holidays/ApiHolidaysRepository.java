/*
 * Fetches holiday data for one month, or for all months when no month slug is given, and hands
 * back the month list and holiday list as a pair. The request runs asynchronously. A performance
 * metric starts before the call is enqueued and stops only on a valid response. Invalid responses
 * and transport errors both go to the callback's onFails, as a NetworkState that carries the page
 * number.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.holidays;

import android.util.Pair;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Holiday;
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidaysData;
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidaysResponse;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Month;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class ApiHolidaysRepository {
  private final ApiManager apiManager;
  private final AppPerformanceService performanceService;

  public ApiHolidaysRepository(ApiManager apiManager,
                               AppPerformanceService performanceService) {
    this.apiManager = apiManager;
    this.performanceService = performanceService;
  }

  /**
   * The endpoint depends on monthFullSlug: an empty slug, as StringUtil.isEmpty judges it, asks
   * for all holidays, and any other slug asks for that month. The page is never sent to the
   * server; it only goes into failure states.
   */
  public void getHolidays(String monthFullSlug, boolean isForSideBar, int page,
                          LoadInterface<Pair<List<Month>, List<Holiday>>> callback) {
    Call<HolidaysResponse> holidaysResponseCall = StringUtil.isEmpty(monthFullSlug)
        ? apiManager.getPostcardApi().getAllHolidays(isForSideBar)
        : apiManager.getPostcardApi().getHolidaysByMonthId(monthFullSlug, isForSideBar);

    performanceService.startMetric(PerformanceKeys.API_HOLIDAYS);
    holidaysResponseCall.enqueue(new Callback<HolidaysResponse>() {
      @Override
      public void onResponse(Call<HolidaysResponse> call, Response<HolidaysResponse> response) {
        HolidaysResponse holidaysResponse = response.body();
        // A status outside 200–299 or a missing body counts as failure, and either case is
        // reported with the HTTP response itself.
        boolean isResponseValid = response.isSuccessful() && holidaysResponse != null;
        if (!isResponseValid) {
          callback.onFails(new NetworkState(response, page));
          return;
        }
        performanceService.stopMetric(PerformanceKeys.API_HOLIDAYS);
        HolidaysData holidayData = holidaysResponse.getData();
        callback.onSuccess(new Pair<>(holidayData.getMonths(), holidayData.getHolidays()));
      }

      @Override
      public void onFailure(Call<HolidaysResponse> call, Throwable t) {
        // A transport error has no HTTP response to take an address from, so the failure state
        // gets one rebuilt from the slug and the side-bar flag.
        String url = String.format("https://api.postcards-app.example/v0/postcards/categories/get-holidays/%s?forSideBar=%s",
            monthFullSlug, isForSideBar);
        callback.onFails(new NetworkState(url, t, page));
      }
    });
  }
}
