/*
 * Implements the repository on top of a local DAO, a helper that talks to the remote side, and a
 * preference flag that controls remote syncing. Save, delete and favorite lookup each run on a new
 * single-thread executor, so their callbacks fire on that background thread rather than on the
 * caller's. Paging always returns local data, but while the flag is unset it first pulls remote
 * favorites into the database.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.repository

import android.content.Context
import java.util.concurrent.Executors
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.dao.MyPostcardDAO
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.helper.GetMyPostcardsHelper
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.model.MyPostcard
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences

class MyPostcardRepositoryImpl(
    private val myPostcardDAO: MyPostcardDAO,
    private val appPreferences: AppPreferences,
    private val helper: GetMyPostcardsHelper,
) : MyPostcardRepository {

    override fun saveMyPostcard(
        context: Context,
        postcard: Postcard,
        onSuccess: (Postcard) -> Unit,
    ) {
        // A new executor for each call runs the local write and the remote update in that order,
        // off the calling thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val myPostcardId = myPostcardDAO.save(MyPostcard.initFavorite(postcard))
            helper.saveFavoritePostcardRemotely(context, postcard)
            // The DAO's returned row id is narrowed to Int and stored on the postcard, so a later
            // deleteMyPostcard can remove that exact row.
            postcard.myPostcardId = myPostcardId.toInt()
            onSuccess(postcard)
        }
        // shutdown lets the submitted task finish and then lets the thread end, so an idle
        // executor is not left behind after each call.
        executor.shutdown()
    }

    override fun getMyPostcards(
        context: Context,
        page: Int,
        limit: Int,
        onSuccess: (PostcardsData) -> Unit,
    ) {
        // Once remote favorites are marked synced, pages come straight from the local store with
        // no network step.
        if (appPreferences.needToNotSyncRemoteFavoritePostcardsIntoDB()) {
            helper.getLocalFavoriteAndCustomPostcards(page, limit, onSuccess)
        } else {
            helper.getRemoteFavoritePostcards(context) {
                // The flag is set only on success, so a failed fetch is tried again on the next
                // call, and that call still returns the local page.
                if (it) {
                    appPreferences.setFavoritePostcardsAsSyncedIntoDB()
                }

                helper.getLocalFavoriteAndCustomPostcards(page, limit, onSuccess)
            }
        }
    }

    override fun deleteMyPostcard(context: Context, postcard: Postcard, onSuccess: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()

        executor.execute {
            // A postcard with a stored row id is deleted by that id; otherwise the row is matched
            // by the postcard's id and type.
            when (val element = postcard.myPostcardId) {
                null -> myPostcardDAO.deleteByPostcardId(postcard.id, postcard.type)
                else -> myPostcardDAO.deleteById(element)
            }
            helper.saveFavoritePostcardRemotely(context, postcard)
            onSuccess()
        }
        executor.shutdown()
    }

    /**
     * Only rows stored under the fixed favorite type string count here, so other saved types with
     * the same id give false.
     */
    override fun isFavoritePostcard(id: String, onResult: (Boolean) -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            onResult(
                myPostcardDAO.isMyPostcard(
                    id,
                    "favorite_postcard_type",
                ),
            )
        }
        executor.shutdown()
    }

}
