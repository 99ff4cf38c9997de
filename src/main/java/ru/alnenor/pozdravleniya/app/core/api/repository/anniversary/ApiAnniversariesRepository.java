/*
 * Fetches the anniversary list from the postcard API in the background and hands it to a
 * LoadInterface callback, timing the request with the performance service. getAnniversaries starts
 * the metric, enqueues the Retrofit call and returns at once. The outcome arrives later in either
 * onFailure or onResponse, and each branch ends in exactly one of the callback's onSuccess or
 * onFails.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.anniversary;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.AnniversaryResponse;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ApiAnniversariesRepository {

    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;

    public ApiAnniversariesRepository(
        ApiManager apiManager, AppPerformanceService performanceService
    ) {
        this.apiManager = apiManager;
        this.performanceService = performanceService;
    }

    /**
     * The API_ANNIVERSARIES metric starts before the call is enqueued, so the measured span covers
     * the whole round trip; stopMetric is reached only in the successful branch.
     */
    public void getAnniversaries(final LoadInterface<List<Anniversary>> callback) {
        performanceService.startMetric(PerformanceKeys.API_ANNIVERSARIES);
        apiManager.getPostcardApi().getAnniversaries()
            .enqueue(new Callback<AnniversaryResponse>() {
                @Override
                public void onFailure(Call<AnniversaryResponse> call, Throwable t) {
                    // Retrofit calls onFailure when no HTTP response was obtained, for example on
                    // an I/O error, so the state is built from the request address and the
                    // throwable rather than from a response.
                    callback.onFails(new NetworkState(
                        "https://api.cards.example/v0/postcards/categories/anniversary", t));
                }

                @Override
                public void onResponse(Call<AnniversaryResponse> call,
                    Response<AnniversaryResponse> response) {
                    // onResponse also receives non-2xx replies, so NetworkUtil.isSuccessful
                    // decides which path runs; any other reply becomes a NetworkState built from
                    // the response.
                    if (NetworkUtil.isSuccessful(response)) {
                        performanceService.stopMetric(PerformanceKeys.API_ANNIVERSARIES);
                        // The list is unwrapped in two steps: the body's getData, then its
                        // getAnniversaries.
                        callback.onSuccess(response.body().getData().getAnniversaries());
                    } else {
                        callback.onFails(new NetworkState(response));
                    }
                }
            });
    }
}
