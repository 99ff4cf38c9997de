/*
 * Contract for interstitial ad handling: loading ads, showing them with a callback tied to a
 * screen name, and timing checks for when to show. It also keeps track of a close-interstitial
 * tutorial banner through a lifetime counter, a home-screen flag and the time spent on an opened
 * interstitial.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity

interface InterstitialAdService {

    fun isEnabledCloseInterstitialTutorial(): Boolean

    fun getCloseInterstitialLifetimeCount(context: Context?): Int

    fun isCloseInterstitialDisplayedOnHomeScreen(): Boolean

    fun setCloseInterstitialDisplayedOnHomeScreen(displayed: Boolean)

    fun incrementCloseInterstitialLifetimeCount(context: Context?)

    fun getSpentTimeOnOpenedInterstitialFromSharedPreference(context: Context?): Long

    /**
     * Exposed as a StateFlow, so collectors get the current value and any later changes.
     */
    fun isTimeToShowCloseInterstitialTutorialBanner(): StateFlow<Boolean>

    fun clearSpentTimeOnOpenedInterstitialFromSharedPreference(context: Context?)

    fun resetTimeToShowCloseInterstitialTutorialBanner()

    fun getLastShownInterstitial(context: Context?): String?

    fun load()
    fun load(activity: BaseActivity)

    /**
     * The callback type is nested in InterstitialAdServiceImpl, so this interface depends on that
     * implementation class.
     */
    fun show(
        executeNextProcess: InterstitialAdServiceImpl.InterstitialCallBack,
        screen: String
    )

    fun show(
        executeNextProcess: InterstitialAdServiceImpl.InterstitialCallBack,
        screen: String,
        enableDisableAdsInCustomAd: Boolean
    )

    fun needToLoadFirstTime(): Boolean
    fun isTimeToShow(): Boolean
    fun isTimeToShowOnNextPrev(): Boolean

    fun clearSpentTimeOnOpenedInterstitial(context: Context?)
    fun cancelInterstitialTime()
    fun cancelSpentTimeOnOpenedInterstitial()
}
