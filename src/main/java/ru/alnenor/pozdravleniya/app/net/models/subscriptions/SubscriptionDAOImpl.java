/*
 * Loads subscription plans and slides from the backend through a Retrofit call and reports the
 * outcome to a LoadInterface callback. A connectivity check through NetworkService runs first;
 * only if it passes is the request enqueued, and the result then arrives later on Retrofit's
 * callback.
 */
package ru.alnenor.pozdravleniya.app.net.models.subscriptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.response.SubscriptionsResponse;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;

public class SubscriptionDAOImpl implements SubscriptionDAO {

    /**
     * Used only to label failures reported from onFailure.
     */
    private final String API_METHOD = "https://api.postcards.example/v0/subscriptions";

    private PostcardApi api;
    private NetworkService networkService;

    public SubscriptionDAOImpl(PostcardApi api, NetworkService networkService) {
        this.api = api;
        this.networkService = networkService;
    }

    @Override
    public void getSubscriptions(final LoadInterface<SubscriptionsData> callback) {
        // When the check fails, this method returns without enqueuing or calling the callback
        // itself; the callback is handed to the check.
        if (networkService.isConnToNetwork(callback)) {
            api.getSubscriptions().enqueue(new Callback<SubscriptionsResponse>() {
                @Override
                public void onResponse(Call<SubscriptionsResponse> call,
                                       Response<SubscriptionsResponse> res) {
                    // Unsuccessful HTTP responses, as judged by NetworkUtil, are reported with the
                    // response itself wrapped in NetworkState.
                    if (!NetworkUtil.isSuccessful(res)) {
                        callback.onFails(new NetworkState(res));
                    } else {
                        callback.onSuccess(res.body().getData());
                    }
                }

                @Override
                public void onFailure(Call<SubscriptionsResponse> call, Throwable t) {
                    // Transport-level failures carry the endpoint label and the throwable.
                    callback.onFails(new NetworkState(API_METHOD, t));
                }
            });
        }
    }

}
