/*
 * Wraps an interstitial load helper and a log helper built from the activity and slot list,
 * passing configuration, loading and slot changes through to the load helper. Ad info and load
 * status are read from the helper's current ad and status. Showing reports the helper's status to
 * the callback and calls show on the ad instance only when the status is SUCCESS, then resets the
 * status to REQUEST.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.interstitial

import android.app.Activity

import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions
import com.norbeza.group.android.sdk.ads.networks.ook.interstitial.helpers.OOKInterstitialAdLoadHelper

class OOKInterstitialAd(
    activity: Activity,
    adsList: List<InterstitialAdDTO>,
) {
    private val logHelper = AdLogHelper(AdType.INTERSTITIAL)
    /**
     * The load helper gets this same log helper, so both share one logger.
     */
    private val loadHelper = OOKInterstitialAdLoadHelper(activity, logHelper, adsList)

    fun enableAdDebugger(value: Boolean = false) {
        loadHelper.enableAdDebugger(value)
    }

    fun enableGdprDialog(value: Boolean = false) {
        loadHelper.enableGdprDialog(value)
    }

    /**
     * Returns null when the helper holds no ad; loadIndex comes from the helper, not from the ad.
     */
    fun getAdInfo(): AdInfo? = loadHelper.ad?.let {
        AdInfo(
            mode = it.mode,
            slot = it.slot,
            loadIndex = loadHelper.loadIndex
        )
    }

    fun getLoadStatus(): AdStatus = loadHelper.status

    fun load(
        loadIndex: Int,
        customInterstitialOptions: CustomInterstitialOptions? = null,
        adListener: InterstitialAdListener? = null
    ) {
        loadHelper.load(loadIndex, customInterstitialOptions, adListener)
    }

    fun setAdTestingMode(value: Boolean = false) {
        loadHelper.setAdTestingMode(value)
    }

    fun setSlots(slots: List<InterstitialAdDTO>) {
        loadHelper.setSlots(slots)
    }

    fun setVerboseLogging(value: Boolean = false) {
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
    }

    fun show(
        onShow: (status: AdStatus) -> Unit,
        enableDisableAdsInCustomAd: Boolean
    ) {
        // Set before the status check, so it applies on both the success and the failure path.
        loadHelper.setEnableDisableAdsInCustomAd(enableDisableAdsInCustomAd)

        val ad = loadHelper.ad ?: null
        val loadStatus = loadHelper.status

        if (loadStatus == AdStatus.SUCCESS) {
            logHelper.log(ad?.mode, ad?.slot, "SUCCESS", LogData("SHOW_INTERSTITIAL"))
            // The callback runs before the instance is shown, so it receives SUCCESS.
            onShow(loadHelper.status)

            ad?.instance?.show()
            // After this reset, a second show with no new load takes the FAILED branch, unless the
            // helper changes the status in between.
            loadHelper.status = AdStatus.REQUEST
        } else {
            logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("SHOW_INTERSTITIAL"))
            onShow(loadHelper.status)
        }
    }
}
