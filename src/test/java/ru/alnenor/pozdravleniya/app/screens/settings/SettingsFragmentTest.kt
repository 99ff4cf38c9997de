/*
 * Tests the settings screen reached from the home toolbar. One test taps each item in turn and
 * checks the result: the subscription item is hidden, rate opens RateDialog, invite shows a new
 * dialog, contact us starts a chooser around a mailto intent, the tutorial item starts
 * CommonActivity, and language opens LanguageFragment. The order matters, because later checks
 * read the activity's queue of started intents.
 */
package ru.alnenor.pozdravleniya.app.screens.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog

class SettingsFragmentTest : MainActivityScreenTest() {

    /**
     * Settings from the home toolbar: no "manage subscription" while unsubscribed; rate opens the
     * rating dialog, invite a friend a share sheet, contact us an e-mail, "how to close ads" the
     * tutorial activity, language the language list.
     */
    @Test
    fun homeToolbarOpensSettingsWhoseItemsDoTheirJobs() {
        launch()
        awaitScreen<HomeFragment>()
        // The toolbar button appears only after the home screen has built its view, so the test
        // waits for it before the tap.
        await { activity.findViewById<View>(R.id.home_to_categories) != null }
        activity.requireViewById<View>(R.id.home_to_categories).tap()
        val settings = awaitScreen<SettingsFragment>().requireView()
        assertEquals(View.GONE, settings.requireViewById<View>(R.id.control_subs_item).visibility)

        settings.requireViewById<View>(R.id.rate_item).tap()
        await { activity.supportFragmentManager.findFragmentByTag(RateDialog.TAG)?.isResumed == true }

        // The rate dialog is remembered so the next wait can tell the share sheet apart from it.
        val rateDialog = ShadowDialog.getLatestDialog()
        settings.requireViewById<View>(R.id.invite_item).tap()
        await { ShadowDialog.getLatestDialog().let { it != rateDialog && it?.isShowing == true } }

        // One second of main-looper time is run so that delayed work from the share sheet finishes
        // before the intent queue is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The queue is cleared so that nextStartedActivity returns the intent started by "contact
        // us" and nothing queued earlier.
        shadowOf(activity).clearNextStartedActivities()
        settings.requireViewById<View>(R.id.contact_us).tap()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real intent in EXTRA_INTENT, and that intent's data must be a bare
        // mailto URI.
        assertEquals("mailto:", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString())

        settings.requireViewById<View>(R.id.settings_close_interstitial_tutorial).tap()
        assertEquals(CommonActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        settings.requireViewById<View>(R.id.language_item).tap()
        assertNotNull(awaitScreen<LanguageFragment>())
    }
}
