/*
 * Declares how a postcard is opened in the image editor's sticker screen and how a failure to open
 * it is reported.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper

import android.app.Activity
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

interface StartActivityHelper {
    fun startActivity(activity: Activity, postcard: Postcard, onError: (String) -> Unit)
    fun notifyError(key: String, activity: Activity, errorMessage: String)
}
