/*
 * Caches reels API responses in the Firestore "reels" collection, one document per request, each
 * found by its "key" field. getKey builds that string from slug, page, onlyVideo and the
 * remote-config country. insert stores a response under the key and get looks it up, so both sides
 * must pass the same arguments to get a hit.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.reels

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.tasks.await
import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.ReelsResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService

class FireStoreReelsRepository(
    private val frcService: RemoteConfigService,
    private val db: FirebaseFirestore,
    private val logService: ActivityLogService
) {

    private val table = "reels"

    /**
     * Suspends until Firestore answers and returns at most one matching document; the snapshot is
     * empty when nothing was stored under the key.
     */
    suspend fun get(key: String?): QuerySnapshot {
        return db.collection(table).whereEqualTo("key", key).limit(1).get().await()
    }

    /**
     * For slug "birthday", page 2, onlyVideo false the key is
     * "apiType:reels;fullSlug:birthday;page:2;country:" plus the configured country and
     * ";withVideo:true;onlyVideo:false;appType:android;version:1107". Country is read at call
     * time, so a changed config value no longer matches entries written earlier.
     */
    fun getKey(fullSlug: String, page: Int, onlyVideo: Boolean): String {
        return "apiType:reels" +
                ";fullSlug:$fullSlug" +
                ";page:$page" +
                ";country:${frcService.getStringValue("country")}" +
                ";withVideo:${true}" +
                ";onlyVideo:${onlyVideo}" +
                ";appType:android" +
                ";version:1107"
    }

    fun insert(fullSlug: String, page: Int, onlyVideo: Boolean, data: ReelsResponse) {
        // Empty pages are not cached.
        if (data.data.postcards.isEmpty())
            return

        val key = getKey(fullSlug = fullSlug, page = page, onlyVideo = onlyVideo)
        // Round-trip through JSON to get a plain map that Firestore can store
        val map = Mapper.gson.fromJson<Any>(
            Mapper.gson.toJson(data),
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        ) as LinkedTreeMap<String, Any>
        map["key"] = key

        LogUtil.d("FireStore", "Insert: ${map["key"]}")
        // add creates a new document with a generated id on each call, so inserting the same key
        // twice stores two documents, and get's limit(1) returns one of them. The write is not
        // awaited: insert returns at once and a failure is only reported to the activity log.
        val documentRef = db.collection(table).add(map)
        documentRef
            .addOnSuccessListener {
                LogUtil.d("FireStore", "Insert: Success: ${map["key"]}")
            }
            .addOnFailureListener {
                logService.logToYandex(
                    "fire_store_reels_insert_failed",
                    mapOf("cause" to (it.message ?: "Unknown error"))
                )
            }
    }
}
