/*
 * Tests the notifications-permission explainer. MainActivity is launched, and the test waits for
 * the dialog under its tag. Tapping the action button must lead to a system request that includes
 * POST_NOTIFICATIONS.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup

import android.Manifest
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest

class NotificationsPermissionsDialogTest : MainActivityScreenTest() {

    /** Without the notifications permission the start explains it, and the explainer's button asks the system for it. */
    @Test
    fun startExplainsAndThenAsksForTheNotificationsPermission() {
        launch()
        // The dialog is added after the start, so the safe cast yields null until it exists; the
        // test waits until the dialog is both present and resumed.
        await { (activity.supportFragmentManager.findFragmentByTag(NotificationsPermissionsDialog.TAG) as? NotificationsPermissionsDialog)?.isResumed == true }

        val dialog = activity.supportFragmentManager.findFragmentByTag(NotificationsPermissionsDialog.TAG) as NotificationsPermissionsDialog
        dialog.requireView().requireViewById<View>(R.id.notification_dialog_action_button).tap()
        // lastRequestedPermission stays null until the activity requests a permission, so this
        // wait confirms that the tap led to a request.
        await { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }
}
