/*
 * Stores and reads subscription data in the Firestore collection "subscriptions" through
 * BaseFireStoreRepository, one document per key. Reading gives getData a lambda that serialises
 * the document snapshot's data map to JSON with Gson and parses it back as SubscriptionsData.
 * Writing does the reverse, turning SubscriptionsData into a string-keyed map with an added "key"
 * field. Both paths build their key the same way, so the document used depends on the app language
 * at the moment of the call.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.subscription

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreSubscriptionsRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<SubscriptionsData>(
    db = db,
    logService = logService,
    performanceService = performanceService,
    performanceKey = PerformanceKeys.FIRE_STORE_SUBSCRIPTION,
    errorTag = "fire_store_subscription_req_failed",
    insertErrorTag = "fire_store_subscription_insert_failed",
    table = "subscriptions"
) {
    /**
     * Builds the key from fixed parts and the current app language. With language "ru" it yields
     * "apiType:subscriptions;lang:ru;appType:android;version:1107".
     */
    private fun getSubscriptionsKey(): String {
        return "apiType:subscriptions;lang:${TranslatesUtil.getAppLang()};appType:android;version:1107"
    }

    fun getSubscriptions(callback: LoadDataInterface<SubscriptionsData>) {
        getData(getSubscriptionsKey(), { documentSnapshot ->
            val subscriptionsDataJson =
                Mapper.gson.toJson(documentSnapshot.data)
            Mapper.gson.fromJson(
                subscriptionsDataJson,
                SubscriptionsData::class.java
            )
        }, callback)
    }

    fun insertSubscriptions(
        data: SubscriptionsData
    ) {
        // A payload with no subscriptions returns early, so an empty list is never written under
        // the key.
        if (data.subscriptions.isEmpty()) return
        // Round-trip through JSON to get a plain map for the document
        val mapType: Type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        val dataAsJson = Mapper.gson.toJson(data)
        val dataAsObj: LinkedTreeMap<String, Any> = Mapper.gson.fromJson(dataAsJson, mapType)
        val subscriptionsKey = getSubscriptionsKey()
        // The same key string is stored in the body as "key" and also passed to insertDocument.
        insertDocument(
            dataAsObj.apply { put("key", subscriptionsKey) },
            subscriptionsKey
        )
    }
}
