/*
 * Caches category lists in the "categories" Firestore collection under composite string keys. The
 * keys are built from the app language and the remote-config country, and slider keys also include
 * the day of week and hour. Each public getter builds its key, picks a performance key and
 * delegates to the base getData. Each insert method builds the same key, so a list written now can
 * be found later by the matching getter. Because slider keys include the hour, a slider lookup
 * only finds entries written in the same hour of the same weekday.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.categories

import com.google.firebase.firestore.FirebaseFirestore
import ru.alnenor.pozdravleniya.app.core.api.mappers.Mapper
import ru.alnenor.pozdravleniya.app.core.api.mappers.mapDataToDocumentSnapshot
import ru.alnenor.pozdravleniya.app.core.api.repository.base.BaseFireStoreRepository
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardCategoriesResponse
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class FireStoreCategoriesRepository(
    db: FirebaseFirestore,
    private val frcService: RemoteConfigService,
    performanceService: AppPerformanceService,
    logService: ActivityLogService,
) : BaseFireStoreRepository<List<Category>>(
    db, logService, performanceService, PerformanceKeys.FIRE_STORE_MENU_POSTCARD_CATEGORIES,
    "fire_store_categories_req_failed", "fire_store_categories_insert_failed",
    "categories",
) {

    /**
     * Shared by all three public getters, which differ only in the metric they record and the
     * lookup key.
     */
    private fun getCategoriesMenu(
        callback: LoadDataInterface<List<Category>>,
        performanceKey: PerformanceKeys,
        key: String,
    ) {
        // Set before getData so the metric that is started, stopped and logged is this menu's; the
        // field holds whichever value the latest call set.
        this.performanceKey = performanceKey
        getData(key, {
            // Round-trips the snapshot's field map through JSON into PostcardCategoriesResponse
            // and keeps only its data list; Gson ignores the extra "key" field.
            Mapper.gson.fromJson(
                Mapper.gson.toJson(it.data), PostcardCategoriesResponse::class.java
            ).data
        }, callback)
    }

    private fun getCategoriesMenuKey(): String {
        // With app language ru and country RU this yields
        // "apiType:categoriesMenu;lang:ru;country:RU;appType:android;version:1107". The reader and
        // the writer must build identical strings.
        return "apiType:categoriesMenu;lang:${TranslatesUtil.getAppLang()};country:${frcService.getStringValue("country")};appType:android;version:1107"
    }

    private fun getReelsSliderKey(): String {
        // Adds the weekday and a two-digit hour, so a cache entry written at 14:05 is matched
        // again only by a lookup between 14:00 and 14:59 on the same weekday.
        return "apiType:reelsSlider;lang:${TranslatesUtil.getAppLang()};dayOfWeek:${DateUtils.getDayOfWeek()};hour:${
            DateUtils.getTime("HH")
        };country:${frcService.getStringValue("country")};appType:android;version:1107"
    }

    private fun getSliderMenuKey(order: String): String {
        // The order argument becomes part of the key, so each order value gets its own cache
        // entry.
        return "apiType:categoriesSlider;lang:${TranslatesUtil.getAppLang()};order:$order;dayOfWeek:${DateUtils.getDayOfWeek()};hour:${
            DateUtils.getTime("HH")
        };country:${frcService.getStringValue("country")};appType:android;version:1107"
    }

    private fun insertCategories(data: List<Category>, key: String) {
        // Empty lists are never cached, so a later lookup reports a failure rather than returning
        // an empty list.
        if (data.isEmpty()) return
        val response = PostcardCategoriesResponse(data)
        val map = response.mapDataToDocumentSnapshot()
        // Added after conversion so that getData's whereEqualTo("key", key) query can find this
        // document.
        map["key"] = key
        insertDocument(map, key)
    }

    fun getCategoriesMenu(
        callback: LoadDataInterface<List<Category>>,
    ) {
        getCategoriesMenu(callback, PerformanceKeys.FIRE_STORE_MENU_POSTCARD_CATEGORIES, getCategoriesMenuKey())
    }

    fun getReelsSliderMenu(
        callback: LoadDataInterface<List<Category>>,
    ) {
        getCategoriesMenu(callback, PerformanceKeys.FIRE_STORE_SLIDER_REELS_CATEGORIES, getReelsSliderKey())
    }

    fun getSliderMenu(
        order: String,
        callback: LoadDataInterface<List<Category>>,
    ) {
        getCategoriesMenu(callback, PerformanceKeys.FIRE_STORE_SLIDER_POSTCARD_CATEGORIES, getSliderMenuKey(order))
    }

    fun insertCategoriesMenu(data: List<Category>) {
        insertCategories(data, getCategoriesMenuKey())
    }

    fun insertCategoriesSlider(order: String, data: List<Category>) {
        insertCategories(data, getSliderMenuKey(order))
    }

    fun insertReelsSlider(data: List<Category>) {
        insertCategories(data, getReelsSliderKey())
    }
}
