/*
 * Adapts the banner ad, network and subscription services for AdView. adFrameLayout and
 * alreadyInitialized hold the same MutableState objects as BannerAdService, so AdView's dispose
 * reset writes straight into the service. Each AdKey is mapped to its lowercase service key, and
 * dev config flags decide the debugger and testing modes.
 */
package com.norbeza.group.android.reels.ui.bannerAd

import android.widget.FrameLayout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus

import java.util.Locale

import kotlinx.coroutines.flow.StateFlow

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService

class AdViewVM(private val bannerAdService: BannerAdService,
               networkReceiverService: NetworkReceiverService,
               subscriptionReceiverService: SubscriptionReceiverService
) {

    /**
     * Starts at NONE; AdView hands this state object to the banner as cmpState.
     */
    var googleCmpState = mutableStateOf(GoogleCmpStatus.NONE)

    val adFrameLayout: MutableState<FrameLayout?> = bannerAdService.adFrameLayout

    val alreadyInitialized: MutableState<Boolean> = bannerAdService.isAlreadyInitialized

    val networkStatus: StateFlow<Boolean> = networkReceiverService.networkStatusState

    val isSubscribed: StateFlow<Boolean> = subscriptionReceiverService.subscriptionStatusState

    /**
     * REELS_BANNER becomes "reels_banner", and Locale.ENGLISH keeps that mapping the same on every
     * device locale.
     */
    fun getBannerAdSlots(key: AdKey) = bannerAdService.getBannerSlots(key.name.lowercase(Locale.ENGLISH))

    /**
     * Passes an empty trailing lambda to the service's listener factory.
     */
    fun getBannerAdsCallback(key: AdKey) = bannerAdService.getBannerAdListener(key = key.name.lowercase(Locale.ENGLISH)){}

    /**
     * Padding is counted above and below, so 90dp with 5dp padding gives 100dp.
     */
    fun getBoxBannerAdHeight(height: Dp, verticalPadding: Dp) = (height + (verticalPadding * 2))

    /**
     * Read from the dev app config under the quoted key; the testing-mode flag below works the
     * same way.
     */
    fun isEnabledAdDebugger(): Boolean = MainConfigs.getDevBooleanAppConfigVal("enable_max_mediation_debugger")

    fun isEnabledAdTestingMode(): Boolean = MainConfigs.getDevBooleanAppConfigVal("enable_ad_testing_mode")
}
