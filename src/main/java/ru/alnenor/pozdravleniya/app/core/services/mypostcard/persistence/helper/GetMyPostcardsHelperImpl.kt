/*
 * Reads the user's saved postcards from Room and syncs favorite postcards with the remote API.
 * Every database call runs on one background executor, and each result callback is posted back to
 * the main thread through mainHandler. Remote fetching walks the pages recursively: each
 * successful page is stored locally as favorite-type rows, the next page is requested until
 * totalPages is reached, and only then is onResult(true) delivered. Single favorites are also sent
 * to the server, but those outcomes are only logged.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.helper

import android.content.Context
import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager
import ru.alnenor.pozdravleniya.app.core.models.postcard.FavoritePostcardBody
import ru.alnenor.pozdravleniya.app.core.models.postcard.FavoritePostcardResponse
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsResponse
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MyPostcard
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.UserPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil

class GetMyPostcardsHelperImpl(
    private val myPostcardDAO: MyPostcardDAO,
    private val networkService: NetworkService,
    private val apiManager: ApiManager
) : GetMyPostcardsHelper {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single thread runs all DAO work in submission order, so a page read never interleaves with
     * the delete-then-insert done while saving a remote page.
     */
    private val ioExecutor = Executors.newSingleThreadExecutor()

    override fun getLocalFavoriteAndCustomPostcards(
        page: Int,
        limit: Int,
        onSuccess: (PostcardsData) -> Unit
    ) {
        // Pages are 1-based: page 3 with limit 20 gives offset 40, and page 0 would give a
        // negative offset.
        val offset = (page - 1) * limit

        ioExecutor.execute {
            val favoritePostcards = myPostcardDAO.getMyPostcardsPaged(offset, limit)
            // The count covers every row of any type, matching the unfiltered paged query above.
            val total = myPostcardDAO.getTotalPostcards()

            val postcardsData = PostcardsData().apply {
                totalPostcards = total
                // For total 45 and limit 20, the ceiling of 2.25 gives 3 pages, and a zero limit
                // yields 0 instead of dividing by zero.
                totalPages = if (limit > 0) Math.ceil(total / limit.toDouble()).toInt() else 0
                postcards = mapIntoPostcardsData(favoritePostcards)
            }

            mainHandler.post { onSuccess(postcardsData) }
        }
    }

    override fun getRemoteFavoritePostcards(
        context: Context,
        page: Int,
        onResult: (Boolean) -> Unit
    ) {
        // In dev mode with the config flag set, a fixed id replaces the stored access id.
        val androidId: String? =
            if (MainConfigs.isDevMode() &&
                MainConfigs.getDevBooleanAppConfigVal("fetch_favorite_postcards_from_api") == true
            ) {
                "DEV_ACCESS_ID_PLACEHOLDER"
            } else {
                UserPreferenceUtil.getAccessIdForFavoritePostcards(context)
            }

        // Asks for 50 postcards per remote page.
        apiManager.getPostcardApi()
            .getFavoritePostcards(androidId, 50, page)
            .enqueue(object : Callback<PostcardsResponse?> {
                override fun onResponse(
                    call: Call<PostcardsResponse?>,
                    res: Response<PostcardsResponse?>
                ) {
                    // Handling moves to the executor because it writes to the database.
                    ioExecutor.execute {
                        handleRemoteFavoriteResponse(context, page, onResult, res)
                    }
                }

                // A failed request reports false, and pages already stored earlier in this run
                // stay stored.
                override fun onFailure(call: Call<PostcardsResponse?>, t: Throwable) {
                    postResult(onResult, false)
                }
            })
    }

    private fun handleRemoteFavoriteResponse(
        context: Context,
        page: Int,
        onResult: (Boolean) -> Unit,
        res: Response<PostcardsResponse?>
    ) {
        // Any bad status, empty body or missing data ends the paging run with false.
        if (!NetworkUtil.isSuccessful(res)) {
            postResult(onResult, false)
            return
        }

        val response = res.body() ?: run {
            postResult(onResult, false)
            return
        }

        val data = response.data ?: run {
            postResult(onResult, false)
            return
        }

        val postcards = data.postcards
        if (postcards.isNotEmpty()) {
            prepareMyPostcardsAndSaveLocally(data)
        }

        // Keep fetching following pages until the last one is reached
        if (page < data.totalPages) {
            // Each following page is a new request. With totalPages 3, three requests are made and
            // onResult fires once, with true, after the third.
            getRemoteFavoritePostcards(context, page + 1, onResult)
        } else {
            postResult(onResult, true)
        }
    }

    private fun prepareMyPostcardsAndSaveLocally(data: PostcardsData) {
        val myPostcards = mutableListOf<MyPostcard>()

        data.postcards.forEach { postcard ->
            val existing = myPostcardDAO.getMyPostcard(postcard.id, "favorite_postcard_type")
            if (existing != null) {
                // deleteById removes every row with that id whatever its type, so the batch insert
                // below does not collide with the old favorite row.
                myPostcardDAO.deleteById(existing.id)
            }

            val myPostcard = MyPostcard(postcard, true).apply {
                type = "favorite_postcard_type"
            }

            // Each next postcard gets an earlier time so the remote order is kept when sorted by time
            if (myPostcards.isNotEmpty()) {
                ListUtil.getLast(myPostcards)?.let {
                    myPostcard.time = it.time - (10 * 1000)
                }
            }
            myPostcards.add(myPostcard)
        }

        if (myPostcards.isNotEmpty()) {
            // The whole page is written in one batch insert that ignores conflicting rows.
            myPostcardDAO.saveAll(myPostcards)
        }
    }

    override fun saveFavoritePostcardRemotely(context: Context, postcard: Postcard) {
        // Nothing is sent while offline, and custom postcards are never sent.
        if (!networkService.isConnToNetwork() || postcard.type == "custom_postcard_type") return

        val androidId: String? = UserPreferenceUtil.getAccessIdForFavoritePostcards(context)
        apiManager.getPostcardApi()
            .setFavoritePostcard(FavoritePostcardBody(postcard.id, androidId, "android"))
            .enqueue(object : Callback<FavoritePostcardResponse?> {
                override fun onResponse(
                    call: Call<FavoritePostcardResponse?>,
                    res: Response<FavoritePostcardResponse?>
                ) {
                    // Failures and successes are only logged. There is no retry and no callback to
                    // the caller.
                    if (!res.isSuccessful) {
                        LogUtil.d(
                            "MyPostcard",
                            "Error on save remote favorite postcard ; PostcardId: ${postcard.id}, AndroidId: $androidId, Status: ${res.code()}"
                        )
                        return
                    }
                    LogUtil.d(
                        "MyPostcard",
                        "Favorite postcard successfully saved remotely; PostcardId: ${postcard.id}, AndroidId: $androidId"
                    )
                }

                override fun onFailure(call: Call<FavoritePostcardResponse?>, t: Throwable) {
                    LogUtil.d(
                        "MyPostcard",
                        "Error on save remote favorite postcard ; PostcardId: ${postcard.id}, AndroidId: $androidId"
                    )
                }
            })
    }

    /**
     * Wraps each stored row in a Postcard, keeping the input order.
     */
    override fun mapIntoPostcardsData(myPostcards: List<MyPostcard>): List<Postcard> =
        myPostcards.map { Postcard(it) }.toMutableList()

    /**
     * Every remote outcome goes through here so that onResult always runs on the main thread.
     */
    private fun postResult(onResult: (Boolean) -> Unit, success: Boolean) {
        mainHandler.post { onResult(success) }
    }

}
