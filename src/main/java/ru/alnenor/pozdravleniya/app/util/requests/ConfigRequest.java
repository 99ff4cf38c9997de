/*
 * Fetches the ad configuration from the backend and hands the result to a LoadInterface callback.
 * With a connection, it stamps the request with the current date and time from DateUtils and
 * enqueues it asynchronously. NetworkUtil then checks the response, and the callback receives
 * either its data or a NetworkState error. Without a connection, the callback gets the no-network
 * state at once and no request is made.
 */
package ru.alnenor.pozdravleniya.app.util.requests;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.ConfigData;
import ru.alnenor.pozdravleniya.app.net.response.ConfigRes;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;
import ru.alnenor.pozdravleniya.app.util.date.DateUtils;

public class ConfigRequest {

    private final PostcardApi api;

    private final NetworkService networkService;

    public ConfigRequest(PostcardApi api, NetworkService networkService) {
        this.api = api;
        this.networkService = networkService;
    }

    public void getConfigs(@NonNull LoadInterface<ConfigData> callback) {
        if (networkService.isConnToNetwork(callback)) {
            String date = DateUtils.getDate();
            String time = DateUtils.getTime();
            // The date and time are read at call time, so each request carries the moment it was
            // issued.
            Call<ConfigRes> call = this.api.getConfigs(date, time);
            call.enqueue(new Callback<ConfigRes>() {
                @Override
                public void onResponse(@NonNull Call<ConfigRes> call, @NonNull Response<ConfigRes> res) {
                    if (!NetworkUtil.isSuccessful(res)) {
                        // The literal 2 fills the same int slot of NetworkState's (Response, int)
                        // constructor that MainRequest fills with requestOrder.
                        callback.onFails(new NetworkState(res, 2));
                    } else {
                        // Only the data payload of the body reaches the caller, not the whole
                        // ConfigRes.
                        callback.onSuccess(res.body().getData());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ConfigRes> call, @NonNull Throwable t) {
                    // onFailure fires when no usable HTTP response arrives, so the error carries
                    // the endpoint address and the throwable instead of a Response.
                    callback.onFails(new NetworkState("https://api.postcards.example/v0/configs/android/phone", t));
                }
            });
        } else {
            callback.onFails(NetworkState.createNoNetworkState());
        }
    }
}
