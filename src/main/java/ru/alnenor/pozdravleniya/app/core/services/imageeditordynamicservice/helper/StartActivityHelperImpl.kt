/*
 * Opens the editor's sticker activity for a postcard and reports launch failures. startActivity
 * builds an explicit intent from a class name and starts it for a result. Any exception goes to
 * the caller's onError callback, which is expected to reach notifyError. notifyError shows a
 * snackbar anchored to the bottom navigation view and logs the error remotely under the caller's
 * key.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper

import android.app.Activity
import android.content.Intent
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.utils.ImageEditorDynamicFeatureConstants
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar

class StartActivityHelperImpl(
    private val bottomNavigationProvider: BottomNavigationProvider,
    private val snackBar: NotificationSnackBar,
    private val log: ActivityLogService
) : StartActivityHelper {
    private val stickerActivityPath =
        "com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity"

    override fun startActivity(activity: Activity, postcard: Postcard, onError: (String) -> Unit) {
        try {
            val intent = Intent()
            // The activity is addressed by a fully qualified name string inside the app's own
            // package, so no compile-time reference to the class is needed. If the class is not
            // present, the start call throws and the catch below handles it.
            intent.setClassName(
                activity.packageName,
                stickerActivityPath
            )

            intent.putExtra("FeatureType", "IMAGE")
            intent.putExtra("image", postcard)
            intent.putExtra("imageOrientation", 0)
            // The sticker activity's result returns to the activity's onActivityResult with
            // STICKER_ACTIVITY_REQUEST as the request code.
            activity.startActivityForResult(intent, ImageEditorDynamicFeatureConstants.STICKER_ACTIVITY_REQUEST)
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString, so onError always
            // receives a non-null string.
            onError(e.message.toString())
        }
    }

    override fun notifyError(key: String, activity: Activity, errorMessage: String) {
        // The snackbar must be bound to the activity and navigation view before show is called.
        // The key passed to show is fixed, so every failure shows the same notice, whatever
        // errorMessage says.
        snackBar.initNotificationSnackBar(
            activity, null, bottomNavigationProvider.getNavView()
        )
        snackBar.show("prepare_for_image_editing_failed")
        log.logToRemoteProviders(key, "source", errorMessage)
    }
}
