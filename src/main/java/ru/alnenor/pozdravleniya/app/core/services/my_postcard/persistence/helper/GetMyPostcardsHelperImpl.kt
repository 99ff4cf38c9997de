/*
 * Serves the user's saved favorite and custom postcards from the local DAO in pages, and keeps
 * favorites in step with a server through Retrofit calls. Local paged reads and the storing of
 * downloaded favorites both run on one single-thread executor, so DAO work from the two paths
 * happens one task at a time. Remote fetching walks pages recursively, saving each page before
 * asking for the next, and reports one Boolean at the end. Sending a favorite to the server only
 * logs its outcome.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.helper

import android.content.Context

import java.util.ArrayList
import java.util.concurrent.Executors
import kotlin.math.ceil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.api.PostcardApi
import ru.alnenor.pozdravleniya.app.core.models.postcard.FavoritePostcardBody
import ru.alnenor.pozdravleniya.app.core.models.postcard.FavoritePostcardResponse
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsResponse
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.dao.MyPostcardDAO
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.model.MyPostcard
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetModule
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.UserPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil

class GetMyPostcardsHelperImpl(
    private val myPostcardDAO: MyPostcardDAO,
    private val api: PostcardApi,
    private val networkService: NetworkService,
): GetMyPostcardsHelper {
    /**
     * Shared by the local paged read and the remote sync, so their DAO calls never overlap.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Wraps each stored record in a Postcard and keeps the input order; an empty list gives an
     * empty result.
     */
    override fun mapIntoPostcardsData(myPostcards: List<MyPostcard>): List<Postcard> {
        val postcards = ArrayList<Postcard>()
        for (postcard in myPostcards) {
            postcards.add(Postcard(postcard))
        }

        return postcards
    }

    /**
     * Get favorite and custom postcards from local repository
     */
    override fun getLocalFavoriteAndCustomPostcards(
        page: Int,
        limit: Int,
        onSuccess: (PostcardsData) -> Unit
    ) {
        // Pages start at 1, so page 3 with limit 20 skips 40 rows.
        val offset = (page - 1) * limit

        // A shared single-thread executor runs the query, and onSuccess runs on that background
        // thread, not the caller's.
        executor.execute {
            val myPostcards = myPostcardDAO.getMyPostcardsPaged(offset, limit) // Get favorite and custom-generated postcards
            val totalPostcards = myPostcardDAO.totalPostcards
            val postcardsData = PostcardsData()
            postcardsData.totalPostcards = totalPostcards
            // Rounded up so a partial last page still counts: 45 postcards at limit 20 give 2.25,
            // which becomes 3 pages.
            postcardsData.totalPages = ceil(totalPostcards.toDouble() / limit.toDouble()).toInt()
            postcardsData.postcards = mapIntoPostcardsData(myPostcards)

            onSuccess(postcardsData)
        }
    }

    /**
     * Get favorite postcards from the REMOTE repository
     */
    override fun getRemoteFavoritePostcards(
        context: Context,
        page: Int,
        onResult: (Boolean) -> Unit
    ) {
        // In dev mode with the fetch flag on, a fixed placeholder id is sent; every other case
        // uses the id kept in user preferences.
        val accessId = if (MainConfigs.isDevMode()) {
            val fetchFromApi = MainConfigs.getDevBooleanAppConfigVal("fetch_favorite_postcards_from_api")
            if (fetchFromApi) "DEV_ACCESS_ID_PLACEHOLDER" else UserPreferenceUtil.getAccessIdForFavoritePostcards(context)
        } else {
            UserPreferenceUtil.getAccessIdForFavoritePostcards(context)
        }

        getPostcardApi().getFavoritePostcards(accessId, 50, page)
            .enqueue(object : Callback<PostcardsResponse> {
                override fun onResponse(
                    call: Call<PostcardsResponse>,
                    res: Response<PostcardsResponse>
                ) {
                    if (NetworkUtil.isSuccessful(res)) {
                        // The non-null assertion throws if a successful response has no body or no
                        // data.
                        val postcardsData = res.body()?.data!!

                        // Saving and the request for the next page run on the executor, so the DB
                        // writes happen off the Retrofit callback thread.
                        executor.execute {
                            if (postcardsData.postcards.isNotEmpty()) {
                                prepareMyPostcardsAndSaveLocally(postcardsData)
                            }

                            // With totalPages 3, the chain fetches pages 1, 2 and 3 and then
                            // reports true. A failure on any page reports false and stops the
                            // chain, but the pages saved before it stay saved.
                            if (page < postcardsData.totalPages) {
                                getRemoteFavoritePostcards(context, page + 1, onResult)
                            } else {
                                onResult(true)
                            }
                        }

                        // Returns early so the false result below is reached only for unsuccessful
                        // responses.
                        return
                    }

                    onResult(false)
                }

                override fun onFailure(call: Call<PostcardsResponse>, t: Throwable) {
                    onResult(false)
                }
            })
    }

    /**
     * Save favorite postcard remotely into server
     */
    override fun saveFavoritePostcardRemotely(context: Context, postcard: Postcard) {
        // Custom postcards send nothing, and nothing is sent while offline; no request is kept for
        // later.
        if (networkService.isConnToNetwork() && !postcard.type.equals("custom_postcard_type")) {
            val androidId = UserPreferenceUtil.getAccessIdForFavoritePostcards(context)
            val favoritePostcardBody = FavoritePostcardBody(postcard.id, androidId, "android")
            getPostcardApi().setFavoritePostcard(favoritePostcardBody)
                .enqueue(object : Callback<FavoritePostcardResponse> {
                    override fun onResponse(
                        call: Call<FavoritePostcardResponse>,
                        res: Response<FavoritePostcardResponse>
                    ) {
                        // The caller gets no result, because both callbacks only log.
                        LogUtil.d(
                            "MyPostcard",
                            "Favorite postcard successfully saved remotely; PostcardId: " + postcard.id + ", AndroidId: " + androidId
                        )
                    }

                    override fun onFailure(call: Call<FavoritePostcardResponse>, t: Throwable) {
                        LogUtil.d(
                            "MyPostcard",
                            "Error on save remote favorite postcard ; PostcardId: " + postcard.id + ", AndroidId: " + androidId
                        )
                    }
                })
        }
    }

    /**
     * Replaces the stored favorites with the downloaded ones. Each item after the first gets a
     * time 10000 less than the item before it.
     */
    private fun prepareMyPostcardsAndSaveLocally(data: PostcardsData) {
        val myPostcards = ArrayList<MyPostcard>()
        for (postcard in data.postcards) {
            // Looks up by postcard id and favorite type, then deletes by the stored record's own
            // id, so saveAll does not leave a second copy.
            val prevSavedPostcard =
                myPostcardDAO.getMyPostcard(postcard.id, "favorite_postcard_type")
            if (prevSavedPostcard != null) {
                myPostcardDAO.deleteById(prevSavedPostcard.id)
            }
            val myPostcard = MyPostcard(postcard, true)
            myPostcard.type = "favorite_postcard_type"

            // The first item keeps its own time. If that time is T, the next two items get T-10000
            // and T-20000.
            if (myPostcards.size > 0) {
                val last = ListUtil.getLast(myPostcards)
                if (last != null) myPostcard.time = ListUtil.getLast(myPostcards).time - 10000
            }

            myPostcards.add(myPostcard)
        }

        // Skips the DAO call when no postcards were prepared.
        if (myPostcards.isNotEmpty()) {
            myPostcardDAO.saveAll(myPostcards)
        }
    }

    /**
     * In dev mode, the API comes from NetModule instead of the injected one.
     */
    private fun getPostcardApi(): PostcardApi {
        return if (MainConfigs.isDevMode()) NetModule.getPostcardApi() else api
    }
}
