/*
 * Holds the earliest wall-clock time at which the next app-open ad may show. updateTimeToShow
 * pushes that time forward, while resetTimeToShow sets it to 0 so the timing check passes at once.
 * isTimeToShow also requires no subscription and a network connection.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.helpers

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil

class ShowAppOpenAdsHelperImpl(
    private val networkService: NetworkService,
    private val frcService: RemoteConfigService
) : ShowAppOpenAdsHelper {

    private var timeToShow: Long = 0L

    override fun updateTimeToShow() {
        // A remote value of 30 gives now plus 30000 ms. The seconds-to-ms product is computed as
        // Int before being added to the Long.
        timeToShow = System.currentTimeMillis().plus(
            (frcService.getIntValue("waitUntilShowNextOpenAppAd") * 1000)
        )
    }

    override fun resetTimeToShow() {
        timeToShow = 0L
    }

    override fun isTimeToShow(): Boolean = !SubsPreferenceUtil.isSubscribed() &&
            networkService.isConnToNetwork() &&
            (timeToShow <= System.currentTimeMillis())

    /**
     * Becomes negative once the deadline has passed, or is about minus now after a reset.
     */
    override fun getRemainedTimeToWait(): Long = timeToShow - System.currentTimeMillis()

}
