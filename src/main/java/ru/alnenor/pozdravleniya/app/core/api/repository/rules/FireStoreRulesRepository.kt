/*
 * Caches rules text per rules type in the Firestore "rules" collection, using the shared reading
 * and writing logic of BaseFireStoreRepository. Both getRules and insertRules build their key with
 * getKey, which combines the type with the current app language. Reads pass a mapper that turns
 * the stored document back into the plain rules string. Writes wrap the string in RulesResponse
 * before storing it.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.rules

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.RulesResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreRulesRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<String>(
    db = db,
    logService = logService,
    performanceService = performanceService,
    performanceKey = PerformanceKeys.FIRE_STORE_RULES,
    errorTag = "fire_store_rules_req_failed",
    insertErrorTag = "fire_store_rules_insert_failed",
    table = "rules"
) {

    /**
     * Because the key includes the app language, rules cached in one language are not found after
     * the language changes.
     */
    private fun getKey(type: String): String {
        return "apiType:rules" +
                ";type:$type" +
                ";lang:${TranslatesUtil.getAppLang()}" +
                ";appType:android" +
                ";version:1107"
    }

    fun getRules(type: String, callback: LoadDataInterface<String>) {
        // The mapper turns the document's field map back into JSON, parses it as RulesResponse and
        // hands only its data string to the callback.
        return getData(key = getKey(type), mapper = {
            Mapper.gson.fromJson(Mapper.gson.toJson(it.data), RulesResponse::class.java).data
        }, callback)
    }

    fun insertRules(type: String, data: String) {
        // Unlike the reels and sticker inserts, this one has no emptiness check, so an empty
        // string is stored as well.
        val rulesResponse = RulesResponse(data)
        // Round-trip through JSON to get a plain map that Firestore can store
        val map = Mapper.gson.fromJson<Any>(
            Mapper.gson.toJson(rulesResponse),
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        ) as LinkedTreeMap<String, Any>

        val key = getKey(type)
        // The key is written into the document itself so the stored entry carries the same string
        // getRules looks up.
        map["key"] = key
        insertDocument(document = map, key = key)
    }
}
