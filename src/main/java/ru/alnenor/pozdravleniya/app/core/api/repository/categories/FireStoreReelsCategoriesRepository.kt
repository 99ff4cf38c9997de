/*
 * Caches and reads reels category responses in the "categories_from_reels" Firestore collection,
 * keyed by a string that includes the language, country, weekday and hour. Unlike the other
 * repositories, get suspends and returns the raw QuerySnapshot, and it has no timeout or metrics.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.categories

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.tasks.await
import ru.alnenor.pozdravleniya.app.core.api.mappers.mapDataToDocumentSnapshot
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoriesResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreReelsCategoriesRepository(
    private val frcService: RemoteConfigService,
    private val logService: ActivityLogService,
    private val db: FirebaseFirestore
) {

    private val table = "categories_from_reels"

    /**
     * await() suspends until the task completes and throws its exception on failure, so callers
     * must catch errors and also check for an empty snapshot.
     */
    suspend fun get(key: String): QuerySnapshot {
        return db.collection(table).whereEqualTo("key", key).limit(1L).get().await()
    }

    fun getKey(): String {
        // Uses the same format as the postcard slider key minus the order segment, but the entry
        // lives in a separate collection.
        return "apiType:categoriesSlider;lang:${TranslatesUtil.getAppLang()};dayOfWeek:${DateUtils.getDayOfWeek()};hour:${DateUtils.getTime("HH")};country:${frcService.getStringValue("country")};appType:android;version:1107"
    }

    fun insert(data: CategoriesResponse) {

        // An empty category list is not stored.
        if (data.data.isEmpty()) return

        val key = getKey()

        val map = data.mapDataToDocumentSnapshot()
        // The same key is written into the document so that get(getKey()) in the same hour finds
        // it.
        map["key"] = key
        LogUtil.d("FireStore","Insert: ${map["key"]}")

        db.collection(table).add(map).addOnSuccessListener {
            LogUtil.d("FireStore","Insert: Success: ${map["key"]}")
        }.addOnFailureListener {
            logService.logToYandex(
                "fire_store_reels_categories_insert_failed", mapOf(
                    "cause" to (it.message ?: "Unknown error"), "key" to key,
                )
            )
        }
    }
}
