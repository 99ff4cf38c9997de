/*
 * Retrofit service for posting purchase data, sending error messages, authenticating and uploading
 * an author's postcards. Each method returns a Call that has not run yet; the caller enqueues or
 * executes it against the base URL of the Retrofit instance that created the service.
 */
package ru.alnenor.pozdravleniya.app.core.api;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.model.PurchaseBody;
import ru.alnenor.pozdravleniya.app.net.models.AuthBody;
import ru.alnenor.pozdravleniya.app.net.models.ErrorMessageBody;
import ru.alnenor.pozdravleniya.app.net.response.AuthResponse;
import ru.alnenor.pozdravleniya.app.net.response.ErrorMessageResponse;

public interface AdminApi {

    @POST("payment/purchase")
    Call<ResponseBody> purchase(@Body PurchaseBody body);

    @POST("email/send")
    Call<ErrorMessageResponse> postErrorMessage(@Body ErrorMessageBody body);

    @POST("auth")
    Call<AuthResponse> auth(@Body AuthBody body);

    @Multipart
    @POST("author/postcards/upload")
    Call<ResponseBody> postPostcards(@Part("name") RequestBody name, @Part("email") RequestBody email,
                                     @Part List<MultipartBody.Part> postcards);

}
