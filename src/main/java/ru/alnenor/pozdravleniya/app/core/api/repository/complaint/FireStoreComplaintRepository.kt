/*
 * Reads and stores the complaint response in the Firestore "complaints" collection through the
 * base repository, keyed by the app language. getComplaints passes getData the key and a mapper
 * that rebuilds ComplaintResponse from the untyped data through a Gson JSON round trip.
 * insertComplaints flattens a response into a generic map and writes it under the same key.
 * Because the key holds the current app language, a response stored in one language is found again
 * only while the app uses that language.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.complaint

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.complaint.ComplaintResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreComplaintRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService,
) : BaseFireStoreRepository<ComplaintResponse>(
    db = db,
    logService = logService,
    performanceService = performanceService,
    performanceKey = PerformanceKeys.FIRE_STORE_COMPLAINT,
    errorTag = "fire_store_complaint_req_failed",
    insertErrorTag = "fire_store_complaint_insert_failed",
    table = "complaints"
) {
    /**
     * App language "ru" gives "apiType:complaints;lang:ru;appType:android;version:1107".
     */
    private fun getComplaintsKey(): String {
        return "apiType:complaints;lang:" + TranslatesUtil.getAppLang() + ";appType:android;version:1107"
    }

    fun getComplaints(callback: LoadDataInterface<ComplaintResponse>) {
        getData(key = getComplaintsKey(), mapper = { response ->
            Mapper.gson.fromJson(Mapper.gson.toJson(response.data), ComplaintResponse::class.java)
        }, callback = callback)
    }

    fun insertComplaints(response: ComplaintResponse) {
        // A response with an empty data list is not stored.
        if (response.data.isEmpty()) return
        val map: LinkedTreeMap<String, Any> = Mapper.gson.fromJson(
            Mapper.gson.toJson(response),
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        )
        // the document also stores its own lookup key
        map["key"] = getComplaintsKey()
        // The key is built a second time here; both calls read the app language, so they match
        // unless the language changes between them.
        insertDocument(map, getComplaintsKey())
    }

}
