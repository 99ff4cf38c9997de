/*
 * Caches pages of postcard lists in Firestore for four query types: home, author, category and
 * similar. One repository serves all four by reassigning the inherited table and performanceKey
 * before each getData or insertDocument call, so these fields hold the values of whichever query
 * ran last. The caller passes single-element IntArrays as page and total-page counters. Loading a
 * page advances page[0] and records totalPages[0], and insert later subtracts one to rebuild the
 * key of the page just loaded. Keys mix query fields with remote-config flags, the country and,
 * for home only, the date, hour and language.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.postcards

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardAuthorQuery
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardCategoryQuery
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQuery
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQueryType
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardSimilarQuery
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStorePostcardsRepository(
    db: FirebaseFirestore,
    private val frcService: RemoteConfigService,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<PostcardsData>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_HOME_POSTCARDS,
    "fire_store_postcards_req_failed",
    "fire_store_postcards_insert_failed",
    "home_postcards"
) {

    /**
     * Falls back to the home key for any type other than the three listed.
     */
    private fun getEvent(postcardQuery: PostcardQuery): PerformanceKeys {
        return when (postcardQuery.type) {
            PostcardQueryType.AUTHOR -> PerformanceKeys.FIRE_STORE_AUTHOR
            PostcardQueryType.CATEGORY -> PerformanceKeys.FIRE_STORE_CATEGORY_POSTCARDS
            PostcardQueryType.SIMILAR -> PerformanceKeys.FIRE_STORE_SIMILAR_POSTCARDS
            else -> PerformanceKeys.FIRE_STORE_HOME_POSTCARDS
        }
    }

    /**
     * Reads the date, hour, language and country, then builds a key for the query type, with the
     * video and text flags taken from remote config on each call. Any other type gives an empty
     * string, which callers treat as nothing to load or store.
     */
    private fun getPostcardsKey(page: Int, postcardQuery: PostcardQuery): String {
        val date = DateUtils.getDate()
        val hour = DateUtils.getTime("HH")
        val lang = TranslatesUtil.getAppLang()
        val country = frcService.getStringValue("country")

        return when (postcardQuery.type) {
            // Only home keys hold the date and hour, so a home page stored at hour 14 is looked up
            // under a different key at hour 15.
            PostcardQueryType.HOME -> {
                val withVideo = frcService.allowAction("enable_reels_in_category")
                val withText = frcService.allowAction("enableTextPostcardApi")

                "apiType:home;lang:$lang;date:$date;hour:$hour;page:$page;country:$country;withVideo:$withVideo;withText:$withText;appType:android;version:1107"
            }
            PostcardQueryType.AUTHOR -> {
                // A query typed AUTHOR must be a PostcardAuthorQuery, or this cast throws
                // ClassCastException.
                val postcardsQuery = postcardQuery as PostcardAuthorQuery
                val withVideo = frcService.allowAction("enable_reels_in_category")
                val withText = frcService.allowAction("enableTextPostcardApi")
                "apiType:author_postcards;fullSlug:${postcardsQuery.authorId};page:$page;country:$country;withVideo:$withVideo;withText:$withText;android:android;version:1107"
            }
            PostcardQueryType.CATEGORY -> {
                val postcardsQuery = postcardQuery as PostcardCategoryQuery
                val withVideo = frcService.allowAction("enable_reels_in_category")
                val withText = frcService.allowAction("enableTextPostcardApi")

                "apiType:category_postcards;fullSlug:${postcardsQuery.categoryFullSlug};page:$page;country:$country;withVideo:$withVideo;withText:$withText;onlyVideo:false;appType:android;version:1107"
            }
            PostcardQueryType.SIMILAR -> {
                val postcardsQuery = postcardQuery as PostcardSimilarQuery
                val withVideo = frcService.allowAction("enable_reels_in_category")
                val withText = frcService.allowAction("enableTextPostcardApi")
                "apiType:similar_postcards;page:$page;categoryId:${postcardsQuery.categoryId}postcardId:${postcardsQuery.postcardId};country:$country;withVideo:$withVideo;withText:${withText}appType:android;version:1107"
            }
            else -> ""
        }
    }

    /**
     * Returns null for other types, which stops both loading and inserting.
     */
    private fun getTableByKey(type: PostcardQueryType): String? {
        return when (type) {
            PostcardQueryType.HOME -> "home_postcards"
            PostcardQueryType.AUTHOR -> "author_postcards"
            PostcardQueryType.CATEGORY -> "category_postcards"
            PostcardQueryType.SIMILAR -> "similar_postcards"
            else -> null
        }
    }

    fun getPostcards(
        totalPages: IntArray, page: IntArray, postcardQuery: PostcardQuery, callback: LoadDataInterface<PostcardsData>
    ) {
        // page[0] is the page to fetch, and it changes only inside the mapper below.
        val key = getPostcardsKey(page[0], postcardQuery)

        // An unknown query type reports EMPTY to the callback and leaves the inherited fields
        // unchanged.
        if (key == "") {
            callback.onFails(NetworkState(State.EMPTY))

            return
        } else {
            val table = getTableByKey(postcardQuery.type) ?: run {
                callback.onFails(NetworkState(State.EMPTY))

                return
            }

            this.table = table
        }

        // Set just before getData, so the inherited call runs with this query's table and
        // performance key and not those of the last query.
        performanceKey = getEvent(postcardQuery)
        getData(
            key,
            mapper = {
                val data = Mapper.gson.fromJson(Mapper.gson.toJson(it.data), PostcardsData::class.java)

                // Advance the caller's page counter once a page has been loaded
                data.page = ++page[0]
                totalPages[0] = data.totalPages
                return@getData data
            },
            callback = callback
        )
    }

    fun insert(postcardQuery: PostcardQuery, page: IntArray, data: PostcardsData) {
        // Missing or empty pages are not stored.
        if (data.postcards == null || data.postcards.isEmpty()) return

        getTableByKey(postcardQuery.type)?.let {
            table = it
        } ?: return
        performanceKey = getEvent(postcardQuery)
        val type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        val map = Mapper.gson.fromJson<Any>(Mapper.gson.toJson(data), type) as LinkedTreeMap<String, Any>
        // The page counter already points past the loaded page
        val key = getPostcardsKey(page[0] - 1, postcardQuery)

        // Rebuilding the key reads remote config, the date and the hour again, so a change between
        // load and insert stores the page under a key other than the one it was loaded with.
        if (key == "") return

        map["key"] = key
        // Example: loading page 0 moves the counter to 1, so insert rebuilds the key for page 0
        // and stores 0 as the page, matching the key getPostcards built for that load.
        map["page"] = page[0] - 1
        insertDocument(map, key)
    }
}
