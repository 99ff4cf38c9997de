/*
 * Requests one page of reels for a category slug through ReelsApi and returns the raw Retrofit
 * Response unchecked.
 */
package com.norbeza.group.android.reels.domain.repositories

import retrofit2.Response
import ru.alnenor.pozdravleniya.app.core.api.ReelsApi
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.ReelsResponse

class ReelsRepository(private val reelsApi: ReelsApi) {

    suspend fun getReelsByCategory(fullSlug: String, page: Int, onlyVideo: Boolean): Response<ReelsResponse> {
        // The page size follows onlyVideo: true asks for 5 items and false asks for 24. isMobile
        // is always sent as true.
        return reelsApi.getReelsByCategory(
            fullSlug = fullSlug,
            limit = if (onlyVideo) 5 else 24,
            page = page,
            isMobile = true,
            onlyVideo = onlyVideo
        )
    }
}
