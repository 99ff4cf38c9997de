/*
 * Fetches the language list from the postcard API through Retrofit and times the request with the
 * API_LANGUAGES performance metric. The call is enqueued, so the LoadInterface callback runs
 * asynchronously once Retrofit delivers either a response or a failure.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.languages

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager
import ru.alnenor.pozdravleniya.app.core.models.language.LanguageResponse
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface

/**
 * Репозиторий для получения языков из апи
 */
class ApiLanguagesRepository(
    private val apiManager: ApiManager,
    private val appPerformanceService: AppPerformanceService
) {
    fun getLanguages(param: String, callback: LoadInterface<LanguageResponse>) {
        appPerformanceService.startMetric(PerformanceKeys.API_LANGUAGES)
        apiManager.postcardApi.getLanguages(param)
            .enqueue(object : Callback<LanguageResponse> {

                // Transport errors reach the callback as a NetworkState that holds the request
                // address, with param substituted in, and the throwable.
                override fun onFailure(call: Call<LanguageResponse>, t: Throwable) =
                    callback.onFails(
                        NetworkState(
                            String.format(
                                "https://api.greetings-app.example/v0/languages?type=%s",
                                param
                            ), t
                        )
                    )

                override fun onResponse(
                    call: Call<LanguageResponse>,
                    result: Response<LanguageResponse>
                ) {
                    // A response that NetworkUtil does not accept as successful goes to onFails
                    // with the raw response, and the success path below is skipped.
                    if (NetworkUtil.isSuccessful(result).not()) {
                        callback.onFails(NetworkState(result))
                        return
                    }

                    // Stops the metric just before the body is handed to onSuccess.
                    appPerformanceService.stopMetric(PerformanceKeys.API_LANGUAGES)
                    return callback.onSuccess(result.body())
                }
            })
    }
}
