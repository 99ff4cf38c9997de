/*
 * Caches the details of a single postcard in Firestore under a key built from the slug and two
 * flags, with-video and with-text. getPostcard passes the key to the inherited getData; its mapper
 * rebuilds a PostcardData by writing the document's field map to JSON with Gson and parsing it
 * back. insertPostcard turns a PostcardData into a string-keyed map the same way and stores it
 * under the same key. This key carries no language, unlike the names key.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.postcard

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardData
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface

class FireStorePostcardRepository(
    db: FirebaseFirestore,
    logService: ActivityLogService,
    performanceService: AppPerformanceService
) : BaseFireStoreRepository<PostcardData>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_POSTCARD,
    "fire_store_postcard_req_failed",
    "fire_store_postcard_insert_failed",
    "postcard_details"
) {

    private fun getPostcardKey(fullSlug: String, withVideo: Boolean, withText: Boolean): String {
        return "apiType:deepLink;fullSlug:$fullSlug;withVideo:$withVideo;withText:$withText;appType:android;version:1107"
    }

    fun getPostcard(
        fullSlug: String,
        withVideo: Boolean,
        withText: Boolean,
        callback: LoadDataInterface<PostcardData>
    ) {
        getData(
            getPostcardKey(fullSlug, withVideo, withText),
            mapper = {
                Mapper.gson.fromJson(Mapper.gson.toJson(it.data), PostcardData::class.java)
            },
            callback = callback
        )
    }

    fun insertPostcard(fullSlug: String, withVideo: Boolean, withText: Boolean, data: PostcardData) {
        // Details without a postcard are not stored.
        if (data.postcard == null) return

        // Writing to JSON and reading it back as a LinkedTreeMap gives a plain field map that
        // insertDocument accepts, and the key is then added to it.
        val type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        val map = Mapper.gson.fromJson<Any>(Mapper.gson.toJson(data), type) as LinkedTreeMap<String, Any>
        val key = getPostcardKey(fullSlug, withVideo, withText)
        map["key"] = key
        insertDocument(map, key)
    }
}
