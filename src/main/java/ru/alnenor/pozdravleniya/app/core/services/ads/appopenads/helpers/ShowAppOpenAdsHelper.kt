/*
 * Contract for the timing gate that spaces out app-open ad displays.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.helpers

interface ShowAppOpenAdsHelper {
    fun updateTimeToShow()
    fun resetTimeToShow()
    fun isTimeToShow(): Boolean
    fun getRemainedTimeToWait(): Long
}
