/*
 * Declares what callers use around an opened interstitial: the last mediation network shown, a
 * persisted lifetime counter, the time spent with the ad open and a flow that reports when a time
 * limit is passed. The implementation below keeps that time in memory and also saves it to shared
 * preferences.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers

import android.app.Activity
import android.content.Context

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

import kotlinx.coroutines.flow.StateFlow

interface CloseInterstitialTutorialAdHelper {
    fun getLastShownInterstitial(context: Context?): String
    fun setCloseInterstitialDisplayedOnHomeScreen(b: Boolean)
    fun isCloseInterstitialDisplayedOnHomeScreen(): Boolean
    fun getCloseInterstitialLifetimeCount(context: Context?): Int
    fun isEnabledCloseInterstitialTutorial(): Boolean
    fun cancelSpentTimeOnOpenedInterstitial()
    fun clearSpentTimeOnOpenedInterstitial(context: Context?)
    fun clearSpentTimeOnOpenedInterstitialFromSharedPreference(context: Context?)
    fun getSpentTimeOnOpenedInterstitial(): Long
    fun getSpentTimeOnOpenedInterstitialFromSharedPreference(context: Context?): Long
    fun setLastShownInterstitial(context: Activity?, adInfo: AdInfo)
    fun incrementCloseInterstitialLifetimeCount(context: Context?)
    fun isTimeLimitExceeded(): StateFlow<Boolean>
    fun resetTimeLimitExceeded()
    /**
     * In the implementation, each call restarts timing, and the runnable runs once the shorter
     * countdown finishes.
     */
    fun initCountDownTimer(activity: Activity?, onFinish30Sec: Runnable)
    fun onInterstitialDismiss(activity: Activity?)
}
