/*
 * Fetches one page of reels for a category slug from the remote API through ApiManager's reels
 * endpoint, always asking for items with video.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.reels

import retrofit2.Response
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.ReelsResponse

class ApiReelsRepository(private val apiManager: ApiManager) {

    suspend fun getReelsByCategory(
      fullSlug: String?,
      page: Int,
      onlyVideo: Boolean
    ): Response<ReelsResponse> {
        return apiManager.reelsApi.getReelsByCategory(
            fullSlug = fullSlug,
            perPage = if (onlyVideo) 5 else 24,
            page = page,
            withVideo = true,
            onlyVideo = onlyVideo
        )
    }
}
