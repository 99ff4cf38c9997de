/*
 * Tests the update popup. The companion flag of PlayUpdates decides whether the
 * FakeAppUpdateManager that AppUpdateManagerFactory.create returns reports an immediate update.
 * With an update, the test checks the button texts and that "Обновить" starts a VIEW intent for
 * the app's store page and closes the popup. Without an update, no popup may appear. The flag is
 * static, so it is reset after each test.
 */
package ru.alnenor.pozdravleniya.app.screens.update

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest

/** Play's update service is the host: its library's FakeAppUpdateManager answers for it, through AppUpdateManagerFactory. */
@Config(shadows = [UpdatePopupDialogTest.PlayUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class UpdatePopupDialogTest : MainActivityScreenTest() {

    @Implements(AppUpdateManagerFactory::class)
    class PlayUpdates {
        companion object {
            /**
             * The flag is read each time create is called, so it must be set before launch.
             */
            var updateAvailable = false

            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply {
                // This reports available version code 2 with IMMEDIATE allowed. Without the flag,
                // the fake reports no update.
                if (updateAvailable) setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
            }
        }
    }

    /**
     * This runs after every test, so a true flag never leaks into the next test through the static
     * companion.
     */
    @After
    fun noUpdate() {
        PlayUpdates.updateAvailable = false
    }

    /** With an update on Play, the start opens the update popup, and "Обновить" opens the app's store page. */
    @Test
    fun anUpdateOpensThePopupWhoseUpdateOpensTheStorePage() {
        PlayUpdates.updateAvailable = true
        launch()
        await { (activity.supportFragmentManager.findFragmentByTag(UpdatePopupDialog.TAG) as? UpdatePopupDialog)?.isResumed == true }
        val popup = activity.supportFragmentManager.findFragmentByTag(UpdatePopupDialog.TAG) as UpdatePopupDialog
        assertEquals("Позже", popup.requireView().requireViewById<Button>(R.id.update_dialog_negative).text)
        val update = popup.requireView().requireViewById<Button>(R.id.update_dialog_positive)
        assertEquals("Обновить", update.text)

        update.tap()
        // The tap starts the store intent synchronously, so it is at the head of the
        // started-activities queue.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=ru.alnenor.pozdravleniya", store.dataString)
        await { activity.supportFragmentManager.findFragmentByTag(UpdatePopupDialog.TAG) == null }
    }

    /** Without an update, the start opens no update popup. */
    @Test
    fun withoutAnUpdateTheStartOpensNoPopup() {
        launch()
        // idle runs every task already due on the paused main looper, so a popup would have been
        // added by now if the start had opened one.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(UpdatePopupDialog.TAG))
    }
}
