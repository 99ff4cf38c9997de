/*
 * Loads paged sticker packs from either FireStore or the API, depending on a remote-config switch.
 * It tracks the page position in single-element arrays that are shared by reference with both
 * backing repositories. A FireStore failure falls back to the API, and an empty FireStore page is
 * filled by inserting the API result. Callers use `reset` or `resetPage` to restart paging and
 * `isLastPageLoaded` to stop requesting more.
 */
package ru.alnenor.pozdravleniya.app.core.services.stickers.persistence

import android.content.Context

import java.io.IOException

import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.ApiStickersRepository
import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.FireStoreStickersRepository
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersData
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface

class StickersRepository(
    private val networkService: NetworkService,
    private val premPref: PremiumElementsPreferences,
    private val fireStoreStickersRepository: FireStoreStickersRepository,
    private val apiStickersRepository: ApiStickersRepository,
    private val frcService: RemoteConfigService,
    private val context: Context
) {
    /**
     * Single-element arrays let the repositories they are passed to update the page counters in
     * place, so those updates are visible here.
     */
    var currentPage = intArrayOf(1)
    var totalPage = intArrayOf(0)

    private fun getApiStickerPacks(
        needToInsertIntoFireStore: Boolean,
        currentPage: IntArray, totalPage: IntArray, type: String,
        callBack: LoadDataInterface<StickersData>
    ) {
        // The requested page is captured before the call, because the callee may change
        // `currentPage[0]` before `onSuccess` runs. The FireStore insert must use the page that
        // was actually requested.
        val page = currentPage[0]
        apiStickersRepository.getStickerPacks(currentPage, totalPage, type, object : LoadInterface<StickersData> {
            override fun onSuccess(data: StickersData) {
                // This is true only on the fallback from an EMPTY FireStore result, so API data is
                // copied into FireStore to fill that page.
                if (needToInsertIntoFireStore)
                    fireStoreStickersRepository.insertStickerPacks(page, type, data)
                callBack.onSuccess(data)
            }

            override fun onFails(netState: NetworkState) {
                callBack.onFails(netState)
            }
        })
    }

    private fun getFiresStoreStickerPacks(
        currentPage: IntArray, totalPage: IntArray, type: String,
        callBack: LoadDataInterface<StickersData>
    ) {
        fireStoreStickersRepository.getStickerPacks(currentPage, totalPage, type, object :
            LoadDataInterface<StickersData> {
            override fun onSuccess(data: StickersData?) {
                callBack.onSuccess(data)
            }

            // Falls back to the API; an empty FireStore page gets filled from the API result
            override fun onFails(netState: NetworkState) {
                // Failure states other than EMPTY still fall back to the API, but nothing is
                // inserted into FireStore.
                getApiStickerPacks(
                    netState.state == State.EMPTY,
                    currentPage, totalPage, type, callBack
                )
            }
        })
    }

    fun getStickersList(
        resetPage: Boolean, type: String,
        callback: LoadDataInterface<StickersData>
    ) {
        // Without a network connection the request is dropped and the callback is never invoked,
        // so callers get neither success nor failure.
        if (!networkService.isConnToNetwork) return
        // With `resetPage` false the existing position is kept, so repeated calls continue from
        // the current page.
        currentPage[0] = if (resetPage) 1 else currentPage[0]
        if (frcService.isFireStoreEnabledAsMainApi) {
            LogUtil.d("FireStore", "getStickerPacksFromFireStore: ${currentPage[0]}")
            getFiresStoreStickerPacks(currentPage, totalPage, type, callback)
        } else {
            LogUtil.d("FireStore", "getStickerPacksFromApi: ${currentPage[0]}")
            getApiStickerPacks(false,
                currentPage, totalPage, type, callback
            )
        }
    }

    fun reset() {
        totalPage[0] = 0
        currentPage[0] = 1
    }

    fun isLastPageLoaded(): Boolean {
        // Получаем значения
        val currentPage = currentPage[0]
        val totalPages = totalPage[0]

        // Example: with current page 3 and 2 total pages the result is true. A total of 0 means no
        // response has set it yet, so the result is false even when current exceeds it.
        return currentPage > totalPages && totalPages != 0
    }

    fun isStickerUnlocked(id: Int) = premPref.isStickerUnlocked(id)

    fun markStickerAsFree(id: Int, withCache: Boolean) {
        premPref.setStickerUnlocked(id, withCache)
    }

    /**
     * This is true after construction or `reset`, before any load has set a total page count.
     */
    fun needToRunFirstRequest() = totalPage[0] == 0

    @Throws(IOException::class)
    fun loadDefaultPack() = context.assets.list("default_stickers")?.toList()

}
