/*
 * Declares how a postcard bitmap is saved as a JPEG, with progress, success and error reported to
 * an optional listener.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_png

import android.content.Context
import android.graphics.Bitmap
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

interface SaveJpgHelper {
    fun save(context: Context, postcard: Postcard, bmp: Bitmap, saveListener: StickerView.SaveListener?)
    fun cancel()
}
