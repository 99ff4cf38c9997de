/*
 * Caches pages of sticker packs in the Firestore "sticker_packs" collection, keyed by type, page
 * number and app language. getStickerPacks reads through BaseFireStoreRepository.getData. Its
 * mapper rebuilds StickersData and also advances the caller's page counter and records the total
 * page count. insertStickerPacks writes a fetched page under the same key shape. The page it is
 * given must be the page number that was read before the counter advanced.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.stickers

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersData
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreStickersRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<StickersData>(
    db = db,
    logService = logService,
    performanceService = performanceService,
    performanceKey = PerformanceKeys.FIRE_STORE_STICKER_PACKS,
    errorTag = "fire_store_stickers_req_failed",
    insertErrorTag = "fire_store_stickers_insert_failed",
    table = "sticker_packs"
) {

    private fun getStickersKey(page: Int, type: String): String {
        return "apiType:stickers" +
                ";type:$type" +
                ";page:$page" +
                ";lang:${TranslatesUtil.getAppLang()}" +
                ";appType:android" +
                ";version:1107"
    }

    /**
     * currentPage and totalPages are one-element arrays shared with the caller and used as mutable
     * holders. The key uses currentPage[0] as it is when the call is made, and the mapper later
     * writes back into both arrays.
     */
    fun getStickerPacks(
        currentPage: IntArray,
        totalPages: IntArray,
        type: String,
        callback: LoadDataInterface<StickersData>
    ) {
        return getData(key = getStickersKey(currentPage[0], type), mapper = {
            Mapper.gson.fromJson(Mapper.gson.toJson(it.data), StickersData::class.java).apply {
                // Pre-increment: with currentPage[0] = 3, the key uses page 3, then currentPage[0]
                // becomes 4 and nextPage is set to 4. Each time the mapper is invoked, the counter
                // advances again.
                nextPage = ++currentPage[0]
                // Copies the total page count from the cached payload into the caller's holder.
                totalPages[0] = this.totalPages
            }
        }, callback)
    }

    fun insertStickerPacks(page: Int, type: String, stickerPacks: StickersData) {
        // Empty pages are not cached.
        if (stickerPacks.stickerPacks.isEmpty())
            return

        // Round-trip through JSON to get a plain map that Firestore can store
        val map = Mapper.gson.fromJson<Any>(
            Mapper.gson.toJson(stickerPacks),
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        ) as LinkedTreeMap<String, Any>

        // Must get the page number the data was fetched for, or the key will not match what
        // getStickerPacks builds when it reads.
        val key = getStickersKey(page = page, type = type)
        map["key"] = key
        insertDocument(document = map, key = key)
    }
}
