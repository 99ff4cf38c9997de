package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial

import android.view.View
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.android.billingclient.api.PaidStore
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity
import com.google.gson.JsonParser
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.InterstitialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.ShowInterstitialHelperImpl
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.work.InterstitialTimeoutWorker
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferencesImpl
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView
import start.AppRun

class InterstitialAdsTest : ServedConfigScreenTest() {

    @After
    fun unpay() {
        PaidStore.clear()
        SubsPreferenceUtil.setSubscriptionFromBillingRes(app, false)
    }

    /** A postcard list's adapter, held in the screen's [field]. */
    private fun Fragment.postcards(field: String): PostcardsAdapter =
        javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this) as PostcardsAdapter

    /** The helper as AdModule builds it, over the app's own network and remote-config services. */
    private fun showHelper() = app.provideCoreComponent().let {
        ShowInterstitialHelperImpl(app, it.networkService(), it.remoteConfigService())
    }

    private fun launchWithShareLimit(shares: String) {
        serveConfig {
            config("comm_interst_postcard_shares_nr_min_limit", shares)
            config("comm_interst_sessions_nr_min_limit", "0")
        }
        launch()
    }

    /** The interstitial is due only from the config's share count on, and a shown one starts the wait before the next. */
    @Test
    fun interstitialFollowsTheConfigShareCounter() {
        launchWithShareLimit("3")
        val helper = showHelper()
        AppRatePreferenceUtil.setActualSentPostcards(app, 2)
        assertFalse(helper.isTimeToShow())
        AppRatePreferenceUtil.setActualSentPostcards(app, 3)
        assertTrue(helper.isTimeToShow())
        helper.showingAdBeforeAction()
        assertFalse(helper.isTimeToShow())
    }

    /**
     * Serves the config with the interstitial thresholds met and [slot] as the common interstitial,
     * opens postcard 7 from home once an interstitial is due, and returns its card on the detail page.
     */
    private fun detailCardWithAnInterstitialDue(slot: String): View {
        serveConfig {
            config("comm_interst_postcard_shares_nr_min_limit", "1")
            config("comm_interst_sessions_nr_min_limit", "0")
            add("ads", JsonParser.parseString("""{"opts":{"interstitial":{"common_interstitial":{"firstAd":$slot}}}}"""))
        }
        AppRatePreferenceUtil.setActualSentPostcards(app, 1)
        launch()
        val home = awaitScreen<HomeFragment>()
        val postcards = home.postcards("adapter")
        await { postcards.postcards.size > 10 }
        val cells = (0 until postcards.itemCount).filter { postcards.getItemViewHolderType(it) == ViewType.CONTENT }
        home.requireView().findViewById<OOKRecyclerView>(R.id.home_card_recycler)!!.recyclerView
            .row(cells[postcards.postcards.indexOfFirst { it.id == 7 }]).findViewById<View>(R.id.postcard_image)!!.tap()
        val page = awaitScreen<PostcardDetailsFragment>()
        await { app.provideCoreComponent().interstitialAdService().isTimeToShow() }

        val details = page.postcards("adapter")
        val card = { (0 until details.itemCount).firstOrNull { details.getItemViewHolderType(it) == ViewType.POSTCARD_DETAILS_VIEW } }
        await { card() != null }
        return page.getOOkRecView().recyclerView.row(card()!!)
    }

    /**
     * With an interstitial due (the config's thresholds met and an interstitial slot whose network
     * answers no fill), a send from a postcard's detail page still ends on the share sheet.
     */
    @Test
    fun sendWithAnInterstitialDueReachesTheShareSheet() {
        val send = detailCardWithAnInterstitialDue("""{"mode":"ad_mob","slot":"common"}""").findViewById<View>(R.id.detail_button_send)!!
        await { send.isEnabled }
        send.tap()
        await { ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing } }
    }

    /**
     * With the config's house ad as the interstitial, the editor button shows it full screen, and
     * only its close opens the editor.
     */
    @Test
    fun aHouseInterstitialShowsAndItsCloseOpensTheEditor() {
        EditorPreferencesImpl(app).incrementEditorNrOfLaunches()
        val edit = detailCardWithAnInterstitialDue("""{"mode":"ook_group","slot":"house","ads":[{"id":7,"appId":"ru.alnenor.cards","title":"Открытки на каждый день","btnTitle":"install","link":"market://details?id=ru.alnenor.cards"}]}""")
            .findViewById<View>(R.id.editPostcardContainer)!!
        await { edit.isShown && edit.isEnabled }
        edit.tap()

        await { shadowOf(activity).peekNextStartedActivity() != null }
        val shown = shadowOf(activity).nextStartedActivity
        assertEquals(InterstitialActivity::class.java.name, shown.component!!.className)
        val ad = Robolectric.buildActivity(InterstitialActivity::class.java, shown).setup().visible().get()
        assertTrue(AppRun.visibleTexts(ad.window.decorView).containsAll(listOf("Открытки на каждый день", "install")))
        await { PreferenceUtil.getBoolean(app, PrefFile.ADS_PREF_KEY.key, "interstitial_open") }
        assertNull(shadowOf(activity).peekNextStartedActivity())

        ad.findViewById<View>(com.norbeza.group.android.ads.R.id.frame_close)!!.tap()
        assertTrue(ad.isFinishing)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(StickerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(PreferenceUtil.getBoolean(app, PrefFile.ADS_PREF_KEY.key, "interstitial_open"))
    }

    /** A subscriber reaches no interstitial even with every counter met, and loading creates no ad. */
    @Test
    fun noInterstitialWhileSubscribed() {
        PaidStore.buy("premium_1_month")
        launchWithShareLimit("1")
        await { SubsPreferenceUtil.isSubscribed() }
        AppRatePreferenceUtil.setActualSentPostcards(app, 5)
        assertFalse(showHelper().isTimeToShow())
        val service = app.provideCoreComponent().interstitialAdService()
        service.load(activity)
        assertTrue(service.needToLoadFirstTime())
        assertFalse(service.isTimeToShow())
    }

    /** A shown interstitial schedules the timeout worker with the open flag set; a dismiss cancels both. */
    @Test
    fun timeoutWorkerIsScheduledAndCancelled() {
        launchWithShareLimit("0")
        val helper = showHelper()
        helper.scheduleInterstitialTimeout()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("interstitial_timeout_work").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(work.tags.contains(InterstitialTimeoutWorker::class.java.name))
        assertTrue(PreferenceUtil.getBoolean(app, PrefFile.ADS_PREF_KEY.key, "interstitial_open"))

        helper.cancelTimeoutAndClearInterstitialFlags()
        await { WorkManager.getInstance(app).getWorkInfosForUniqueWork("interstitial_timeout_work").get().single().state == WorkInfo.State.CANCELLED }
        assertFalse(PreferenceUtil.getBoolean(app, PrefFile.ADS_PREF_KEY.key, "interstitial_open"))
    }

    /** A due timeout runs the worker's check; with the app in front it leaves the app and the open flag as they are. */
    @Test
    fun timeoutWorkerRunsItsCheck() {
        serveConfig { config("close_app_work_manager_schedule", "0") }
        launch()
        showHelper().scheduleInterstitialTimeout()
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        val id = work.getWorkInfosForUniqueWork("interstitial_timeout_work").get().single().id
        // Robolectric's JobScheduler runs no job: the due job is started as the system starts it
        work.workTaskExecutor.serialTaskExecutor.execute { work.processor.startWork(StartStopToken(WorkGenerationalId(id.toString(), 0))) }
        await { work.getWorkInfoById(id).get()!!.state == WorkInfo.State.SUCCEEDED }
        assertTrue(PreferenceUtil.getBoolean(app, PrefFile.ADS_PREF_KEY.key, "interstitial_open"))
    }
}
