/*
 * Tests the app-rating dialog. Before launch, the test stores an app-enters count of 5, a
 * sent-postcards count of 2, and a popup date of -1 under the rate popup's preference key. It then
 * waits for RateDialog by tag and taps "later". The dialog must go away, and the date check for
 * the same key must report false afterwards.
 */
package ru.alnenor.pozdravleniya.app.screens.rating

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest

class RateDialogTest : MainActivityScreenTest() {

    /** With enough app enters and sent postcards and its date come, the start opens the rating dialog; "later" puts it off. */
    @Test
    fun startOpensTheRatingDialogWhenItsTimeHasCome() {
        AppRatePreferenceUtil.setActualAppEnters(app, 5)
        AppRatePreferenceUtil.setActualSentPostcards(app, 2)
        // The date is written under the same file and key that isOverDate reads at the end of the
        // test.
        PreferenceUtil.setOpenPopupDate(app, -1, PrefFile.PREF_NAME.key, "app_rate_popup_date_key")
        launch()
        await { (activity.supportFragmentManager.findFragmentByTag(RateDialog.TAG) as? RateDialog)?.isResumed == true }

        val dialog = activity.supportFragmentManager.findFragmentByTag(RateDialog.TAG) as RateDialog
        dialog.requireView().requireViewById<View>(R.id.rate_dialog_later).tap()
        await { activity.supportFragmentManager.findFragmentByTag(RateDialog.TAG) == null }
        // A false result for day count 3 shows that tapping "later" changed the stored date for
        // this key.
        assertFalse(PreferenceUtil.isOverDate(app, 3, PrefFile.PREF_NAME.key, "app_rate_popup_date_key"))
    }
}
