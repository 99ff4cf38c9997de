package ru.alnenor.pozdravleniya.app.core.services.subscription.ui

import android.view.View
import com.android.billingclient.api.PaidStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment

class SubscriptionDialogTest : ServedConfigScreenTest() {

    @After
    fun unpay() {
        PaidStore.clear()
        SubsPreferenceUtil.setSubscriptionFromBillingRes(app, false)
    }

    private fun openSettings(): View {
        activity.goToSettings()
        return awaitScreen<SettingsFragment>().requireView()
    }

    /** Settings' VIP item opens the plans of GET subscriptions; billing answers unpaid, so buying unlocks nothing. */
    @Test
    fun vipOpensThePlansAndAnUnpaidPurchaseUnlocksNothing() {
        serveConfig {
            config("show_disable_ads_banner", "true")
            config("enable_continue_without_ad", "true")
        }
        launch()
        val vip = openSettings().requireViewById<View>(R.id.vip_item)
        assertEquals(View.VISIBLE, vip.visibility)
        vip.tap()
        await { (activity.supportFragmentManager.findFragmentByTag("SubscriptionDialog") as? SubscriptionDialog)?.isResumed == true }

        val dialog = activity.supportFragmentManager.findFragmentByTag("SubscriptionDialog") as SubscriptionDialog
        dialog.requireView().requireViewById<View>(R.id.tryForFreeBtn).tap()
        await { dialog.requireView().requireViewById<View>(R.id.progressBar).visibility == View.VISIBLE }
        assertFalse(SubsPreferenceUtil.isSubscribed())
        assertTrue(dialog.isAdded)
    }

    /** With billing set to paid by the test, the app is premium and settings' "manage subscription" shows the status dialog. */
    @Test
    fun paidSubscriptionIsPremiumAndShowsItsStatus() {
        PaidStore.buy("premium_1_month")
        serveConfig { }
        launch()
        await { SubsPreferenceUtil.isSubscribed() }

        val manage = openSettings().requireViewById<View>(R.id.control_subs_item)
        assertEquals(View.VISIBLE, manage.visibility)
        manage.tap()
        await { (activity.supportFragmentManager.findFragmentByTag(SubsStatusDialog.TAG) as? SubsStatusDialog)?.isResumed == true }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(SubsStatusDialog.TAG))
    }
}
