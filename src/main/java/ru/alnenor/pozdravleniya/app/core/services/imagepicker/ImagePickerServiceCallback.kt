/*
 * Receives image-pick outcomes: request start, chosen image path, permission prompts and errors.
 */
package ru.alnenor.pozdravleniya.app.core.services.imagepicker

interface ImagePickerServiceCallback {
    fun onPickImageRequest()
    fun onPickImage(imagePath: String)
    fun onAskPermissions(shouldOpenSettings: Boolean)
    fun onError(errorMsg: String)
}
