/*
 * Retrofit interface: one GET request to the complaints endpoint, parsed into a ComplaintResponse.
 */
package ru.alnenor.pozdravleniya.app.core.api;

import retrofit2.Call;
import retrofit2.http.GET;

import ru.alnenor.pozdravleniya.app.core.models.complaint.ComplaintResponse;

public interface ComplaintApi {

    @GET("complaints")
    Call<ComplaintResponse> getComplaints();

}
