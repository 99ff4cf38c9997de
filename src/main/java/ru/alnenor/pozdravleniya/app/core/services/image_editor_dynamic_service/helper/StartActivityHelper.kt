/*
 * Declares how the editor flow launches the sticker preview screen for a postcard and how it
 * reports a failed preparation.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper

import android.app.Activity
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

interface StartActivityHelper {
    fun startActivity(activity: Activity, postcard: Postcard, onError: (String) -> Unit)
    fun notifyError(key: String, activity: Activity, errorMessage: String)
}
