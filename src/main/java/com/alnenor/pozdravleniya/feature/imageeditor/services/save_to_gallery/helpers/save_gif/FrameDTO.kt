package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif

import android.graphics.Bitmap

/**
 * Класс, содержащий данные для каждого фрейма GIF анимации
 */
data class FrameDTO(
    val frame: Bitmap,
    val delay: Int
)
