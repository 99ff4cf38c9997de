/*
 * Passes the category request straight to ReelsApi and returns the raw Retrofit Response, leaving
 * success checks and body handling to callers.
 */
package com.norbeza.group.android.reels.domain.repositories

import retrofit2.Response
import ru.alnenor.pozdravleniya.app.core.api.ReelsApi
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoriesResponse

class CategoriesRepository(private val reelsApi: ReelsApi) {

    suspend fun getCategories(): Response<CategoriesResponse> {
        return reelsApi.getReelsCategories()
    }

}
