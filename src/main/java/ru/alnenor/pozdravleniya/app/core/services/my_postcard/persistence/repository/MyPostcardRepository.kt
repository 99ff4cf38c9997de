/*
 * Declares callback-based operations to save, page through, delete and check a user's saved
 * postcards; results reach callers through the supplied lambdas instead of return values.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.repository

import android.content.Context
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData

interface MyPostcardRepository {

    fun saveMyPostcard(context: Context, postcard: Postcard, onSuccess: (Postcard) -> Unit)

    fun getMyPostcards(
        context: Context,
        page: Int,
        limit: Int,
        onSuccess: (PostcardsData) -> Unit,
    )

    fun deleteMyPostcard(context: Context, postcard: Postcard, onSuccess: () -> Unit)

    fun isFavoritePostcard(id: String, onResult: (Boolean) -> Unit)
}
