/*
 * Fetches the complaint list from the remote API through Retrofit and passes the outcome to a
 * LoadInterface callback. getComplaints starts a performance metric, then queues the call to run
 * asynchronously. If the response succeeds with a non-null body, the metric is stopped and the
 * body goes to onSuccess. Transport failures, error statuses and null bodies go to onFails,
 * wrapped in NetworkState.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.complaint

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager
import ru.alnenor.pozdravleniya.app.core.models.complaint.ComplaintResponse
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface

class ApiComplaintRepository(
    private val apiManager: ApiManager,
    private val appPerformanceService: AppPerformanceService,
) {
    fun getComplaints(callback: LoadInterface<ComplaintResponse>) {
        appPerformanceService.startMetric(PerformanceKeys.API_COMPLAINT)
        val call = apiManager.postcardApi.getComplaints()
        call.enqueue(object : Callback<ComplaintResponse> {
            override fun onFailure(call: Call<ComplaintResponse>, t: Throwable) {
                // A transport failure has no Response to read, so the NetworkState is built from a
                // fixed URL string and the throwable.
                val complaintUrl = "https://api.cards.example/v0/complaints"
                val error = NetworkState(complaintUrl, t)
                callback.onFails(error)
            }

            override fun onResponse(
                call: Call<ComplaintResponse>,
                response: Response<ComplaintResponse>
            ) {
                val complaints = response.body()
                // A success status with a null body also counts as a failure.
                if (response.isSuccessful && complaints != null) {
                    // Stopping the metric here times the request up to the point where a usable
                    // body exists.
                    appPerformanceService.stopMetric(PerformanceKeys.API_COMPLAINT)
                    callback.onSuccess(complaints)
                } else {
                    callback.onFails(NetworkState(response))
                }
            }

        })

    }
}
