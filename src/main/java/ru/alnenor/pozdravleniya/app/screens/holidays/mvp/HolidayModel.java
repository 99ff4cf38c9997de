/*
 * Thin model that forwards a load request to MainRequest and returns the (months, holidays) pair
 * through the caller's callback.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.mvp;

import android.util.Pair;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.holiday.Holiday;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Month;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class HolidayModel {
  private final MainRequest mainRequest;

  public HolidayModel(MainRequest mainRequest) {
    this.mainRequest = mainRequest;
  }

  /**
   * dateIds is passed through unchanged, including the empty string the presenter sends when it
   * has no positive id.
   */
  void loadByMonthId(String dateIds, LoadInterface<Pair<List<Month>, List<Holiday>>> loadInterface) { // pair(months, holidays)
    mainRequest.loadByMonthId(dateIds, false, loadInterface, 1);
  }
}
