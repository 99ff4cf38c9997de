/*
 * Routes each save to a helper chosen by format. saveJPG passes its arguments unchanged to
 * SaveJpgHelper, saveGIF passes them to SaveGifHelper, and cancel picks the helper that matches
 * the SaveFileType. No state is held here, so threading, progress and results are all handled
 * inside the helpers.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.SaveFileType
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif.SaveGifHelper
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_png.SaveJpgHelper
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

class SaveToGalleryServiceImpl(
    private val saveJpgHelper: SaveJpgHelper,
    private val saveGifHelper: SaveGifHelper
) : SaveToGalleryService {
    override fun saveJPG(
        context: Context,
        postcard: Postcard,
        bmp: Bitmap,
        saveListener: StickerView.SaveListener?
    ) {
        saveJpgHelper.save(context, postcard, bmp, saveListener)
    }

    override fun saveGIF(
        context: Context,
        postcard: Postcard,
        gifDrawable: GifDrawable,
        bmp: Bitmap,
        width: Int,
        height: Int,
        saveListener: StickerView.SaveListener?
    ) {
        saveGifHelper.save(context, postcard, gifDrawable, bmp, width, height, saveListener)
    }

    override fun cancel(type: SaveFileType) {
        // Only the helper of the given type is cancelled, so a save in the other format keeps
        // running.
        when (type) {
            SaveFileType.JPG -> {
                saveJpgHelper.cancel()
            }
            SaveFileType.GIF -> {
                saveGifHelper.cancel()
            }
        }
    }
}
