/*
 * Builds the sticker bottom sheet: a horizontal strip of pack icons, and a ViewPager with one
 * horizontal grid of stickers per pack. listStickerPacks and listRecyclerView are kept parallel by
 * index, and a null entry at the end of both stands for the loading row while more pages may come.
 * openDialog starts the flow: it shows an empty list with a loader when online, or the default
 * pack when offline. getStickerPacks then fetches pages from the repository, and each result is
 * appended on the main thread through addToStickerPacksList. The network receiver calls
 * getStickerPacks again when connectivity returns.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet

import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alnenor.pozdravleniya.feature.imageeditor.R
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter.StickersAdapter
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.callbacks.OnStickerSelected

import ru.alnenor.pozdravleniya.app.core.models.stickers.Sticker
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersData
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkReceiverType
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class BottomSheetStickers(
    private val uiHelper: BottomSheetUIHelper,
    private val dialogManager: DialogManager,
    private val imageLoader: ImageLoader,
    private val stickersRepository: StickersRepository,
    private var callback: OnStickerSelected,
    private val activity: StickerActivity,
    private val networkReceiver: NetworkReceiverService,
    private val log: ActivityLogService
) : StickerPackSelection {

    /**
     * API name passed to the repository with every page request.
     */
    private val editorApi = "editor"
    /**
     * Guards getStickerPacks against a second request while one is pending; notifyAdapters and
     * showDefaultStickersPack clear it.
     */
    private var loadingInProgress = false
    private var pagerAdapter: StickersPagerAdapter? = null
    private lateinit var pager: ViewPager
    private lateinit var recyclerViewPacks: RecyclerView
    private lateinit var adapterPacks: StickerPacksAdapter
    // Placeholder entry (null) appended to the pack list while more packs are loading
    private var loading: StickersPack? = null
    private var listStickerPacks: ArrayList<StickersPack?> = arrayListOf()
    /**
     * One page view per pack at the same index; null marks the loader slot or a padded default
     * slot.
     */
    private var listRecyclerView: ArrayList<RecyclerView?> = arrayListOf()
    private var onNetworkConnected: (Boolean) -> Unit = {}

    /**
     * Used when there is no connection or a request fails: the default pack replaces the list only
     * if nothing has loaded yet, but the toast is shown in every case.
     */
    private fun showDefaultStickersPack() {
        if (stickersRepository.needToRunFirstRequest()) {
            val defaultPack = stickersRepository.loadDefaultPack()
            val stickersPack = createDefaultStickerPack(defaultPack)
            initBottomSheetStickers(true, arrayListOf<StickersPack?>(stickersPack))
        }
        val errorMessage = TranslatesUtil.translate("check_internet_connection", activity)
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        loadingInProgress = false
    }

    /**
     * The pack adapter receives this same list object, so later in-place additions are visible to
     * it before notifyAdapters runs.
     */
    private fun initBottomSheetStickers(isDefault: Boolean, listStickerPacks: ArrayList<StickersPack?> = arrayListOf()) {
        this.listStickerPacks = listStickerPacks

        pager = activity.findViewById(R.id.pager_stickers)!!
        addOnPageChangeListener(pager)

        recyclerViewPacks = activity.findViewById(R.id.rv_sticker_packs)!!
        val horizontalLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewPacks.layoutManager = horizontalLayoutManager

        adapterPacks = StickerPacksAdapter(activity, this, listStickerPacks, log)
        recyclerViewPacks.adapter = adapterPacks
        recyclerViewPacks.itemAnimator = null

        // Page views are created before showLoader, so the null placeholder comes after the real
        // pages in both lists.
        addNewStickers(listStickerPacks)

        if (needToShowLoader(isDefault))
            showLoader()

        pagerAdapter = StickersPagerAdapter(listRecyclerView, listStickerPacks.size)
        pager.adapter = pagerAdapter

        attachAdapters()
    }

    private fun addOnPageChangeListener(pager: ViewPager) {
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The loader slot is null, so selecting it logs nothing.
                val pack = listStickerPacks[position]
                pack?.identifier?.let {
                    logStickerPackClicked(it)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Runs after a 500 ms delay on the main thread. hideLoader runs after addNewStickers, but the
     * new views are non-null, so the first null it removes is still the old placeholder. For
     * example, 3 packs plus a loader plus 2 new packs gives positionStart 3, then 5 packs, then 6
     * entries with the new loader, and notifyItemRangeInserted(3, 2).
     */
    fun addToStickerPacksList(isDefault: Boolean, stickersPacks: ArrayList<StickersPack?> = arrayListOf()) {
        Handler(Looper.getMainLooper()).postDelayed({
            addNewStickers(stickersPacks)
            hideLoader()
            val positionStart = listStickerPacks.size

            listStickerPacks.addAll(stickersPacks)

            if (needToShowLoader(isDefault))
                showLoader()

            pagerAdapter?.setSize(listStickerPacks.size)
            pager.adapter = pagerAdapter

            attachAdapters()
            notifyAdapters(positionStart, stickersPacks.size)
        }, 500)
    }

    /**
     * Default packs never get a loader; otherwise one is shown while more pages remain or the
     * first request is still outstanding.
     */
    private fun needToShowLoader(isDefault: Boolean): Boolean {
        return !isDefault && (!stickersRepository.isLastPageLoaded() || stickersRepository.needToRunFirstRequest())
    }

    private fun attachAdapters() {
        // For the default pack, the view list is padded with nulls up to the pack count, so the
        // index lookup below stays in range.
        if (isDefaultPack(ListUtil.getFirst(listStickerPacks)?.identifier)) {
            while (listRecyclerView.size < listStickerPacks.size)
                listRecyclerView.add(null)
        }
        for ((i, pack) in listStickerPacks.withIndex()) {
            // Null slots (loader or padding) are skipped, so only real page views get a grid.
            listRecyclerView[i]?.let { rcvPack ->
                createRecyclerView(rcvPack, pack?.stickers)
            }
        }
    }

    private fun isDefaultPack(id: String?): Boolean{
        return id == "default_stickers"
    }

    private fun addNewStickers(list: ArrayList<StickersPack?>) {
        // A default pack starts a fresh view list instead of appending to the old one.
        if (isDefaultPack(ListUtil.getFirst(list)?.identifier)) {
            listRecyclerView = arrayListOf()
        }

        for (i in 0 until list.size) {
            val newPack = RecyclerView(ContextThemeWrapper(activity, R.style.VerticalRecyclerView))
            newPack.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Logs a swipe only when dragging starts while the grid can still scroll
                        // to the right.
                        if (recyclerView.canScrollHorizontally(1)) {
                            log.logToYandex("Editor_stickersSwipe")
                        }
                    }
                }
            })

            listRecyclerView.add(newPack)
        }
    }

    private fun createRecyclerView(rcvPack: RecyclerView, list: List<Sticker>?) {
        // The integer resource becomes the span count of a horizontal grid, so it sets the number
        // of rows.
        val rowsNumber = activity.resources?.getInteger(R.integer.stickers_row_max)
        rcvPack.layoutManager = rowsNumber?.let { uiHelper.getGridLayoutManager(it) }
        // A null sticker list leaves the page without an adapter; otherwise the adapter gets its
        // own copy of the list.
        rcvPack.adapter = list?.let {
            StickersAdapter(
                it.toList(),
                activity,
                callback,
                dialogManager,
                imageLoader,
                stickersRepository,
                log
            )
        }
        rcvPack.clipToPadding = false
        rcvPack.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onStickerPackSelected(adapterPosition: Int) {
        // Jumps without animation, and the icon strip is highlighted to match.
        pager.setCurrentItem(adapterPosition, false)
        adapterPacks.setSelectedItemPosition(adapterPosition)
    }

    override fun getStickerPacks() {
        // Skips the request while one is in flight or once the repository reports the last page.
        if (!loadingInProgress && !stickersRepository.isLastPageLoaded()) {
            loadingInProgress = true
            stickersRepository.getStickersList(false, editorApi, object : LoadDataInterface<StickersData> {
                override fun onSuccess(data: StickersData?) {
                    addToStickerPacksList(false, data?.stickerPacks as ArrayList<StickersPack?>)
                }

                override fun onFails(netState: NetworkState) {
                    showDefaultStickersPack()
                }
            })
        }
    }

    /**
     * For a null list, an empty pack without an identifier is returned. For ["a", "b"], the
     * identifier is "default_stickers", the tray image is "a", and there is one Sticker per image
     * in the same order.
     */
    private fun createDefaultStickerPack(defaultPackList: List<String>?): StickersPack {
        val stickersPack = StickersPack()

        defaultPackList?.let {
            stickersPack.identifier = "default_stickers"
            stickersPack.setTrayImageFile(ListUtil.getFirst(defaultPackList))
            stickersPack.stickers = ArrayList(defaultPackList.size)

            defaultPackList.forEachIndexed { index, pack ->
                val sticker = Sticker()
                sticker.image = pack
                stickersPack.stickers?.add(index, sticker)
            }
        }

        return stickersPack
    }

    /**
     * Clearing loadingInProgress here, after the adapters update, is what allows the next page
     * request.
     */
    private fun notifyAdapters(stickersPacksPositionStart: Int, newItemsCount: Int) {
        adapterPacks.setList(listStickerPacks)
        adapterPacks.notifyItemRangeInserted(stickersPacksPositionStart, newItemsCount)
        pagerAdapter?.setAllStickers(listRecyclerView)
        pagerAdapter?.setSize(listStickerPacks.size)
        pagerAdapter?.notifyDataSetChanged()
        loadingInProgress = false
    }

    /**
     * Acts only before the first request has run, so reopening the sheet keeps the packs already
     * loaded.
     */
    fun openDialog(isConnectedToInternet: Boolean) {
        if (stickersRepository.needToRunFirstRequest()) {
            listenOnNetworkReceiver()
            if (isConnectedToInternet)
                initBottomSheetStickers(false)
            else showDefaultStickersPack()
        }
    }

    private fun listenOnNetworkReceiver() {
        // On reconnect, the next page is requested; getStickerPacks ignores the call if loading is
        // already in progress or finished.
        onNetworkConnected = {
            if (it) {
                getStickerPacks()
            }
        }
        networkReceiver.registerNetworkReceiver(activity, NetworkReceiverType.EDITOR_STICKER_BOTTOM_SHEET, onNetworkConnected)
    }

    /**
     * The receiver holds the lambda that was registered, so it must be unregistered; replacing the
     * field alone would not stop it. Resetting the repository makes the next openDialog start
     * over.
     */
    fun reset() {
        onNetworkConnected = {}
        networkReceiver.unregisterReceiver(NetworkReceiverType.EDITOR_STICKER_BOTTOM_SHEET)
        stickersRepository.reset()
    }

    private fun showLoader() {
        // loading is never assigned, so null is added to both lists.
        listStickerPacks.add(loading)
        listRecyclerView.add(null)
    }

    private fun hideLoader() {
        // Removes only the first null from each list.
        listStickerPacks.remove(loading)
        listRecyclerView.remove(null)
    }

    fun logStickerPackClicked(packName: String){
        log.logToYandex("Editor_stickerPackIconClicked", hashMapOf<String, Any>("name" to packName))
    }
}
