/*
 * Fetches the reels categories from the remote API through ApiManager's ReelsApi and returns the
 * Retrofit response without checking its status or body.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.categories

import retrofit2.Response
import ru.alnenor.pozdravleniya.app.core.api.ReelsApi
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoriesResponse

class ApiReelsCategoriesRepository(
    private val apiManager: ApiManager,
) {
    suspend fun getCategories(): Response<CategoriesResponse> {
        return apiManager.reelsApi.getReelsCategories()
    }
}
