/*
 * Loads the holidays of a month and the list of languages through PostcardApi, reporting each
 * outcome to a LoadInterface callback. Both methods send a request only when NetworkService
 * reports a connection, then enqueue it asynchronously. A successful response is unpacked for the
 * caller, and a failed one is wrapped in NetworkState. The two fields are set once in the
 * constructor and shared by both methods.
 */
package ru.alnenor.pozdravleniya.app.util.requests;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.Holiday;
import ru.alnenor.pozdravleniya.app.net.models.HolidaysData;
import ru.alnenor.pozdravleniya.app.net.models.Month;
import ru.alnenor.pozdravleniya.app.net.response.HolidaysResponse;
import ru.alnenor.pozdravleniya.app.net.response.LanguageResponse;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;

public class MainRequest {
    private PostcardApi api;

    private NetworkService networkService;

    public MainRequest(PostcardApi api, NetworkService networkService) {
        this.api = api;
        this.networkService = networkService;
    }

    /**
     * requestOrder is never sent to the server; it goes only into NetworkState on both error
     * paths.
     */
    public void loadByMonthId(@NonNull String monthId, boolean forSideBar, @NonNull LoadInterface<Pair<List<Month>, List<Holiday>>> callback, int requestOrder) {
        // When isConnToNetwork returns false, this method sends nothing and makes no callback call
        // of its own.
        if (networkService.isConnToNetwork(callback)) {
            api.getHolidaysByMonthId(monthId, forSideBar).enqueue(new Callback<HolidaysResponse>() {
                @Override
                public void onResponse(@NonNull Call<HolidaysResponse> call, @NonNull Response<HolidaysResponse> res) {
                    if (!NetworkUtil.isSuccessful(res)) {
                        callback.onFails(new NetworkState(res, requestOrder));
                    } else {
                        HolidaysData holidaysData = res.body().getData();
                        // HolidaysData is split into a Pair: first holds the months and second
                        // holds the holidays.
                        callback.onSuccess(new Pair<>(holidaysData.getMonths(), holidaysData.getHolidays()));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<HolidaysResponse> call, @NonNull Throwable t) {
                    // The error records the same monthId and forSideBar values that went into the
                    // request, formatted into the endpoint address.
                    callback.onFails(new NetworkState(String.format("https://api.postcards.example/v0/postcards/categories/get-holidays/%s?forSideBar=%s", monthId, forSideBar), t, requestOrder));
                }
            });
        }
    }

    public void loadLanguages(@NonNull LoadInterface<LanguageResponse> callback, String type) {
        if (networkService.isConnToNetwork(callback)) {
            api.getLanguages(type).enqueue(new Callback<LanguageResponse>() {
                @Override
                public void onResponse(@NonNull Call<LanguageResponse> call, @NonNull Response<LanguageResponse> response) {
                    if (!NetworkUtil.isSuccessful(response)) {
                        // Unlike loadByMonthId, language errors carry no request order.
                        callback.onFails(new NetworkState(response));
                    } else {
                        // The whole LanguageResponse body is passed on, not just a data field.
                        callback.onSuccess(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LanguageResponse> call, @NonNull Throwable t) {
                    callback.onFails(new NetworkState(String.format("https://api.postcards.example/v0/languages?type=%s", type), t));
                }
            });
        }
    }
}
