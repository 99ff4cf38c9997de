/*
 * Fetches the rules text of a given type from the postcard API and passes it to a
 * LoadDataInterface callback, timing the request under the API_RULES performance key. getRules
 * starts the metric, enqueues the Retrofit call and returns at once. The result arrives later
 * through exactly one of onResponse or onFailure, and each of them calls the callback.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.rules;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.RulesResponse;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;

public class ApiRulesRepository {

    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;

    public ApiRulesRepository(ApiManager apiManager, AppPerformanceService performanceService) {
        this.apiManager = apiManager;
        this.performanceService = performanceService;
    }

    public void getRules(final String type, final LoadDataInterface<String> callback) {
        performanceService.startMetric(PerformanceKeys.API_RULES);
        apiManager.getPostcardApi().getRulesInfo(type).enqueue(new Callback<RulesResponse>() {
            @Override
            public void onResponse(@NonNull final Call<RulesResponse> call, @NonNull final Response<RulesResponse> response) {
                final RulesResponse rulesResponse = response.body();
                // A 2xx status with an empty body still counts as a failure, so onSuccess never
                // receives data from a null body. The NetworkState is built from the response
                // itself, so the status details go along with it.
                if (!response.isSuccessful() || rulesResponse == null) {
                    callback.onFails(new NetworkState(response));
                } else {
                    performanceService.stopMetric(PerformanceKeys.API_RULES);
                    callback.onSuccess(rulesResponse.getData());
                }
            }

            @Override
            public void onFailure(@NonNull final Call<RulesResponse> call, @NonNull final Throwable t) {
                // A transport error has no response, so the NetworkState gets a request
                // description, with type substituted for %s, together with the throwable.
                callback.onFails(new NetworkState(String.format("https://api.greetings-app.example/v0/postcards/rules?type=%s", type), t));
            }
        });

    }
}
