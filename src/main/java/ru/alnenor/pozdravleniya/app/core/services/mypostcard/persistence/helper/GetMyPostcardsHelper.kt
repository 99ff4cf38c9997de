/*
 * Declares how saved postcards are read and synced: local pages of favorite and custom postcards,
 * remote favorites fetched by page, single favorites pushed to the server, and mapping of stored
 * rows to Postcard models. Results come back through callbacks instead of return values.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.helper

import android.content.Context

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MyPostcard

interface GetMyPostcardsHelper {

    fun getLocalFavoriteAndCustomPostcards(
        page: Int,
        limit: Int,
        onSuccess: (PostcardsData) -> Unit
    )

    /**
     * page defaults to 1, so callers start from the first remote page unless they say otherwise.
     */
    fun getRemoteFavoritePostcards(
        context: Context,
        page: Int = 1,
        onResult: (Boolean) -> Unit
    )

    fun saveFavoritePostcardRemotely(context: Context, postcard: Postcard)

    fun mapIntoPostcardsData(myPostcards: List<MyPostcard>): List<Postcard>
}
