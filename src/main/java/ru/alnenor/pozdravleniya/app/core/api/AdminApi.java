package ru.alnenor.pozdravleniya.app.core.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.model.PurchaseBody;

/**
 * Retrofit service whose paths resolve against the configured base URL.
 */
public interface AdminApi {

    @POST("payment/purchase")
    Call<ResponseBody> purchase(@Body PurchaseBody body);

}
