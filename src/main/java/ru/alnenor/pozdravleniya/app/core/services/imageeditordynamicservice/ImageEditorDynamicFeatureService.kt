/*
 * Contract for opening an image editor shipped as a separately installed module, fetching that
 * module, and resuming once an activity result arrives.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice

import android.app.Activity
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

interface ImageEditorDynamicFeatureService {

    fun goToImageEditor(
        activity: Activity?,
        postcard: Postcard,
        onResult: (Int) -> Unit = {}
    )

    /**
     * Загрузка модуля
     */
    fun download(activity: Activity?)

    fun onPermissionResult(
        activity: Activity,
        resultCode: Int,
    )
}
