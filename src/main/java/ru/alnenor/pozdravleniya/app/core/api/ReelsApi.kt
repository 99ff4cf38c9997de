/*
 * Declares a Retrofit service for the reels screen. One suspend call fetches the slider
 * categories, stamped by default with the current time and date, and one pages through the
 * postcards of a category.
 */
package ru.alnenor.pozdravleniya.app.core.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoriesResponse
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.ReelsResponse
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils

interface ReelsApi {
    @GET("postcards/menu/reels-slider/categories")
    suspend fun getReelsCategories(@Query("time") time: String = DateUtils.getTime(),
                                   @Query("date") date: String = DateUtils.getDate()): Response<CategoriesResponse>


    /**
     * Retrofit leaves a null fullSlug out of the query, and withVideo and onlyVideo are sent as
     * true or false.
     */
    @GET("postcards/get-by")
    suspend fun getReelsByCategory(@Query("fullSlug") fullSlug: String?,
                                   @Query("limit") perPage: Int,
                                   @Query("page") page: Int,
                                   @Query("withVideo") withVideo: Boolean,
                                   @Query("onlyVideo") onlyVideo: Boolean): Response<ReelsResponse>
}
