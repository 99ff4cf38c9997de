/*
 * Loads the reel categories either from a FireStore document or from the HTTP API, with a remote
 * config flag choosing the source on each call. The FireStore path runs under a timeout and falls
 * back to the API when the document is empty or any non-cancellation exception occurs. In that
 * case the API path also writes its response back into FireStore. Both paths time their request
 * with a performance metric and report errors as Result.failure instead of throwing, except for
 * cancellation, which is rethrown.
 */
package com.norbeza.group.android.reels.domain.usecases

import com.norbeza.group.android.reels.data.mapper.toCategoriesData
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiReelsCategoriesRepository
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreReelsCategoriesRepository
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoriesResponse
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import retrofit2.Response

class GetCategoriesUseCase(
    private val apiCategoriesRepository: ApiReelsCategoriesRepository,
    private val fireStoreCategoriesRepository: FireStoreReelsCategoriesRepository,
    private val frcService: RemoteConfigService,
    private val performanceService: AppPerformanceService,
    private val logService: ActivityLogService
) {
    /**
     * needToInsertIntoFireStore is true only when called as the FireStore fallback, so the API
     * response can be written back to FireStore; invoke passes false.
     */
    private suspend fun getCategoriesFromApi(needToInsertIntoFireStore : Boolean): Result<List<CategoryReel>> {
        return try {
            performanceService.startMetric(PerformanceKeys.API_REELS_CATEGORIES)
            val res : Response<CategoriesResponse> = apiCategoriesRepository.getCategories()
            if (res.isSuccessful) {
                performanceService.stopMetric(PerformanceKeys.API_REELS_CATEGORIES)
                // If the body is null, this cast throws, and the generic Exception branch below
                // turns that into a failure.
                var response : CategoriesResponse = res.body() as CategoriesResponse
                val categories = response.toCategoriesData()
                if(needToInsertIntoFireStore) {
                    // The insert runs before success is returned, so if it throws, the whole call
                    // yields a failure even though the categories were already mapped.
                    fireStoreCategoriesRepository.insert(response)
                }
                Result.success(categories)
            } else {
                Result.failure(Exception("Api is unsuccessful : ${res.code()}"))
            }
        } catch (e: IOException) {
            Result.failure(Exception("IO Exception: ${e.message}"))
        } catch (e: TimeoutException) {
            Result.failure(Exception("Timeout Exception: ${e.message}"))
        } catch (e: HttpException) {
            Result.failure(Exception("Http Exception: ${e.message}"))
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets coroutine cancellation propagate; this catch must stay
            // ahead of the generic Exception branch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            Result.failure(Exception("Exception: ${e.message} : errorCode : ${e.cause}"))
        }
    }

    private suspend fun getCategoriesFromFireStore(): Result<List<CategoryReel>> {
        try {
            val categoryApiKey = fireStoreCategoriesRepository.getKey()

            performanceService.startMetric(PerformanceKeys.FIRE_STORE_REELS_CATEGORIES)

            return withTimeout(MainConfigs.FIRE_STORE_TIMEOUT) {
                val response = fireStoreCategoriesRepository.get(categoryApiKey)
                if (!response.isEmpty) {
                    // Only the first returned document is read; any others are ignored.
                    val documentSnapshot = response.documents[0]
                    // The document's field map is serialized to JSON and parsed back to convert it
                    // into CategoriesResponse.
                    val categoriesData = Mapper.gson.fromJson(
                        Mapper.gson.toJson(documentSnapshot.data),
                        CategoriesResponse::class.java
                    )
                    LogUtil.d(
                        "FireStore",
                        "Success: ${categoryApiKey}: ${categoriesData.data.size}"
                    )
                    performanceService.stopMetric(PerformanceKeys.FIRE_STORE_REELS_CATEGORIES)
                    return@withTimeout Result.success(categoriesData.toCategoriesData())
                } else {
                    LogUtil.d("FireStore", "Error: ${categoryApiKey}: Document is empty")
                    performanceService.stopMetric(PerformanceKeys.FIRE_STORE_REELS_CATEGORIES)
                    // An empty query result is treated like a failure: the API is queried and its
                    // response is stored for later reads.
                    return@withTimeout getCategoriesFromApi(true)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // On any failure fall back to the API and store its result in FireStore
            performanceService.stopMetric(PerformanceKeys.FIRE_STORE_REELS_CATEGORIES)
            // This branch has to come before the CancellationException catch because
            // TimeoutCancellationException is its subclass; otherwise the timeout would propagate
            // as cancellation. The metric is stopped here because the timeout can cut the block
            // short before either stop call runs.
            logService.logToYandex("fire_store_reels_categories_req_failed", mapOf("cause" to "Timeout"))
            return getCategoriesFromApi(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // IO errors fall back to the API without logging an event.
            return getCategoriesFromApi(true)
        } catch (e: TimeoutException) {
            logService.logToYandex(
                "fire_store_reels_categories_req_failed",
                mapOf("cause" to "Timeout")
            )
            return getCategoriesFromApi(true)
        } catch (e: HttpException) {
            logService.logToYandex("fire_store_reels_categories_req_failed")
            return getCategoriesFromApi(true)
        } catch (e: Exception) {
            logService.logToYandex("fire_store_reels_categories_req_failed")
            return getCategoriesFromApi(true)
        }
    }

    suspend operator fun invoke(): Result<List<CategoryReel>> {
        // The flag is read on every call, so a remote config change takes effect on the next
        // invocation.
        if(frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore","getReelsCategoriesFromFireStore")
            return getCategoriesFromFireStore()
        } else {
            LogUtil.d("FireStore","getReelsCategoriesFromApi")
            return getCategoriesFromApi(false)
        }
    }
}
