/*
 * Retrofit interface with a single GET to "complaints", whose body is read into a
 * ComplaintResponse.
 */
package ru.alnenor.pozdravleniya.app.net;

import retrofit2.Call;
import retrofit2.http.GET;

import ru.alnenor.pozdravleniya.app.net.response.ComplaintResponse;

public interface ComplaintApi {

    @GET("complaints")
    Call<ComplaintResponse> getComplaints();

}
