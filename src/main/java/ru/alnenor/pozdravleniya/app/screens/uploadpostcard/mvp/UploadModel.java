/*
 * Sends a multipart postcard upload through the admin API and turns the asynchronous Retrofit
 * result into calls on a LoadInterface. The network check runs first, and the request is enqueued
 * only when it passes. A 2xx reply goes to onSuccess with the body. Any other reply, or a
 * transport failure, goes to onFails with a NetworkState.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class UploadModel {

    private final AdminApi api;
    private final NetworkService networkService;

    public UploadModel(AdminApi api, NetworkService networkService) {
        this.api = api;
        this.networkService = networkService;
    }


    public void uploadPostcards(RequestBody postcardName, RequestBody category, List<MultipartBody.Part> postcards, LoadInterface<ResponseBody> callback) {
        // When this returns false the method ends without a request, and this code calls neither
        // callback method.
        if (networkService.isConnToNetwork(callback)) {
            api.postPostcards(postcardName, category, postcards).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.body());
                    } else {
                        // A non-2xx reply still reaches onResponse, so it is reported by building
                        // the NetworkState from the response itself.
                        callback.onFails(new NetworkState(response));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // onFailure means no HTTP reply arrived, so there is no response to build
                    // from; the state is built from a fixed endpoint string and the throwable
                    // instead.
                    callback.onFails(new NetworkState("https://api-admin.greetings.example/v0/author/postcards/upload", t));
                }
            });
        }
    }
}
