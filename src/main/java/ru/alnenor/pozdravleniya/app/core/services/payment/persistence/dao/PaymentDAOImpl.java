/*
 * Posts purchases to the admin API through ApiManager without waiting for the result. Both
 * savePurchase overloads build a PurchaseBody and pass it to sendPurchase. sendPurchase returns
 * early when NetworkService reports no connection. Otherwise it enqueues the call, ignores the
 * reply, logs transport failures through NetworkService and reports setup exceptions to
 * Crashlytics.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao;

import com.android.billingclient.api.Purchase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.model.PurchaseBody;

/**
 * DAO для работы с покупками
 */

public class PaymentDAOImpl implements PaymentDAO {

    private final ApiManager apiManager;
    private final NetworkService networkService;

    public PaymentDAOImpl(ApiManager apiManager, NetworkService networkService) {
        this.apiManager = apiManager;
        this.networkService = networkService;
    }

    @Override
    public void savePurchase(Purchase purchase) {
        sendPurchase(PurchaseBody.initBody(purchase));
    }

    @Override
    public void savePurchase(Purchase purchase, boolean accepted) {
        sendPurchase(PurchaseBody.initBody(purchase, accepted));
    }

    @Override
    public void sendPurchase(PurchaseBody purchase) {
        try {
            // With no connection the purchase is dropped, not queued, and the caller is not told.
            if (!networkService.isConnToNetwork()) {
                return;
            }

            // enqueue runs the call asynchronously, so the surrounding try only catches errors
            // thrown while the call is built or enqueued.
            apiManager.getAdminApi().purchase(purchase).enqueue(new Callback<ResponseBody>() {
                // Every reply is ignored, HTTP error statuses included; only transport failures
                // reach onFailure.
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Logs the failing request URL together with the throwable.
                    networkService.logError(new NetworkState(call.request().url().toString(), t));
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
