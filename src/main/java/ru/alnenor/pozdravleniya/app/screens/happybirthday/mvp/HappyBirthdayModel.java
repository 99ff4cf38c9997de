/*
 * Sends the social-login authorization request for the happy-birthday screen and turns the outcome
 * into LoadInterface callbacks. The caller gets the parsed body on success, or a NetworkState on a
 * transport failure or a non-success HTTP status.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.net.models.AuthBody;
import ru.alnenor.pozdravleniya.app.net.response.AuthResponse;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class HappyBirthdayModel
{
  private AdminApi api;
  private NetworkService networkService;

  public HappyBirthdayModel(AdminApi api, NetworkService networkService)
  {
    this.api = api;
    this.networkService = networkService;
  }

  public void auth(AuthBody body, final LoadInterface<AuthResponse> callback)
  {
    // The request is enqueued only when the network service reports a connection; on a false
    // result, nothing in this method calls the callback.
    if (networkService.isConnToNetwork(callback))
      api.auth(body).enqueue(new Callback<AuthResponse>()
      {
        @Override
        public void onFailure(Call<AuthResponse> call, Throwable throwable)
        {
          // A transport failure such as an I/O error carries the endpoint and the throwable,
          // because there is no response to report.
          callback.onFails(new NetworkState("https://api-admin.cards.example/v0/auth", throwable));
        }

        @Override
        public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response)
        {
          // A 2xx status passes the body as it is, and it may be null, so the caller has to handle
          // a null response.
          if (response.isSuccessful())
            callback.onSuccess(response.body());
          else
            callback.onFails(new NetworkState(response));
        }
      });
  }
}
