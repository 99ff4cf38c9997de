/*
 * Callbacks a pack list uses to switch packs and request more.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet

interface StickerPackSelection {
    fun onStickerPackSelected(adapterPosition: Int)
    fun getStickerPacks()
}
