/*
 * Requests one postcard's details by full slug and device id, with flags asking for video and text
 * variants, and passes the raw Retrofit response to the caller. A performance metric starts before
 * the call and stops on any HTTP response. Only transport errors become a NetworkState failure,
 * keyed by the slug.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.postcard;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardResponse;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;

public class ApiPostcardRepository {
  private final ApiManager apiManager;
  private final AppPerformanceService performanceService;

  public ApiPostcardRepository(ApiManager apiManager,
                               AppPerformanceService performanceService) {
    this.apiManager = apiManager;
    this.performanceService = performanceService;
  }

  public void getPostcard(String fullSlug, String deviceId, boolean withVideo, boolean withText,
                          LoadDataInterface<Response<PostcardResponse>> callback) {
    performanceService.startMetric(PerformanceKeys.API_POSTCARD);

    apiManager.getPostcardApi().getPostcardInfo(fullSlug, deviceId, withVideo, withText)
        .enqueue(new Callback<PostcardResponse>() {
          @Override
          public void onFailure(Call<PostcardResponse> call, Throwable t) {
            callback.onFails(new NetworkState(fullSlug, t));
          }

          @Override
          public void onResponse(Call<PostcardResponse> call, Response<PostcardResponse> response) {
            performanceService.stopMetric(PerformanceKeys.API_POSTCARD);
            callback.onSuccess(response);
          }
        });
  }
}
