/*
 * Declares how the image editor saves its result: saveJPG takes a finished bitmap, and saveGIF
 * also takes the source GifDrawable and a target frame size. Both report through an optional
 * StickerView.SaveListener, and cancel stops the work of one SaveFileType.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.SaveFileType
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

interface SaveToGalleryService {
    fun saveJPG(
        context: Context,
        postcard: Postcard,
        bmp: Bitmap,
        saveListener: StickerView.SaveListener?
    )

    fun saveGIF(
        context: Context,
        postcard: Postcard,
        gifDrawable: GifDrawable,
        bmp: Bitmap,
        width: Int,
        height: Int,
        saveListener: StickerView.SaveListener?
    )

    fun cancel(type: SaveFileType)
}
