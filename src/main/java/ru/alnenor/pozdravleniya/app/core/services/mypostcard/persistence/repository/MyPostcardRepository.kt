/*
 * Contract for the user's saved postcards: paged reads, single saves and deletes, a favorite check
 * by id, and bulk clear and save. The paged read, save, delete and check hand their results to
 * callbacks, while the bulk calls return nothing.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository

import android.content.Context
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MyPostcard

interface MyPostcardRepository {
    fun getMyPostcards(context: Context, page: Int, limit: Int, onSuccess: (data: PostcardsData) -> Unit)
    fun saveMyPostcard(context: Context, postcard: Postcard, onSuccess: (postcard: Postcard) -> Unit)
    fun deleteMyPostcard(context: Context, postcard: Postcard, onSuccess: () -> Unit)
    fun isFavoritePostcard(id: String, onResult: (isSaved: Boolean) -> Unit)
    fun deleteAll()
    fun saveAll(list: List<MyPostcard>)
}
