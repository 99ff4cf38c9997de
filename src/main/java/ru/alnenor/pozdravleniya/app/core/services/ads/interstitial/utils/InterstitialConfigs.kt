/*
 * Cooldown between interstitials in milliseconds: 35000 is 35 seconds, added to the current time.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.utils

object InterstitialConfigs {
    const val WAIT_UNTIL_SHOW_NEXT_INTERSTITIAL = 35000
}
