/*
 * Groups two integer constants as compile-time values for shared use.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.utils

object ImageEditorDynamicFeatureConstants {
    const val DOWNLOAD_EDITOR_PERMISSION = 116
    const val STICKER_ACTIVITY_REQUEST = 115

}
