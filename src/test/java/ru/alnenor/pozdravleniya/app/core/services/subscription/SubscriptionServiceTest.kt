package ru.alnenor.pozdravleniya.app.core.services.subscription

import android.content.Intent
import com.android.billingclient.api.PaidStore
import org.junit.After
import org.junit.Test
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity

class SubscriptionServiceTest : MainActivityScreenTest() {

    @After
    fun unpay() {
        PaidStore.clear()
        SubsPreferenceUtil.setSubscriptionFromBillingRes(app, false)
    }

    /** The premium flag follows billing: a subscription that billing no longer reports ends at the next start, though the day's stored answer was paid. */
    @Test
    fun aSubscriptionThatBillingNoLongerReportsEndsAtTheNextStart() {
        PaidStore.buy("premium_1_month")
        launch()
        await { SubsPreferenceUtil.isSubscribed() }
        run.controller.pause().stop().destroy()

        PaidStore.clear()
        launch(Intent(app, MainActivity::class.java))
        await({ "still premium" }) { !SubsPreferenceUtil.isSubscribed() }
    }
}
