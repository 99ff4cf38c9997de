/*
 * Opens a postcard from a deep link with the share bubbles switched on in the served config, then
 * taps the send button and the info area of the dialog that opens, and waits until the ads FAQ
 * dialog is resumed under its tag. The served config and the sent-postcard count are both set
 * before launch, so the app starts with them.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity

class AdsFaqDialogFullTest : ServedConfigScreenTest() {

    /** With the share bubbles switched on, the "why ads" bubble of a postcard's share sheet opens the ads FAQ. */
    @Test
    fun shareSheetBubbleOpensTheAdsFaq() {
        serveConfig { config("show_bubble_share_banners", "true") }
        // Stores a count of 3 sent postcards in the rate preferences before the activity starts.
        AppRatePreferenceUtil.setActualSentPostcards(app, 3)
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://greetings.example/birthday/mom/1"), app, MainActivity::class.java))
        awaitScreen<PostcardDetailsFragment>()
        // The detail page fills in after the deep link opens it, so the send button is awaited as
        // shown before it is tapped.
        await { activity.findViewById<View>(R.id.detail_button_send)?.isShown == true }
        activity.requireViewById<View>(R.id.detail_button_send).tap()

        // The dialog appears only after the tap, so each poll reads the latest dialog again until
        // its info area is shown.
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.click_area_info)?.isShown == true }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.click_area_info).tap()
        await { (activity.supportFragmentManager.findFragmentByTag(AdsFaqDialogFull.TAG) as? AdsFaqDialogFull)?.isResumed == true }
    }
}
