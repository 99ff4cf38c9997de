/*
 * Caches name categories in Firestore under a string key built from a slug and the app language.
 * getNames builds the key and passes it to the inherited getData with a mapper that turns the
 * record into a NameCategory, and the result reaches the callback. insertNames builds the same key
 * and stores a category through insertDocument. A stored category is found again only with the
 * same slug and the same language.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.names

import com.google.firebase.firestore.FirebaseFirestore
import ru.alnenor.pozdravleniya.app.core.api.mappers.mapDocumentSnapshotToNameCategory
import ru.alnenor.pozdravleniya.app.core.api.mappers.mapNamesListToDocumentSnapshot
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.name.NameCategory
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreNamesRepository(
    db: FirebaseFirestore,
    logService: ActivityLogService,
    performanceService: AppPerformanceService
) : BaseFireStoreRepository<NameCategory>(
    db,
    logService,
    performanceService,
    PerformanceKeys.FIRE_STORE_NAMES,
    "fire_store_names_req_failed",
    "fire_store_names_insert_failed",
    "names"
) {

    /**
     * Joins fixed fields with the slug and the current app language, so one slug gives a different
     * key for each language.
     */
    private fun getNamesKey(fullSlug: String): String {
        return "apiType:names;fullSlug:$fullSlug;lang:${TranslatesUtil.getAppLang()};appType:android;version:1107"
    }

    fun getNames(
        fullSlug: String, callback: LoadDataInterface<NameCategory>
    ) {
        getData(
            getNamesKey(fullSlug),
            mapper = {
                it.mapDocumentSnapshotToNameCategory()
            },
            callback = callback
        )
    }

    fun insertNames(fullSlug: String, nameCategory: NameCategory) {
        // Categories with no names are never stored.
        if (nameCategory.names.isEmpty()) return
        val data = nameCategory.mapNamesListToDocumentSnapshot()
        val key = getNamesKey(fullSlug)
        // The key is also written into the stored document, next to the mapped names.
        data["key"] = key

        insertDocument(data, key)
    }
}
