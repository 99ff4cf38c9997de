/*
 * Keeps the user's favorite postcards in a local DAO and mirrors each save or delete remotely
 * through the helper. Those calls and the favorite check run on a cached thread pool, so their
 * callbacks fire on worker threads. Paged reads go through the helper, which fetches remote
 * favorites first until a preference flag marks them synced.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository

import android.content.Context
import java.util.concurrent.Executors
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.helper.GetMyPostcardsHelper
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MyPostcard
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences

class MyPostcardRepositoryImpl(
    private val myPostcardDAO: MyPostcardDAO,
    private val appPreferences: AppPreferences,
    private val helper: GetMyPostcardsHelper
) : MyPostcardRepository {

    /**
     * Tasks may run concurrently, so saves and deletes have no ordering between them.
     */
    private val executor = Executors.newCachedThreadPool()

    override fun getMyPostcards(context: Context, page: Int, limit: Int, onSuccess: (data: PostcardsData) -> Unit) {
        if (appPreferences.needToNotSyncRemoteFavoritePostcardsIntoDB())
            helper.getLocalFavoriteAndCustomPostcards(page, limit, onSuccess)
        else
            helper.getRemoteFavoritePostcards(context = context) {
                // A failed remote fetch leaves the flag unset, so the next call retries it; the
                // local read runs either way.
                if (it) appPreferences.setFavoritePostcardsAsSyncedIntoDB()
                helper.getLocalFavoriteAndCustomPostcards(page, limit, onSuccess)
            }
    }

    override fun saveMyPostcard(context: Context, postcard: Postcard, onSuccess: (postcard: Postcard) -> Unit) {
        // Each call runs on the repository's shared executor, so onSuccess runs on a background
        // thread, never the caller's.
        executor.execute {
            val id = myPostcardDAO.save(MyPostcard.initFavorite(postcard))
            helper.saveFavoritePostcardRemotely(context, postcard)
            // The DAO's new row id is narrowed to Int and kept so deleteMyPostcard can later
            // remove this row by id.
            postcard.myPostcardId = id.toInt()
            onSuccess(postcard)
        }
    }

    override fun deleteMyPostcard(context: Context, postcard: Postcard, onSuccess: () -> Unit) {
        executor.execute {
            (postcard.myPostcardId?.let {
                myPostcardDAO.deleteById(it)
            } ?: run {
                myPostcardDAO.deleteByPostcardId(postcard.id, postcard.type)
            }).let {
                helper.saveFavoritePostcardRemotely(context, postcard)
                onSuccess()
            }
        }
    }

    override fun isFavoritePostcard(id: String, onResult: (isSaved: Boolean) -> Unit) {
        executor.execute {
            onResult(myPostcardDAO.isMyPostcard(id, "favorite_postcard_type"))
        }
    }

    /**
     * Unlike the calls above, both bulk operations run on the caller's thread.
     */
    override fun deleteAll() = myPostcardDAO.deleteAll()

    override fun saveAll(list: List<MyPostcard>) = myPostcardDAO.saveAll(list)

}
