/*
 * Shows stickers as square grid cells sized from the screen width. Each cell loads a round
 * thumbnail and shows a premium badge when the sticker is VIP, still locked and the user is not
 * subscribed. A tap logs the selection, then either sends an image path to the OnStickerSelected
 * callback or opens a PremiumDialog with this adapter as its listener. When the dialog reports an
 * activation, the sticker is marked free in the repository, and without cache it is also logged,
 * selected and the list is redrawn.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnenor.pozdravleniya.feature.imageeditor.R
import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.callbacks.OnStickerSelected
import com.alnenor.pozdravleniya.feature.imageeditor.utils.Utils
import kotlin.math.roundToInt
import ru.alnenor.pozdravleniya.app.core.models.stickers.Sticker
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface

class StickersAdapter(
    private val list: List<Sticker>,
    private val context: Context,
    private var callback: OnStickerSelected?,
    private var dialogManager: DialogManager,
    private var imageLoader: ImageLoader,
    private var repository: StickersRepository,
    private val log: ActivityLogService
) : RecyclerView.Adapter<StickersAdapter.StickerViewHolder>(),
    PremiumDialogEventListener {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Divisors of screen width in pixels, e.g. a 1080 px phone gives 1080 / 4.5 = 240 px per cell.
     */
    private val tabletDimension = 6.5
    private val phoneDimension = 4.5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val view = layoutInflater.inflate(R.layout.item_sticker, parent, false)
        return StickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {

        val stickerItem = list[position]

        // The try count saved from the previous successful load is passed in, and onSuccess stores
        // the new count, or 0 when the loader reports null.
        imageLoader.loadRoundImage(
            stickerItem.isLocalImage,
            holder.ivSticker,
            getImagePath(position),
            0,
            lastLoadTryNr[0],
            object : LoadInterface<Int> {
                override fun onSuccess(data: Int?) {
                    lastLoadTryNr[0] = data ?: 0
                }

                override fun onFails(netState: NetworkState) {}
            })

        // A null id marks a bundled asset sticker, which never shows the badge, and
        // short-circuiting here keeps the id!! from running on null.
        if (list[position].id == null || repository.isStickerUnlocked(stickerItem.id!!)) {
            holder.ivIconPremium.visibility = View.GONE
        } else if (stickerItem.isVipContent!! && !SubsPreferenceUtil.isSubscribed()) {
            holder.ivIconPremium.visibility = View.VISIBLE
        } else {
            holder.ivIconPremium.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun getItem(position: Int): Sticker {
        return list[position]
    }

    /**
     * Asset stickers (null id) use their full asset path, while remote ones use imgLink, so
     * isLocalImage must agree with which path is returned.
     */
    private fun getImagePath(position: Int): String {
        return if (list[position].id == null) {
            list[position].assetImageFullPath
        } else {
            list[position].imgLink
        }
    }

    private fun getAssetMainImagePath(position: Int): String {
        return list[position].assetMainPath
    }

    /**
     * With no callback set, the selection is dropped without notice.
     */
    private fun selectSticker(path: String, isLocalImage: Boolean) {
        if (callback != null) {
            callback!!.onStickerSelect(path, isLocalImage)
        }
    }

    /**
     * Tablets divide by 6.5 instead of 4.5, so they get more and smaller cells, e.g. 1600 / 6.5 =
     * 246.15, rounded to 246 px.
     */
    private fun getNecessaryHeight(): Int = (context.resources.displayMetrics.widthPixels /
            (if (Utils.isTablet(context))
                tabletDimension
            else
                phoneDimension)).roundToInt()

    inner class StickerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ivSticker: ImageView
        var ivIconPremium: ImageView

        init {
            ivSticker = itemView.findViewById<View>(R.id.sticker_image) as ImageView
            ivIconPremium = itemView.findViewById<View>(R.id.iv_premium_icon) as ImageView

            // The size is set once when the holder is created, with width equal to height so every
            // cell is square.
            itemView.layoutParams.height = getNecessaryHeight()
            itemView.layoutParams.width = getNecessaryHeight()

            itemView.setOnClickListener {

                // adapterPosition is -1 while the holder is not bound to an item, so the guard
                // prevents an out-of-range list lookup.
                if (adapterPosition >= 0) {
                    val item = getItem(adapterPosition)

                    // Only a VIP sticker that is still locked is logged as premium, whether or not
                    // the user is subscribed.
                    val withAd =
                        item.isVipContent != null && item.isVipContent!! && !repository.isStickerUnlocked(
                            item.id!!
                        )
                    logOnStickerSelect(item.image, withAd)

                    // Stickers with no VIP flag are selected by their asset main path rather than
                    // by the thumbnail path.
                    if (item.isVipContent != null) {

                        // For unsubscribed users, an unlocked VIP sticker is selected directly and
                        // a locked one opens the premium dialog.
                        if (item.isVipContent!! && !SubsPreferenceUtil.isSubscribed()) {
                            when {
                                item.isVipContent!! &&
                                        repository.isStickerUnlocked(item.id!!) ->
                                    selectSticker(
                                        getImagePath(adapterPosition),
                                        item.isLocalImage
                                    )
                                else -> openPremiumDialog(adapterPosition)
                            }
                        } else {
                            // Non-VIP stickers and any sticker tapped by a subscriber are selected
                            // without a dialog.
                            selectSticker(
                                path = getImagePath(
                                    adapterPosition
                                ), isLocalImage = item.isLocalImage
                            )
                        }

                    } else {
                        selectSticker(
                            path = getAssetMainImagePath(
                                adapterPosition
                            ), isLocalImage = item.isLocalImage
                        )
                    }
                }
            }
        }
    }

    private fun openPremiumDialog(position: Int) {

        val itemPremium = PremiumDialog.newInstance(
            getImagePath(position),
            R.string.premium_dialog_sticker_title,
            R.string.premium_dialog_continue_without_ad_title,
            position,
            null
        ).apply {
            // Registers this adapter as the dialog's PremiumDialogEventListener, so the two
            // overrides below receive the dialog's events.
            listenRewardedAd(this@StickersAdapter)
        }

        dialogManager.openPopup(context, itemPremium, PremiumDialog.TAG)
    }

    /**
     * Expects a non-null id at this position. When withCache is true, only the repository is
     * updated, with no log, selection or redraw.
     */
    override fun onPremiumItemActivated(position: Int, withCache: Boolean) {
        repository.markStickerAsFree(list[position].id!!, withCache)
        if (!withCache) {
            logStickerUnlocked(list[position].image)
            selectSticker(getImagePath(position), list[position].isLocalImage)
            // A full redraw rebinds every cell, so the premium badge of the unlocked sticker is
            // hidden.
            notifyDataSetChanged()
        }
    }

    override fun onRewardedAdDismissed() {
    }

    fun logOnStickerSelect(pathImage: String, isPremium: Boolean) {
        val paramsMap = hashMapOf<String, Any>()

        paramsMap["name"] = pathImage
        // The price field holds the string "premium" for a locked VIP sticker and "free" for any
        // other sticker.
        paramsMap["price"] = if (isPremium) "premium" else "free"
        log.logToRemoteProviders("Editor_stickerSelected", paramsMap)
    }

    private fun logStickerUnlocked(name: String) {
        val paramsMap = hashMapOf<String, Any>()

        paramsMap["name"] = name
        log.logToRemoteProviders("Editor_stickerUnlocked", paramsMap)

    }

    /**
     * The companion is shared by every StickersAdapter instance, so all adapters read and
     * overwrite the same try count.
     */
    companion object {
        // Try count reported by the last image load, passed to the next one
        private val lastLoadTryNr = IntArray(1)
    }
}
