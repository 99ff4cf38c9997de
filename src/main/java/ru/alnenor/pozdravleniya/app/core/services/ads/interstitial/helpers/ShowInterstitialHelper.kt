/*
 * Contract with nine methods: isTimeToShow, isTimeToShowOnNextPrev and getRemainedTimeToWait
 * return values, and the rest return nothing.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers

interface ShowInterstitialHelper {
    fun updateTimeToShow()
    fun isTimeToShow(): Boolean
    fun getRemainedTimeToWait(): Long
    fun resetTimeToShow()
    fun scheduleInterstitialTimeout()
    fun cancelTimeoutAndClearInterstitialFlags()
    fun setInterstitialOpen(isOpen: Boolean)
    fun isTimeToShowOnNextPrev(): Boolean
    fun showingAdBeforeAction()
}
