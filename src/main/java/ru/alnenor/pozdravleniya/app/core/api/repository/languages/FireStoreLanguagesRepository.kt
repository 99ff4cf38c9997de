/*
 * Reads and caches the language list in Firestore through the shared base repository, under a key
 * made from app language and the request parameter. getLanguages passes that key to getData along
 * with a lambda that maps the stored data back to LanguageResponse. insertLanguages serializes a
 * response into a string-keyed map, adds the same key as a field and stores it.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.languages

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.language.LanguageResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * Репозиторий для получения языков из FireStore
 */
class FireStoreLanguagesRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<LanguageResponse>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_LANGUAGES,
    "fire_store_languages_req_failed",
    "fire_store_languages_insert_failed",
    "languages"
) {
    /**
     * The key depends only on app language and param. For example, lang en with param "birthday"
     * always gives a key starting "apiType:languages;lang:en;param:birthday", whatever the date.
     */
    private fun getLanguagesKey(param: String): String {
        val lang = TranslatesUtil.getAppLang()
        return "apiType:languages;lang:$lang;param:$param;appType:android;version:1107"
    }

    fun getLanguages(param: String, callback: LoadDataInterface<LanguageResponse>) {
        return getData(getLanguagesKey(param), { response ->
            val data = Mapper.gson.toJson(response.data)

            // The stored data is turned back into JSON first, so that Gson can rebuild a
            // LanguageResponse from it.
            Mapper.gson.fromJson(
                data,
                LanguageResponse::class.java
            )
        }, callback)
    }

    fun insertLanguages(param: String, data: LanguageResponse) {
        // A response whose data is empty is not stored.
        if (data.data.isEmpty()) return

        val dataMapType = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type

        val dataToWrite = Mapper.gson.toJson(data)
        // Serializing and then parsing gives a mutable string-keyed map, so the lookup key can be
        // written into the stored document itself.
        val dataMap = Mapper.gson.fromJson(dataToWrite, dataMapType) as LinkedTreeMap<String, Any>

        val key = getLanguagesKey(param)

        dataMap["key"] = key

        insertDocument(dataMap, key)
    }
}
