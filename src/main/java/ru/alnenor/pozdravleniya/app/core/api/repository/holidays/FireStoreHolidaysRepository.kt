/*
 * Reads and caches holiday lists in Firestore through the shared base repository. Each entry is
 * found by a string key built from app language, country and either the requested month or the
 * current day and hour. getHolidays passes that key and a mapping lambda to getData, and the
 * lambda turns the stored data into a (months, holidays) pair for the callback. insertHolidays
 * rebuilds the same key and stores the pair as a flat map. Both methods must build the key from
 * the same inputs, or a stored document will not match a later read.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.holidays

import android.util.Pair

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.holiday.Holiday
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidaysData
import ru.alnenor.pozdravleniya.app.core.models.holiday.Month
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * Репозиторий для получения праздников из FireStore
 */
class FireStoreHolidaysRepository(
    db: FirebaseFirestore,
    private val frcService: RemoteConfigService,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<Pair<List<Month>, List<Holiday>>>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_HOLIDAYS,
    "fire_store_holidays_req_failed",
    "fire_store_holidays_insert_failed",
    "holidays"
) {
    /**
     * An empty month selects the day-and-hour form, so that key changes every hour. For example,
     * lang ru, day 05 and hour 14 give a key containing "lang:ru;currentDayOfTheMonth:05;hour:14".
     * A non-empty month such as "03" gives a key that does not depend on the clock. The country
     * part comes from remote config.
     */
    private fun getHolidaysKey(month: String): String {
        val lang = TranslatesUtil.getAppLang()
        val currentDayOfTheMonth = DateUtils.getDate("dd")
        val hour = DateUtils.getTime("HH")
        val country = frcService.getStringValue("country")

        return if (month.isEmpty())
            "apiType:holidays;lang:$lang;currentDayOfTheMonth:$currentDayOfTheMonth;hour:$hour;country:$country;appType:android;version:1107"
        else
            "apiType:holidays;lang:$lang;month:$month;country:$country;appType:android;version:1107"
    }

    fun getHolidays(monthParam: String, callback: LoadDataInterface<Pair<List<Month>, List<Holiday>>>) {
        return getData(getHolidaysKey(monthParam), { response ->
            val data = Mapper.gson.toJson(response.data)

            val holidaysData = Mapper.gson.fromJson(
                data,
                HolidaysData::class.java
            )

            val months = holidaysData.months
            val holidays = holidaysData.holidays

            Pair(months, holidays)
        }, callback)
    }

    fun insertHolidays(monthParam: String, data: Pair<List<Month>, List<Holiday>>) {
        // Skips storing only when both lists are empty; a pair with just one empty list is still
        // written.
        if (data.first.isEmpty() && data.second.isEmpty()) return

        // Passes the pair's second element (holidays) before its first (months).
        val holidaysData = HolidaysData(data.second, data.first)

        val dataMapType = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type

        val dataToWrite = Mapper.gson.toJson(holidaysData)
        // Serializing and then parsing into a string-keyed map lets the lookup key be added as a
        // field next to the serialized lists.
        val dataMap = Mapper.gson.fromJson(dataToWrite, dataMapType) as LinkedTreeMap<String, Any>

        val key = getHolidaysKey(monthParam)

        dataMap["key"] = key

        insertDocument(dataMap, key)
    }
}
