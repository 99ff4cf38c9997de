/*
 * Declares the operations for paging through locally saved favorite and custom postcards, syncing
 * favorites to and from a server, and turning stored MyPostcard records into Postcard objects.
 * Results come back through callbacks, not return values.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.helper

import android.content.Context

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.model.MyPostcard

interface GetMyPostcardsHelper {
    fun getLocalFavoriteAndCustomPostcards(page: Int, limit: Int, onSuccess: (PostcardsData) -> Unit)
    fun getRemoteFavoritePostcards(context: Context, page: Int = 1, onResult: (Boolean) -> Unit)
    fun saveFavoritePostcardRemotely(context: Context, postcard: Postcard)
    fun mapIntoPostcardsData(myPostcards: List<MyPostcard>): List<Postcard>
}
