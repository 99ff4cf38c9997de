/*
 * Loads one page of reels for a category slug, reading either a stored Firestore copy or the HTTP
 * API depending on a remote-config flag. When the Firestore path gets an empty result or a
 * non-cancellation error, it calls the API and writes the API response back to Firestore under the
 * same slug, page and video filter. Both paths time their requests through the performance
 * service. Errors become a failed Result, while coroutine cancellation is rethrown.
 */
package com.norbeza.group.android.reels.domain.usecases

import com.norbeza.group.android.reels.data.mapper.toReelsData
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.ApiReelsRepository
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.FireStoreReelsRepository
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.ReelsResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService

class GetReelsUseCase(
    private val apiReelsRepository: ApiReelsRepository,
    private val fireStoreReelsRepository: FireStoreReelsRepository,
    private val frcService: RemoteConfigService,
    private val performanceService: AppPerformanceService,
    private val logService: ActivityLogService
) {

    /**
     * needToInsertIntoFireStore is true only when this is a fallback from the Firestore path, so
     * the stored copy gets filled; direct API reads pass false.
     */
    private suspend fun getReelsFromApi(
        needToInsertIntoFireStore: Boolean,
        fullSlug: String,
        page: Int,
        onlyVideo: Boolean
    ): Result<List<Reel>> {
        return try {
            performanceService.startMetric(PerformanceKeys.API_REELS)

            val response =
                apiReelsRepository.getReelsByCategory(
                    fullSlug, page, onlyVideo
                )
            if (response.isSuccessful) {
                performanceService.stopMetric(PerformanceKeys.API_REELS)

                // A null body fails this cast, and the generic catch below turns that into a
                // failure.
                val body = response.body() as ReelsResponse
                val data = body.toReelsData()

                if (needToInsertIntoFireStore) {
                    // The raw response is stored rather than the mapped list, so the Firestore
                    // reader can parse it back into a ReelsResponse.
                    fireStoreReelsRepository.insert(fullSlug, page, onlyVideo, body)
                }
                Result.success(data)

            } else {
                Result.failure(Exception("Api is unsuccessful : ${response.code()}"))
            }
        } catch (e: IOException) {
            Result.failure(Exception("IO Exception: ${e.message}"))

        } catch (e: TimeoutException) {
            Result.failure(Exception("Timeout Exception: ${e.message}"))

        } catch (e: HttpException) {
            Result.failure(Exception("Http Exception: ${e.message}"))

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller; it must come before the
            // generic Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            Result.failure(Exception("Exception: ${e.message} : errorCode : ${e.cause}"))
        }
    }

    private suspend fun getReelsFromFireStore(
        fullSlug: String, page: Int, onlyVideo: Boolean
    ): Result<List<Reel>> {
        return try {
            // The key is built from the same three values that the API path uses for insert, so a
            // page written after a fallback is found here next time.
            val key = fireStoreReelsRepository.getKey(fullSlug, page, onlyVideo)

            performanceService.startMetric(PerformanceKeys.FIRE_STORE_REELS)

            // fall back to the API when Firestore doesn't answer within 7 seconds
            withTimeout(timeMillis = MainConfigs.FIRE_STORE_TIMEOUT) {

                val querySnapshot = fireStoreReelsRepository.get(key)

                if (!querySnapshot.isEmpty) {

                    // Only the first matching document is used; any others are ignored.
                    val document = querySnapshot.documents[0]
                    val data = document.data

                    // The document is an untyped map, so it is serialized to JSON and parsed back
                    // to get a typed ReelsResponse.
                    val json = Mapper.gson.toJson(data)
                    val res = Mapper.gson.fromJson(json, ReelsResponse::class.java)

                    LogUtil.d("FireStore", "Success: $key: ${res.data.postcards.size}")

                    // track end
                    performanceService.stopMetric(PerformanceKeys.FIRE_STORE_REELS)

                    Result.success(res.toReelsData())

                } else {
                    LogUtil.d("FireStore", "Error: $key: Document is empty")
                    // track end
                    performanceService.stopMetric(PerformanceKeys.FIRE_STORE_REELS)
                    // This fallback runs inside the timeout block, so the API call shares the
                    // remaining time limit; if it runs out, the catch below calls the API again.
                    getReelsFromApi(true, fullSlug, page, onlyVideo)
                }
            }
        } catch (e: TimeoutCancellationException) {
            performanceService.stopMetric(PerformanceKeys.FIRE_STORE_REELS)
            logService.logToYandex(
                "fire_store_reels_req_failed",
                mapOf("cause" to "Timeout")
            )
            getReelsFromApi(true, fullSlug, page, onlyVideo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // Every non-cancellation error on this path ends in an API call with Firestore insert
            // enabled, so the result is whatever the API returns.
            getReelsFromApi(true, fullSlug, page, onlyVideo)
        } catch (e: TimeoutException) {
            logService.logToYandex(
                "fire_store_reels_req_failed",
                mapOf("cause" to "Timeout")
            )
            getReelsFromApi(true, fullSlug, page, onlyVideo)
        } catch (e: HttpException) {
            logService.logToYandex("fire_store_reels_req_failed")
            getReelsFromApi(true, fullSlug, page, onlyVideo)
        } catch (e: Exception) {
            logService.logToYandex("fire_store_reels_req_failed")
            getReelsFromApi(true, fullSlug, page, onlyVideo)
        }
    }

    suspend operator fun invoke(
        fullSlug: String, page: Int, onlyVideo: Boolean
    ): Result<List<Reel>> {
        // Checked on every call, so a change in the remote-config flag affects the next load.
        return when (frcService.isFireStoreEnabledAsMainApi()) {
            true -> {
                LogUtil.d("FireStore", "getReelsFromFireStore: $page, $fullSlug")
                getReelsFromFireStore(fullSlug, page, onlyVideo)
            }

            false -> {
                LogUtil.d("FireStore", "getReelsFromApi: $page, $fullSlug")
                getReelsFromApi(false, fullSlug, page, onlyVideo)
            }
        }
    }
}
