/*
 * Reads and writes the anniversary list as a single Firestore document in the anniversaries table.
 * It passes its table, performance key and error tags to BaseFireStoreRepository, which carries
 * out the actual fetch and insert. Reads and writes use the same key, which is built from the app
 * language, so each language maps to its own document. A write wraps the list in the
 * AnniversaryResponse shape that the read mapper unwraps again.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.anniversary

import com.google.firebase.firestore.FirebaseFirestore

import ru.alnenor.pozdravleniya.app.core.api.mappers.mapDataToDocumentSnapshot
import ru.alnenor.pozdravleniya.app.core.api.mappers.mapDocumentSnapshotToData
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary
import ru.alnenor.pozdravleniya.app.core.models.anniversary.AnniversaryCategory
import ru.alnenor.pozdravleniya.app.core.models.anniversary.AnniversaryResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreAnniversariesRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService
) : BaseFireStoreRepository<List<Anniversary>>(
    db = db,
    logService = logService,
    performanceService = performanceService,
    performanceKey = PerformanceKeys.FIRE_STORE_ANNIVERSARIES,
    errorTag = "fire_store_anniversaries_req_failed",
    insertErrorTag = "fire_store_anniversaries_insert_failed",
    table = "anniversaries"
) {

    /**
     * For example, with app language ru the key is
     * apiType:anniversaries;lang:ru;appType:android;version:1107, so changing the language selects
     * a different document.
     */
    private fun getAnniversariesKey() = "apiType:anniversaries;lang:${TranslatesUtil.getAppLang()};appType:android;version:1107"

    fun getAnniversaries(callback: LoadDataInterface<List<Anniversary>>) {
        // The mapper casts AnniversaryResponse.data to AnniversaryCategory, so a document stored
        // in another shape fails that cast.
        super.getData(key = getAnniversariesKey(),
            mapper = { (it.mapDocumentSnapshotToData<AnniversaryResponse>().data as AnniversaryCategory).anniversaries },
            callback = callback)
    }

    fun insertAnniversaries(data: List<Anniversary>) {
        // An empty list is never written, so the stored document stays as it was.
        if (data.isEmpty()) return
        val anniversaryResponse = AnniversaryResponse(
            AnniversaryCategory(data)
        )

        val mappedData = anniversaryResponse.mapDataToDocumentSnapshot()
        val key = getAnniversariesKey()
        // The key is also stored inside the document as a field named key, next to the mapped
        // data.
        mappedData["key"] = key
        super.insertDocument(document = mappedData,
            key = key)
    }
}
