/*
 * Turns an animated GifDrawable plus a bitmap into a saved GIF at the given width and height,
 * reporting through the optional listener; cancel stops a save that is in progress.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

interface SaveGifHelper {
    fun save(
        context: Context,
        postcard: Postcard,
        gifDrawable: GifDrawable,
        bmp: Bitmap,
        width: Int,
        height: Int,
        saveListener: StickerView.SaveListener?
    )

    fun cancel()
}
