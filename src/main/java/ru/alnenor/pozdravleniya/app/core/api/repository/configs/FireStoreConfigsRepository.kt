/*
 * Reads and stores ConfigData in the Firestore "configs" collection through the base repository.
 * The lookup key combines the custom-ads flag, app language, current date and hour, and a country
 * value from remote config. A stored document is therefore found again only when every one of
 * these inputs is the same at the get as at the insert. get passes getData the key and a mapper
 * that rebuilds ConfigData from the untyped data through a Gson JSON round trip. insert flattens
 * ConfigData into a generic map and writes it under a newly built key.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.configs

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.models.ConfigData
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * Unlike the other Firestore repositories, this one also holds RemoteConfigService, because the
 * key reads a country value from it.
 */
class FireStoreConfigsRepository(
    db: FirebaseFirestore,
    private val frcService: RemoteConfigService,
    logService: ActivityLogService,
    performanceService: AppPerformanceService,
) : BaseFireStoreRepository<ConfigData>(
    db = db,
    logService = logService,
    performanceService = performanceService,
    performanceKey = PerformanceKeys.FIRE_STORE_CONFIGS_RESPONSE,
    errorTag = "fire_store_configs_req_failed",
    insertErrorTag = "fire_store_configs_insert_failed",
    table = "configs"
) {
    // the key changes every hour, so cached configs expire hourly
    private fun getKey(withCustomAds: Boolean): String {
        // The date and hour are read from the clock at call time, so two calls made on either side
        // of an hour boundary produce different keys.
        val date = DateUtils.getDate()
        val hour = DateUtils.getTime("HH")
        // withCustomAds true, language "en", hour "14" and country "DE" give
        // "apiType:configs;withCustomAds:true;lang:en;date:<getDate
        // value>;hour:14;country:DE;appType:android;version:1107".
        return "apiType:configs;withCustomAds:$withCustomAds;lang:${TranslatesUtil.getAppLang()};date:$date;hour:$hour;country:${frcService.getStringValue("country")};appType:android;version:1107"
    }

    fun get(withCustomAds: Boolean, callback: LoadDataInterface<ConfigData>) {
        // it.data arrives untyped and is turned into ConfigData by a JSON round trip.
        getData(getKey(withCustomAds), mapper = {
            Mapper.gson.fromJson(Mapper.gson.toJson(it.data), ConfigData::class.java)
        }, callback = callback)
    }

    /**
     * This insert has no emptiness check, so every ConfigData passed in is written.
     */
    fun insert(withCustomAds: Boolean, data: ConfigData) {
        val map: LinkedTreeMap<String, Any> = Mapper.gson.fromJson(
            Mapper.gson.toJson(data),
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        )
        // The key is built once and used for both the stored field and the document, so the two
        // match even if the hour changes during the call.
        val key = getKey(withCustomAds)
        // the document also stores its own lookup key
        map["key"] = key
        insertDocument(map, key)
    }

}
