/*
 * Selects which helper's save SaveToGalleryServiceImpl.cancel stops.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers

enum class SaveFileType {
    GIF,
    JPG
}
