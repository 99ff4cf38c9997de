/*
 * Launches the sticker preview activity by its class name inside the app's own package and hands
 * it the postcard, a feature type and an orientation as extras. Any exception thrown while
 * launching goes to the caller's onError instead of propagating. notifyError is independent of
 * startActivity: it anchors the snack bar to the bottom navigation view, shows a fixed message key
 * and sends the error text to remote logging under the caller's key.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper

import android.app.Activity
import android.content.Intent
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.utils.ImageEditorDynamicFeatureConstants
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar
import ru.alnenor.pozdravleniya.app.core.utilities.FeatureType

class StartActivityHelperImpl(
    private val bottomNavigationProvider: BottomNavigationProvider,
    private val snackBar: NotificationSnackBar,
    private val log: ActivityLogService
) : StartActivityHelper {

    /**
     * The class is resolved by name at launch time, so if no activity with this name is found,
     * startActivity throws and the catch below reports it.
     */
    private val stickerActivityPath: String =
        "com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity"

    override fun startActivity(
        activity: Activity,
        postcard: Postcard,
        onError: (String) -> Unit
    ) {
        try {
            Intent().apply {
                setClassName(activity.packageName, stickerActivityPath)
                putExtra("FeatureType", FeatureType.IMAGE.name)
                putExtra("image", postcard)
                putExtra("imageOrientation", 0)
            }.let {
                // The result returns to the calling activity's onActivityResult with
                // STICKER_ACTIVITY_REQUEST as the request code.
                activity.startActivityForResult(it, ImageEditorDynamicFeatureConstants.STICKER_ACTIVITY_REQUEST)
            }
        } catch (e: Exception) {
            // A null exception message reaches onError as the string "null".
            onError(e.message.toString())
        }
    }

    override fun notifyError(key: String, activity: Activity, errorMessage: String) {
        // The snack bar is anchored to the current bottom navigation view on every call, before
        // show.
        bottomNavigationProvider.navView.let { bottomNavView ->
            snackBar.initNotificationSnackBar(activity, null, bottomNavView)
        }
        // The user sees only this fixed key; errorMessage goes to the log alone.
        snackBar.show("prepare_for_image_editing_failed")
        log.logToRemoteProviders(key, "source", errorMessage)
    }
}
