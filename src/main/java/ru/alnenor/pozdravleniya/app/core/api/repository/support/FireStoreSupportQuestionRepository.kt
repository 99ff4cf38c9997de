/*
 * Stores and reads support questions in the Firestore collection "support_questions" through
 * BaseFireStoreRepository, one document per key. Reading gives getData a lambda that turns the
 * document snapshot's data map into JSON with Gson and parses it as QuestionsResponse. Writing
 * converts a QuestionsResponse into a string-keyed map, adds a "key" field and inserts it. Both
 * directions build the key the same way, so the document chosen follows the app language current
 * at each call.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.support

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.support.QuestionsResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreSupportQuestionRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<QuestionsResponse>(
    db = db,
    logService = logService,
    performanceService = performanceService,
    performanceKey = PerformanceKeys.FIRE_STORE_SUPPORT_QUESTIONS,
    errorTag = "fire_store_support_questions_req_failed",
    insertErrorTag = "fire_store_support_questions_insert_failed",
    table = "support_questions"
) {
    /**
     * Combines fixed parts with the current app language. For language "en" the key is
     * "apiType:support_questions;lang:en;appType:android;version:1107".
     */
    private fun getSupportQuestionsKey(): String {
        return "apiType:support_questions;lang:${TranslatesUtil.getAppLang()};appType:android;version:1107"
    }

    fun getSupportQuestions(callback: LoadDataInterface<QuestionsResponse>) {
        getData(getSupportQuestionsKey(), { documentSnapshot ->
            val supportQuestionsJson = Mapper.gson.toJson(documentSnapshot.data)
            Mapper.gson.fromJson(
                supportQuestionsJson,
                QuestionsResponse::class.java
            )
        }, callback)
    }

    fun insertSupportQuestions(
        supportQuestionCategory: QuestionsResponse
    ) {
        // A response whose data list is empty returns early, so no document is written for it.
        if (supportQuestionCategory.data.isEmpty()) return
        // Round-trip through JSON to get a plain map for the document
        val mapType: Type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        val dataAsJson = Mapper.gson.toJson(supportQuestionCategory)
        val dataAsObj: LinkedTreeMap<String, Any> = Mapper.gson.fromJson(dataAsJson, mapType)
        val supportQuestionsKey = getSupportQuestionsKey()
        // The key string is put into the map as "key" and also passed as the document key, so both
        // hold the same value.
        insertDocument(
            dataAsObj.apply { put("key", supportQuestionsKey) },
            supportQuestionsKey
        )
    }
}
