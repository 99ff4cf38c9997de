/*
 * Holds two fixed integer codes used by the image editor feature.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.utils

object ImageEditorDynamicFeatureConstants {
    const val STICKER_ACTIVITY_REQUEST = 115
    const val DOWNLOAD_EDITOR_PERMISSION = 116
}
