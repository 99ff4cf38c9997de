/*
 * Requests the subscription list from the remote API asynchronously through Retrofit's enqueue and
 * reports the outcome through a LoadInterface callback. A performance metric under
 * API_SUBSCRIPTION starts before the call. On success the response's data payload goes to
 * onSuccess. HTTP errors and transport failures both go to onFails as a NetworkState.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.subscription

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsResponse
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface

class ApiSubscriptionsRepository(
    private val apiManager: ApiManager,
    private val performanceService: AppPerformanceService
) {
    fun getSubscriptions(callback: LoadInterface<SubscriptionsData>) {
        performanceService.startMetric(PerformanceKeys.API_SUBSCRIPTION)
        apiManager.postcardApi.getSubscriptions().enqueue(object : Callback<SubscriptionsResponse> {
            override fun onResponse(
                call: Call<SubscriptionsResponse>,
                res: Response<SubscriptionsResponse>,
            ) {
                // Success is decided by NetworkUtil.isSuccessful. The metric is stopped only on
                // this branch, before onSuccess is called with the unwrapped data field.
                if (NetworkUtil.isSuccessful(res)) {
                    performanceService.stopMetric(PerformanceKeys.API_SUBSCRIPTION)
                    callback.onSuccess(res.body()!!.data)
                } else {
                    callback.onFails(NetworkState(res))
                }
            }

            // Retrofit calls this when no HTTP response was received, so the state is built from
            // the request address and the throwable instead of a response.
            override fun onFailure(call: Call<SubscriptionsResponse>, t: Throwable) {
                callback.onFails(NetworkState("https://api.postcards.example/v0/subscriptions", t))
            }
        })
    }
}
