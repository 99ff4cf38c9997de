/*
 * Sends a user's error report to the admin API and passes the outcome to a LoadInterface callback.
 * sendErrorMessage first checks connectivity, then builds the request body and enqueues an
 * asynchronous Retrofit call whose success or failure goes back through that callback.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.net.models.ErrorMessageBody;
import ru.alnenor.pozdravleniya.app.net.response.ErrorMessageResponse;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ErrorMessageDialogModel {

    private AdminApi api;
    private NetworkService networkService;

    public ErrorMessageDialogModel(AdminApi api,
                                   NetworkService networkService) {
        this.api = api;
        this.networkService = networkService;
    }

    public void sendErrorMessage(String emailBody,
                                 String senderEmail,
                                 String senderName,
                                 String appType,
                                 LoadInterface<ErrorMessageResponse> callback) {
        // With no connection, the network service is handed the callback and the method returns
        // without building or sending any request.
        if (!networkService.isConnToNetwork(callback)) {
            return;
        }

        ErrorMessageBody requestBody = new ErrorMessageBody(emailBody, senderEmail, senderName, appType);
        api.postErrorMessage(requestBody).enqueue(new Callback<ErrorMessageResponse>() {
            @Override
            public void onResponse(Call<ErrorMessageResponse> call, Response<ErrorMessageResponse> response) {
                // Retrofit counts any HTTP status in 200–299 as successful; other statuses also
                // arrive here rather than in onFailure, so they are wrapped from the response
                // itself.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFails(new NetworkState(response));
                }
            }
            @Override
            public void onFailure(Call<ErrorMessageResponse> call, Throwable t) {
                // Reached on transport errors such as a timeout, where no response exists; the
                // state records a fixed endpoint string together with the throwable.
                callback.onFails(new NetworkState("https://api-admin.greetings.example/v0/email/send", t));
            }
        });
    }
}
