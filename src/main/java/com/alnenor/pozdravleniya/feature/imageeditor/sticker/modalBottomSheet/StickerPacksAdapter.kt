/*
 * Shows sticker packs as a horizontal-style list of round icons, with a loading row wherever the
 * list holds null and a selector mark on the chosen pack. Binding a pack row goes through setView,
 * which loads the icon with Glide and, on a first failure, retries once with the next CDN link if
 * the view still shows the same position. The try number that last succeeded is kept in
 * lastLoadTryNr and used as the starting try for later binds. Selection changes come in through
 * setSelectedItemPosition and new data through setList, while clicks and loading requests go out
 * through StickerPackSelection.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.util.WeakHashMap

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.alnenor.pozdravleniya.feature.imageeditor.R

import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil

class StickerPacksAdapter(
    private val activity: Activity,
    private val stickerPackSelection: StickerPackSelection,
    private var stickersHeader: ArrayList<StickersPack?>,
    internal val logService: ActivityLogService)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the pack whose selector is shown; it starts at the first row.
     */
    private var selectedItemPosition : Int = 0
    private val itemNotSelected = 0
    private val itemSelected = 1
    private val itemLoading = 2
    /**
     * Shared by all binds: once a load succeeds on try 1, later rows start at try 1 and so get no
     * further retry.
     */
    private val lastLoadTryNr = intArrayOf(0)
    /**
     * Last position each icon view was bound to; a posted retry checks it so a recycled view is
     * not loaded with an old row's image, and weak keys let dropped views be collected.
     */
    private val boundPositions = WeakHashMap<ImageView, Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Selected and unselected rows share one layout; only the loading type gets its own.
        return if (viewType == itemLoading) {
            val loadingViewItem = LayoutInflater
                .from(activity)
                .inflate(R.layout.recommended_packs_loading, parent, false)
            LoadingViewHolder(loadingViewItem)
        } else {
            val view = LayoutInflater
                .from(activity)
                .inflate(R.layout.recommended_packs_menu_selected, parent, false)
            StickerPacksSelectedViewHolder(
                view, stickerPackSelection
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == itemLoading) {
            val loadingViewHolder = holder as LoadingViewHolder
            loadingViewHolder.lottieAnimationView.playAnimation()
            // Each time the loading row is bound it asks the selection callback for sticker packs.
            stickerPackSelection.getStickerPacks()
        } else {
            val stickersPacksSelectedViewHolder = holder as StickerPacksSelectedViewHolder
            // The callback stores the try number that worked, so the next bind starts from that
            // CDN link.
            setView(stickersPacksSelectedViewHolder.ivIcon, stickersPacksSelectedViewHolder.viewSelector, position, lastLoadTryNr[0]
            ) {
                lastLoadTryNr[0] = it
            }
        }
    }

    internal fun setView(ivIcon: ImageView,
                              viewSelector: View,
                              position: Int,
                              loadTryNr: Int,
                              onSuccess: (Int) -> Unit
    ) {
        // Stays empty when the entry at this position is null.
        var imgLink = ""
        // Recorded before the load so a retry posted by an earlier bind can see that the view has
        // moved on.
        boundPositions[ivIcon] = position
        val s: String = StorageUtil.getCdnLink(loadTryNr) + StorageUtil.getStickerImgUri()

        stickersHeader[position]?.let {
            // The built-in pack loads its first sticker's local asset; other packs load from the
            // CDN link for this try plus the sticker image path.
            imgLink = if(it.identifier == "default_stickers") {
                it.stickers[0].assetImageFullPath!!
            }  else {
                s + it.imgPath
            }
        }

        // Held in an array so the listener can read and raise it after setView returns.
        val finalLoadTryNr = intArrayOf(loadTryNr)

        Glide.with(ivIcon.context)
            .load(imgLink)
            .placeholder(R.drawable.placeholder_circle_grey)
            .apply(
                RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .addListener(object: RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?,
                                          model: Any?,
                                          target: Target<Drawable>,
                                          isFirstResource: Boolean): Boolean {
                    // Retry once with the next CDN link
                    if(finalLoadTryNr[0] < 1) {
                        // The retry is posted rather than started inside Glide's failure callback.
                        // Example: try 0 fails, then setView runs again with try 1; if that also
                        // fails, nothing more is posted.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            if (boundPositions[ivIcon] == position) {
                                setView(ivIcon, viewSelector, position, ++finalLoadTryNr[0], onSuccess)
                            }
                        }
                    }

                    // Each failure is logged; since the increment runs later in the posted block,
                    // the logged number is the try that failed.
                    val errorMessage = e?.message ?: ""
                    logService.logStorageErrorToYandex(
                        "stickerNotFound", errorMessage, "EditorStickerBottomSheet", finalLoadTryNr[0], s, imgLink)
                    // Returning false leaves Glide to finish its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean): Boolean {

                    LogUtil.d("mediaSuccessfullyLoaded", imgLink)
                    onSuccess(finalLoadTryNr[0])
                    return false
                }
            }).into(ivIcon)

        // Set on every bind because recycled views may still show an earlier row's selector state.
        viewSelector.visibility = if (position != selectedItemPosition) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return stickersHeader.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry marks the loading row; otherwise the type depends on whether the position
        // is the selected one.
        return if(stickersHeader[position] == null) {
            itemLoading
        } else if (position == selectedItemPosition) {
            itemSelected
        } else {
            itemNotSelected
        }
    }

    fun setSelectedItemPosition(selectedItemPosition: Int) {
        val prevSelectedItemPosition = this.selectedItemPosition
        this.selectedItemPosition = selectedItemPosition
        // Both the old and new rows are notified so each rebinds, and its view type and selector
        // are recomputed.
        notifyItemChanged(prevSelectedItemPosition)
        notifyItemChanged(selectedItemPosition)
    }

    fun setList(listStickerPacks: ArrayList<StickersPack?>?) {
        // A null list is ignored; no change is notified here.
        if(listStickerPacks != null) this.stickersHeader = listStickerPacks
    }
}
