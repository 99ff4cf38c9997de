/*
 * Drives the subscription plans dialog and the status dialog through the settings screen, against
 * a served config and a billing state set through PaidStore. Each test serves its config, launches
 * MainActivity, opens settings, taps an item and then waits for the dialog fragment, found by its
 * tag, to be resumed.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.PaidStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionConstants
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment

class SubscriptionDialogTest : ServedConfigScreenTest() {

    @After
    fun unpay() {
        // Clears the bought products and also stores a not-subscribed billing result, so a premium
        // state bought in one test cannot carry into the next.
        PaidStore.clear()
        SubsPreferenceUtil.setSubscriptionFromBillingRes(app, false)
    }

    private fun openSettings(): View {
        activity.goToSettings()
        return awaitScreen<SettingsFragment>().requireView()
    }

    /**
     * Serves the two config flags before launch, opens settings and taps the VIP item, which must
     * be visible.
     */
    private fun openThePlans(): SubscriptionDialog {
        serveConfig {
            config("show_disable_ads_banner", "true")
            config("enable_continue_without_ad", "true")
        }
        launch()
        val vip = openSettings().requireViewById<View>(R.id.vip_item)
        assertEquals(View.VISIBLE, vip.visibility)
        vip.tap()
        // The safe cast gives null until the fragment is attached, so the wait keeps polling
        // instead of failing. Waiting for resumed, not just added, ensures the dialog's views
        // exist before the caller reads them.
        await { (activity.supportFragmentManager.findFragmentByTag("SubscriptionDialog") as? SubscriptionDialog)?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag("SubscriptionDialog") as SubscriptionDialog
    }

    /** Settings' VIP item opens the plans of GET subscriptions with the first plan's price from Play; buying runs Play's purchase flow, which ends unpaid. */
    @Test
    fun vipShowsThePlansPriceAndAnUnpaidPurchaseUnlocksNothing() {
        val dialog = openThePlans()
        val description = dialog.requireView().requireViewById<TextView>(R.id.textSubscriptionDescription)
        // The description is passed as the assertion message, so a failure prints the text that
        // was actually shown.
        assertTrue(description.text.toString(), description.text.startsWith("Подписка за 199 RUB "))

        dialog.requireView().requireViewById<View>(R.id.tryForFreeBtn).tap()
        await { dialog.requireView().requireViewById<View>(R.id.progressBar).visibility == View.VISIBLE }
        run.controller.pause().resume() // Play's purchase sheet was over the app, and the user closed it
        // Idles the main looper so the work posted by the pause and resume runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The buy text is shown again, there is no subscription, no status dialog, and the plans
        // dialog is still added: together these show that the closed flow changed nothing.
        assertEquals(View.VISIBLE, dialog.requireView().requireViewById<View>(R.id.btnBuyText).visibility)
        assertFalse(SubsPreferenceUtil.isSubscribed())
        assertNull(activity.supportFragmentManager.findFragmentByTag(SubsStatusDialog.TAG))
        assertTrue(dialog.isAdded)
    }

    /** When Play has no products, the plans show no price, and "buy" starts no purchase: it only shows its spinner. */
    @Test
    fun withoutPlayProductsThePlansHaveNoPriceAndBuyStartsNothing() {
        // Removes the product from both the system property and the collection returned by
        // SubscriptionConstants before launch, so the dialog finds no product.
        System.clearProperty("billing.product.premium_1_month")
        SubscriptionConstants.getProductDetails().clear()
        val dialog = openThePlans()
        val description = dialog.requireView().requireViewById<TextView>(R.id.textSubscriptionDescription)
        // The double space marks where the empty price was formatted into the description.
        assertTrue(description.text.toString(), description.text.startsWith("Подписка за  продлевается"))

        dialog.requireView().requireViewById<View>(R.id.tryForFreeBtn).tap()
        await { dialog.requireView().requireViewById<View>(R.id.progressBar).visibility == View.VISIBLE }
        // The spinner appeared, yet no subscription was recorded.
        assertFalse(SubsPreferenceUtil.isSubscribed())
    }

    /** With billing set to paid by the test, the app is premium and settings' "manage subscription" shows the status dialog. */
    @Test
    fun paidSubscriptionIsPremiumAndShowsItsStatus() {
        PaidStore.buy("premium_1_month")
        serveConfig { }
        launch()
        // Waits for the billing result to reach the stored flag before opening settings, where the
        // manage item must then be visible.
        await { SubsPreferenceUtil.isSubscribed() }

        val manage = openSettings().requireViewById<View>(R.id.control_subs_item)
        assertEquals(View.VISIBLE, manage.visibility)
        manage.tap()
        await { (activity.supportFragmentManager.findFragmentByTag(SubsStatusDialog.TAG) as? SubsStatusDialog)?.isResumed == true }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(SubsStatusDialog.TAG))
    }
}
