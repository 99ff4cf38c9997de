/*
 * Requests the phone configuration from the postcard API for the current date and time and hands
 * the resulting ConfigData to a LoadInterface callback. The call is timed under the
 * CONFIG_RESPONSE key. Failures of either kind are first logged as an api_configs_req_failed event
 * through the activity log service, and only then does onFails run.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.configs;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.ConfigRes;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.models.ConfigData;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ApiConfigsRepository {
    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;
    private final ActivityLogService logService;

    public ApiConfigsRepository(
        ApiManager apiManager,
        AppPerformanceService performanceService,
        ActivityLogService logService
    ) {
        this.apiManager = apiManager;
        this.performanceService = performanceService;
        this.logService = logService;
    }

    /**
     * withCustomAds is forwarded unchanged to getConfigs and does not affect how the reply is
     * handled here.
     */
    public void get(
        boolean withCustomAds,
        final LoadInterface<ConfigData> callback
    ) {
        // Date and time are read once, before the metric starts, so the request describes the
        // moment get was called.
        String date = DateUtils.getDate(), time = DateUtils.getTime();
        performanceService.startMetric(PerformanceKeys.CONFIG_RESPONSE);
        apiManager.getPostcardApi().getConfigs(date, time, withCustomAds)
            .enqueue(new Callback<ConfigRes>() {
                @Override
                public void onFailure(Call<ConfigRes> call, Throwable t) {
                    Map errorData = new HashMap<>();
                    // Concatenating an empty string guarantees a non-null cause value: a null
                    // message becomes the text "null".
                    errorData.put("cause", t.getMessage() + "");
                    logService.logToYandex("api_configs_req_failed", errorData);
                    // The transport-failure state uses the fixed configs address with no query,
                    // together with the throwable and an extra integer argument.
                    callback.onFails(
                        new NetworkState("https://api.cards.example/v0/configs/android/phone", t, 2));
                }

                @Override
                public void onResponse(Call<ConfigRes> call, Response<ConfigRes> res) {
                    if (NetworkUtil.isSuccessful(res)) {
                        performanceService.stopMetric(PerformanceKeys.CONFIG_RESPONSE);
                        // Only the data part of the body is delivered; the ConfigRes wrapper
                        // itself is not passed on.
                        ConfigData data = res.body().getData();
                        callback.onSuccess(data);
                    } else {
                        logService.logToYandex("api_configs_req_failed", NetworkUtil.getRequestErrorEvent(res));
                        // Rejected responses build the NetworkState from the response alone,
                        // without the extra integer used for transport failures.
                        callback.onFails(new NetworkState(res));
                    }
                }
            });
    }
}
