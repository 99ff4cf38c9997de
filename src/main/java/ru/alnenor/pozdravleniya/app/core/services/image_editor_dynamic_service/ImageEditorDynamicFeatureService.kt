/*
 * Contract for opening the image editor for a postcard, fetching the editor ahead of time, and
 * resuming after a permission result.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service

import android.app.Activity
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

interface ImageEditorDynamicFeatureService {
    fun goToImageEditor(activity: Activity?, postcard: Postcard, onResult: (Int) -> Unit = {})
    fun download(activity: Activity?)
    fun onPermissionResult(activity: Activity, resultCode: Int)
}
