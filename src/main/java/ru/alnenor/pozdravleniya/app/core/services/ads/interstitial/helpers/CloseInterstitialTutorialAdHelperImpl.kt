/*
 * Measures how long an interstitial stays open and decides from that whether the close tutorial is
 * enabled. setLastShownInterstitial saves the mediation network and then starts two timers through
 * initCountDownTimer. The long timer updates elapsed time in memory, in preferences and in a
 * StateFlow that turns true once the time passes INTERSTITIAL_COUNT_DOWN_LIMIT. The 30-second
 * timer sets the common interstitial timer on AdsTimerHelper. onInterstitialDismiss stops both
 * timers and clears only the saved time, so isEnabledCloseInterstitialTutorial still sees the last
 * ad's time until clearSpentTimeOnOpenedInterstitial runs.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers

import android.app.Activity
import android.content.Context

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil

class CloseInterstitialTutorialAdHelperImpl(private val timerHelper: AdsTimerHelper) :
    CloseInterstitialTutorialAdHelper {
    /**
     * Set from outside, this flag makes isEnabledCloseInterstitialTutorial true whatever the
     * elapsed time; only clearSpentTimeOnOpenedInterstitial resets it.
     */
    private var isCloseInterstitialDisplayedOnHomeScreen: Boolean = false
    /**
     * Elapsed milliseconds for the current or last opened interstitial, written on each tick of
     * the long timer.
     */
    private var spentTimeOnInterstitialOpened: Long = 0
    /**
     * Both timers are created on the first initCountDownTimer call and reused afterwards; while
     * they are null, the cancel calls skip them.
     */
    private var countDownTimerOnInterstitialOpenedWith30SecLimit: CountDownTimerHelper? = null
    private var countDownTimerOnInterstitialOpenedWith1000SecLimit: CountDownTimerHelper? = null
    private val _isTimeLimitExceeded = MutableStateFlow(false)
    private val isTimeLimitExceededFlow = _isTimeLimitExceeded as StateFlow<Boolean>

    override fun getLastShownInterstitial(context: Context?): String {
        return PreferenceUtil.getString(
            context,
            PrefFile.PREF_NAME.key,
            LAST_SHOWN_INTERSTITIAL
        )
    }

    override fun setCloseInterstitialDisplayedOnHomeScreen(b: Boolean) {
        isCloseInterstitialDisplayedOnHomeScreen = b
    }

    override fun isCloseInterstitialDisplayedOnHomeScreen(): Boolean {
        return isCloseInterstitialDisplayedOnHomeScreen
    }

    override fun getCloseInterstitialLifetimeCount(context: Context?): Int {
        return PreferenceUtil.getInt(
            context,
            PrefFile.PREF_NAME!!.key,
            CLOSE_INTERSTITIAL_LIFETIME_COUNT, false
        )
    }

    override fun isEnabledCloseInterstitialTutorial(): Boolean {
        // Example: 20000 ms elapsed meets the limit and enables the tutorial; 19000 ms enables it
        // only if the home-screen flag is set.
        return getSpentTimeOnOpenedInterstitial() >= INTERSTITIAL_COUNT_DOWN_LIMIT || isCloseInterstitialDisplayedOnHomeScreen
    }

    /**
     * Stops both timers without touching the elapsed time or the flow, so the values from the last
     * tick can still be read.
     */
    override fun cancelSpentTimeOnOpenedInterstitial() {
        countDownTimerOnInterstitialOpenedWith30SecLimit?.cancel()
        countDownTimerOnInterstitialOpenedWith1000SecLimit?.cancel()
    }

    /**
     * Resets everything for the next ad: the in-memory time, the home-screen flag and the saved
     * time. The flow keeps its value until resetTimeLimitExceeded is called.
     */
    override fun clearSpentTimeOnOpenedInterstitial(context: Context?) {
        LogUtil.d(INTERSTITIAL_COUNT_DOWN_TIMER_EVENT, "clearSpentTimeOnOpenedInterstitial")
        spentTimeOnInterstitialOpened = 0L
        isCloseInterstitialDisplayedOnHomeScreen = false
        PreferenceUtil.setInt(
            context,
            0,
            PrefFile.PREF_NAME!!.key,
            SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY
        )
    }

    /**
     * Clears only the saved copy; the in-memory time and the home-screen flag keep their values.
     */
    override fun clearSpentTimeOnOpenedInterstitialFromSharedPreference(context: Context?) {
        LogUtil.d(
            INTERSTITIAL_COUNT_DOWN_TIMER_EVENT,
            "clearSpentTimeOnOpenedInterstitialFromSharedPreference"
        )
        PreferenceUtil.setInt(
            context,
            0,
            PrefFile.PREF_NAME!!.key,
            SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY
        )
    }

    override fun getSpentTimeOnOpenedInterstitial(): Long {
        return spentTimeOnInterstitialOpened
    }

    override fun getSpentTimeOnOpenedInterstitialFromSharedPreference(context: Context?): Long {
        return PreferenceUtil.getInt(
            context,
            PrefFile.PREF_NAME!!.key,
            SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY,
            false
        ).toLong()
    }

    /**
     * A null or empty mediationMode leaves the previously saved network in place, but the timers
     * restart in every case.
     */
    override fun setLastShownInterstitial(context: Activity?, adInfo: AdInfo) {
        val network = adInfo.mediationMode
        if (!network.isNullOrEmpty()) {
            PreferenceUtil.setString(
                context,
                network,
                PrefFile.PREF_NAME!!.key,
                LAST_SHOWN_INTERSTITIAL
            )
        }
        initCountDownTimer(context) {
            timerHelper.setTimer("common_interstitial")
        }
    }

    /**
     * Reads the saved count through getCloseInterstitialLifetimeCount and stores that value plus
     * one.
     */
    override fun incrementCloseInterstitialLifetimeCount(context: Context?) {
        PreferenceUtil.setInt(
            context,
            getCloseInterstitialLifetimeCount(context) + 1,
            PrefFile.PREF_NAME.key,
            CLOSE_INTERSTITIAL_LIFETIME_COUNT
        )
    }

    override fun isTimeLimitExceeded(): StateFlow<Boolean> {
        return isTimeLimitExceededFlow
    }

    /**
     * Recomputes the flow from the current elapsed time and the home-screen flag, so after a full
     * clear it drops back to false. The timer tick can only raise it.
     */
    override fun resetTimeLimitExceeded() {
        _isTimeLimitExceeded.value = isEnabledCloseInterstitialTutorial()
    }


    override fun initCountDownTimer(activity: Activity?, onFinish30Sec: Runnable) {
        // Each call cancels and restarts the reused instance, so elapsed time counts from the
        // latest call.
        if (countDownTimerOnInterstitialOpenedWith1000SecLimit == null) {
            countDownTimerOnInterstitialOpenedWith1000SecLimit = CountDownTimerHelper()
        }
        countDownTimerOnInterstitialOpenedWith1000SecLimit!!.cancel()
        val countDownTimerLimit = 1020000L
        countDownTimerOnInterstitialOpenedWith1000SecLimit!!.startCountDown(
            countDownTimerLimit,
            1000,
            {
                // The tick value is treated as the remaining milliseconds. With 1020000 in total
                // and 999000 remaining, elapsed is 21000; that is more than the 20000 limit, so
                // the flow is raised.
                val timeSpentOnInterstitialOpened: Long = countDownTimerLimit - it
                if (timeSpentOnInterstitialOpened > INTERSTITIAL_COUNT_DOWN_LIMIT) {
                    // Writes only when the value changes from false; once true, it stays true for
                    // the rest of the countdown.
                    if (!(isTimeLimitExceeded().value)) {
                        _isTimeLimitExceeded.value = true
                    }
                }
                spentTimeOnInterstitialOpened = timeSpentOnInterstitialOpened
                PreferenceUtil.setInt(
                    activity,
                    timeSpentOnInterstitialOpened.toInt(),
                    PrefFile.PREF_NAME!!.key,
                    SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY
                )
                LogUtil.d(
                    INTERSTITIAL_COUNT_DOWN_TIMER_EVENT,
                    "onTick: $timeSpentOnInterstitialOpened"
                )
            },
            {
            },
        )

        if (countDownTimerOnInterstitialOpenedWith30SecLimit == null) {
            countDownTimerOnInterstitialOpenedWith30SecLimit = CountDownTimerHelper()
        }
        countDownTimerOnInterstitialOpenedWith30SecLimit!!.cancel()
        // Nothing happens on each tick; the finish callback runs onFinish30Sec 30000 ms after this
        // call, unless the timer is cancelled first.
        countDownTimerOnInterstitialOpenedWith30SecLimit!!.startCountDown(
            30000L,
            1000,
            {
            },
            {
                onFinish30Sec.run()
            },
        )
    }

    override fun onInterstitialDismiss(activity: Activity?) {
        cancelSpentTimeOnOpenedInterstitial()
        // The saved time is cleared only while the activity is still alive; the timers are stopped
        // in either case.
        if (!(activity == null || activity.isDestroyed)) {
            clearSpentTimeOnOpenedInterstitialFromSharedPreference(activity)
        }
    }

    companion object {
        private const val SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY = "spentTimeOnInterstitialOpened"

        const val INTERSTITIAL_COUNT_DOWN_LIMIT = 20000L
        private const val CLOSE_INTERSTITIAL_LIFETIME_COUNT = "closeInterstitialLifetimeCount"
        private const val INTERSTITIAL_COUNT_DOWN_TIMER_EVENT = "interstitialCountDownTimer"
        private const val LAST_SHOWN_INTERSTITIAL = "lastShownInterstitial"
    }
}
