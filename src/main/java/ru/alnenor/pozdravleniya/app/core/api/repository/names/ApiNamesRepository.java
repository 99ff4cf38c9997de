/*
 * Loads the name-day category for a slug type through the postcard API, choosing one of two
 * relative endpoint paths by a remote-config check. The call is asynchronous. A performance metric
 * starts before it is enqueued and stops only on a valid response. Failures are reported as
 * NetworkState objects, built either from the HTTP response or from the throwable plus the full
 * request address.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.names;

import com.google.common.base.Strings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.name.NameCategory;
import ru.alnenor.pozdravleniya.app.core.models.name.NameDayResponse;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ApiNamesRepository {
  private final ApiManager apiManager;
  private final RemoteConfigService frcService;
  private final AppPerformanceService performanceService;

  public ApiNamesRepository(ApiManager apiManager,
                            RemoteConfigService frcService,
                            AppPerformanceService performanceService) {
    this.apiManager = apiManager;
    this.frcService = frcService;
    this.performanceService = performanceService;
  }

  /**
   * Maps a slug type to a relative path. Null or empty gives an empty string; otherwise remote
   * config decides between the birthday-names page and the general names page.
   */
  private String getLink(String slugType) {
    if (Strings.isNullOrEmpty(slugType)) {
      return "";
    }
    return frcService.isNamesPage(slugType)
        ? "postcards/categories/birthday/names"
        : "postcards/categories/names";
  }

  /**
   * The path is kept in link so the failure handler can rebuild the full address the request used.
   */
  public void getNames(String slugType, LoadInterface<NameCategory> callback) {
    String link = getLink(slugType);
    performanceService.startMetric(PerformanceKeys.API_NAMES);

    apiManager.getPostcardApi().getNameDayList(getLink(slugType))
        .enqueue(new Callback<NameDayResponse>() {
          @Override
          public void onFailure(Call<NameDayResponse> call, Throwable t) {
            callback.onFails(new NetworkState("https://api.postcards-app.example/v0/" + link, t));
          }

          @Override
          public void onResponse(Call<NameDayResponse> call, Response<NameDayResponse> response) {
            NameDayResponse nameResponse = response.body();

            // A non-2xx status or an absent body counts as failure and is reported together with
            // the response.
            boolean isResponseValid = response.isSuccessful() && nameResponse != null;
            if (!isResponseValid) {
              callback.onFails(new NetworkState(response));
              return;
            }

            performanceService.stopMetric(PerformanceKeys.API_NAMES);
            callback.onSuccess(nameResponse.getData());
          }
        });
  }
}
