/*
 * Reads and writes lists of category children in the Firestore "categories" collection through the
 * shared base repository. Each list is keyed by a string built from its full slug. get passes the
 * base getData that key, plus a mapper that turns the untyped response data into
 * CategoryChildrenRes and takes out its nested children list. insert wraps a list in the same
 * shape, flattens it to a generic map and stores it under the same key, so both methods must build
 * the key the same way for a stored list to be found again.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChild
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChildrenRes
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface

/**
 * The base class gets the performance key, the two error tags and the collection name from here,
 * so this class only builds keys and shapes data.
 */
class FireStoreCategoryChildrenRepository(
    db: FirebaseFirestore,
    performanceService: AppPerformanceService,
    logService: ActivityLogService,
) : BaseFireStoreRepository<List<CategoryChild>>(
    db = db,
    logService = logService,
    performanceService = performanceService,
    performanceKey = PerformanceKeys.FIRE_STORE_CATEGORY_CHILDREN,
    errorTag = "fire_store_category_children_req_failed",
    insertErrorTag = "fire_store_category_children_insert_failed",
    table = "categories"
) {
    /**
     * get and insert both use this string, so changing its format stops earlier inserted documents
     * from matching lookups; fullSlug "birthday/mom" gives
     * "apiType:categoryChildren;fullSlug:birthday/mom;appType:android;version:1107".
     */
    private fun getKey(fullSlug: String): String {
        return "apiType:categoryChildren;fullSlug:$fullSlug;appType:android;version:1107"
    }

    fun get(fullSlug: String, callback: LoadDataInterface<List<CategoryChild>>) {
        // response.data has no type, so it is written back to JSON and parsed as
        // CategoryChildrenRes; the result is the children of its single wrapper CategoryChild.
        getData(key = getKey(fullSlug), mapper = { response ->
            Mapper.gson.fromJson(
                Mapper.gson.toJson(response.data),
                CategoryChildrenRes::class.java
            ).data.children
        }, callback = callback)
    }

    fun insert(
        fullSlug: String,
        data: List<CategoryChild>,
    ) {
        // An empty list is skipped, so no document is written for that slug.
        if (data.isEmpty()) return
        // Wraps the list in one CategoryChild inside CategoryChildrenRes, the same shape that get
        // later reads back through data.children.
        val res = CategoryChildrenRes(CategoryChild(children = data))

        // The JSON round trip to a string-keyed map gives insertDocument a plain structure and
        // leaves room to add the key field.
        val map: LinkedTreeMap<String, Any> = Mapper.gson.fromJson(
            Mapper.gson.toJson(res),
            object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
        )
        val key = getKey(fullSlug)
        // the document also stores its own lookup key
        map["key"] = key
        insertDocument(map, key)
    }

}
