/*
 * Holds one sticker-pack row's icon and selector views and reports taps to StickerPackSelection
 * with the row's current adapter position.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alnenor.pozdravleniya.feature.imageeditor.R

class StickerPacksSelectedViewHolder(
    itemView: View,
    private val stickerPackSelection: StickerPackSelection
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener(View.OnClickListener {
            // Read at tap time, so it reflects moves since binding and can be NO_POSITION while
            // the row is being removed.
            val position = adapterPosition
            stickerPackSelection.onStickerPackSelected(position)
        })
    }

    var ivIcon: ImageView = itemView.findViewById(R.id.iv_sticker_pack_image)!!
    var viewSelector: View = itemView.findViewById(R.id.view_selector)!!
}
