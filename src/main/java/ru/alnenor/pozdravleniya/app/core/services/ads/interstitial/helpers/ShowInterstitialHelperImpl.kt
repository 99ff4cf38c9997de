/*
 * Gates interstitial ads and tracks whether one is open. isTimeToShow combines several checks:
 * subscription state, remote-config minimums for app enters and shared postcards, network state,
 * and an in-memory cooldown. updateTimeToShow pushes that cooldown 35 seconds ahead and
 * resetTimeToShow clears it. While an ad is up, an "interstitial_open" flag sits in the ads
 * preferences and a unique job "interstitial_timeout_work" is queued for
 * InterstitialTimeoutWorker. cancelTimeoutAndClearInterstitialFlags undoes both, so the job name
 * and flag key must match everywhere they are used.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.utils.InterstitialConfigs
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.work.InterstitialTimeoutWorker
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.InterstitialAdUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil

class ShowInterstitialHelperImpl(
    private val mContext: Context,
    private val networkService: NetworkService,
    private val frcService: RemoteConfigService
) : ShowInterstitialHelper {

    /**
     * Epoch milliseconds before which isTimeToShow refuses. A value of 0 means no wait, since
     * every current time is at or past it.
     */
    private var timeToShow = 0L

    /**
     * Read from remote config on each access, so newly fetched limits apply at once.
     */
    private val countSharesMinLimit: Int
        get() = frcService.getIntValue("comm_interst_postcard_shares_nr_min_limit")

    private val showCommInterstitialAppSessions: Int
        get() = frcService.getIntValue("comm_interst_sessions_nr_min_limit")

    override fun updateTimeToShow() {
        // Example: at 100000 ms this sets 135000, and getRemainedTimeToWait then returns 15000 at
        // 120000.
        timeToShow = System.currentTimeMillis() + InterstitialConfigs.WAIT_UNTIL_SHOW_NEXT_INTERSTITIAL
    }

    override fun getRemainedTimeToWait(): Long {
        // Not clamped: the result is negative once the cooldown has passed.
        return timeToShow - System.currentTimeMillis()
    }

    override fun cancelTimeoutAndClearInterstitialFlags() {
        // Separate try blocks, so a WorkManager failure is logged and the open flag is still
        // cleared.
        try {
            WorkManager.getInstance(mContext).cancelUniqueWork("interstitial_timeout_work")
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
        try {
            setInterstitialOpen(false)
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    override fun isTimeToShow(): Boolean {
        val countSharedPostcards = AppRatePreferenceUtil.getActualSentPostcards(mContext)
        // Checked left to right, stopping at the first false. For example, a session limit of 3
        // with 2 recorded enters gives false whatever the share count.
        return !SubsPreferenceUtil.isSubscribed()
                && AppRatePreferenceUtil.getActualAppEnters(mContext) >= showCommInterstitialAppSessions
                && countSharedPostcards >= countSharesMinLimit
                && networkService.isConnToNetwork
                && timeToShow <= System.currentTimeMillis()
    }

    /**
     * The reset runs on the main thread 1000 ms later, so isTimeToShow calls within that second
     * still see the old cooldown.
     */
    override fun resetTimeToShow() {
        // Clear the pending wait after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ timeToShow = 0L }, 1000)
    }

    override fun isTimeToShowOnNextPrev(): Boolean {
        val isCountClicksAllowed: Boolean
        // Adds a click rule on top of isTimeToShow: 3 clicks while isDisplayedFirstTime holds, 5
        // afterwards. So 4 clicks pass only the first time.
        if (InterstitialAdUtil.isDisplayedFirstTime()) {
            isCountClicksAllowed = InterstitialAdUtil.getCountClicks() >= 3
        } else {
            isCountClicksAllowed = InterstitialAdUtil.getCountClicks() >= 5
        }
        return isTimeToShow() && isCountClicksAllowed
    }

    /**
     * Runs as an interstitial appears: the cooldown before the next one starts and the open flag is set.
     */
    override fun showingAdBeforeAction() {
        updateTimeToShow()
        setInterstitialOpen(true)
    }

    override fun scheduleInterstitialTimeout() {
        try {
            val lifetime =
                frcService.getIntValue("close_app_work_manager_schedule").toLong()
            // The flag is set before queueing so the worker finds it open. REPLACE drops any
            // pending job of this name and restarts the delay, which is in minutes taken from
            // remote config.
            setInterstitialOpen(true)
            val request = OneTimeWorkRequest.Builder(InterstitialTimeoutWorker::class.java)
                .setInitialDelay(lifetime, TimeUnit.MINUTES)
                .build()

            WorkManager.getInstance(mContext).enqueueUniqueWork(
                "interstitial_timeout_work",
                ExistingWorkPolicy.REPLACE,
                request
            )
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    override fun setInterstitialOpen(isOpen: Boolean) {
        try {
            // Same file and key that InterstitialTimeoutWorker reads; failures are only logged.
            PreferenceUtil.commitBoolean(
                mContext,
                isOpen,
                PrefFile.ADS_PREF_KEY.key,
                "interstitial_open"
            )
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

}
