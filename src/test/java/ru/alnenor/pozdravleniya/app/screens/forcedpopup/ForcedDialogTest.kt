/*
 * Serves a config whose forced_popup is switched on with a close button and a link, launches the
 * app and waits for the ForcedDialog under its tag. Once the popup is shown, the popup preferences
 * must say it need not open again. The popup's positive button must then start an ACTION_VIEW for
 * the config's link.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.util.ForcedPreferences

class ForcedDialogTest : ServedConfigScreenTest() {

    /** The config's forced popup opens at the start, at most once a day; its button opens its link. */
    @Test
    fun startOpensTheForcedPopupOfTheConfigAndItsButtonOpensTheLink() {
        serveConfig {
            // The whole popup setting is one JSON string, stored as a single remote-config
            // property.
            config("forced_popup", """{"image": "/posts/thumbs/forced.jpg", "link": "https://greetings.example/new", "show": 1, "is_popup": 1, "with_close_btn": 1}""")
        }
        launch()
        await { (activity.supportFragmentManager.findFragmentByTag(ForcedDialog.TAG) as? ForcedDialog)?.isResumed == true }
        // Checked right after the popup opens, this shows the once-a-day limit is recorded on
        // opening.
        assertFalse(ForcedPreferences.needToOpenPopup(app))

        val popup = (activity.supportFragmentManager.findFragmentByTag(ForcedDialog.TAG) as ForcedDialog).requireView()
        popup.requireViewById<View>(R.id.forced_dialog_positive).tap()
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://greetings.example/new", link.dataString)
    }
}
