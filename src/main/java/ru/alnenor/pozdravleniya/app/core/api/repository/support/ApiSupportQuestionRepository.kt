/*
 * Requests support questions from the remote API asynchronously through Retrofit and reports the
 * result through a LoadInterface callback. The call is timed with the API_SUPPORT_QUESTIONS
 * performance metric. The whole parsed QuestionsResponse body goes to onSuccess, and any failure
 * goes to onFails as a NetworkState.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.support

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager
import ru.alnenor.pozdravleniya.app.core.models.support.QuestionsResponse
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface

class ApiSupportQuestionRepository(
    private val apiManager: ApiManager,
    private val performanceService: AppPerformanceService
) {
    fun getSupportQuestions(callback: LoadInterface<QuestionsResponse>) {
        performanceService.startMetric(PerformanceKeys.API_SUPPORT_QUESTIONS)
        apiManager.postcardApi.getSupportQuestions().enqueue(object : Callback<QuestionsResponse> {
            override fun onResponse(
                call: Call<QuestionsResponse>,
                response: Response<QuestionsResponse>,
            ) {
                val result = response.body()
                // Both a 2xx status and a non-null body are required. A successful status with a
                // null body goes to onFails, and the metric is stopped only when onSuccess
                // follows.
                if (response.isSuccessful && result != null) {
                    performanceService.stopMetric(PerformanceKeys.API_SUPPORT_QUESTIONS)
                    callback.onSuccess(result)
                } else {
                    callback.onFails(NetworkState(response))
                }
            }

            // Transport failures with no HTTP response are reported with the request address and
            // the throwable.
            override fun onFailure(call: Call<QuestionsResponse>, t: Throwable) {
                callback.onFails(NetworkState("https://api.postcards.example/v0/posts/support", t))
            }
        })
    }
}
