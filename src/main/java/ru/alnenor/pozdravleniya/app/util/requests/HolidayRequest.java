/*
 * Loads a month's holidays through the Retrofit PostcardApi and hands them to a LoadInterface
 * callback as a pair of months and holidays. loadByMonthId first asks NetworkService whether the
 * device is connected, passing the callback along; if it answers false, nothing is sent. The call
 * is enqueued asynchronously, so the result arrives later in onResponse or onFailure. Both error
 * paths produce a NetworkState that carries the page number.
 */
package ru.alnenor.pozdravleniya.app.util.requests;

import android.util.Pair;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.Holiday;
import ru.alnenor.pozdravleniya.app.net.models.HolidaysData;
import ru.alnenor.pozdravleniya.app.net.models.Month;
import ru.alnenor.pozdravleniya.app.net.response.HolidaysResponse;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;

public class HolidayRequest {
    private PostcardApi api;
    private NetworkService networkService;

    public HolidayRequest(PostcardApi api, NetworkService networkService) {
        this.api = api;
        this.networkService = networkService;
    }

    public void loadByMonthId(final String id, boolean mainPage, final LoadInterface<Pair<List<Month>, List<Holiday>>> callback, final int page) {
        // The callback is passed so NetworkService can report the connection check to it.
        if (networkService.isConnToNetwork(callback)) {
            api.getHolidaysByMonthId(id, mainPage).enqueue(new Callback<HolidaysResponse>() {
                @Override
                public void onResponse(Call<HolidaysResponse> call, Response<HolidaysResponse> response) {
                    if (NetworkUtil.isSuccessful(response)) {
                        // The body is read without a null check and is relied on being present
                        // once NetworkUtil.isSuccessful accepts the response.
                        HolidaysData data = response.body().getData();
                        callback.onSuccess(new Pair<>(data.getMonths(),
                                data.getHolidays()));
                    } else {
                        // A response that did not succeed becomes a NetworkState built from that
                        // response and the page.
                        callback.onFails(new NetworkState(response, page));
                    }
                }

                @Override
                public void onFailure(Call<HolidaysResponse> call, Throwable t) {
                    // A transport failure is reported with a URL formatted from id and mainPage,
                    // the throwable and the page.
                    callback.onFails(new NetworkState(String.format("https://api.postcards.example/v0/postcards/categories/get-holidays/%s?forSideBar=%s", id, mainPage), t, page));
                }
            });
        }
    }
}
