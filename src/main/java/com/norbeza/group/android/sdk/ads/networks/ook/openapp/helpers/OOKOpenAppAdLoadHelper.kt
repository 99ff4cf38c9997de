/*
 * Loads an open-app ad by trying the configured slots in order, starting at `loadIndex`. For each
 * slot it builds the network instance that matches the slot's mode and starts that instance's
 * load. If the load fails or the mode is unknown, it moves to the next slot. The wrapper class
 * shares `ad` and `status` with it: the wrapper reads both and resets `status` after a show. The
 * configuration flags matter only when a MAX instance is built.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.openapp.helpers

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAdListener
import com.norbeza.group.android.sdk.ads.networks.google.openapp.GoogleOpenAppAd
import com.norbeza.group.android.sdk.ads.networks.max.openapp.MaxOpenAppAd
import com.norbeza.group.android.sdk.ads.networks.yandex.openapp.YandexOpenAppAd

class OOKOpenAppAdLoadHelper internal constructor(
    private val activity: Activity,
    private val logHelper: AdLogHelper,
    private var adsList: List<OpenAppAdDTO>
) {

    internal var ad: OpenAppAdDTO? = null
    internal var status: AdStatus = AdStatus.REQUEST

    private var adListener: OpenAppAdListener? = null
    var loadIndex: Int = 0

    private var isEnabledGdpr = false
    private var isEnabledAdDebugger = false
    private var isEnabledVerboseLogging = false
    private var adTestingMode = false

    /**
     * `&&` binds tighter than `||`. A repeat call at index 0 while a load runs is skipped. A
     * fallback call at index 1 still in `REQUEST_IN_PROGRESS` passes. An index past the end never
     * loads.
     */
    private val needToLoad get() =
        loadIndex < adsList.size &&
                (loadIndex > 0 && status == AdStatus.REQUEST_IN_PROGRESS || status == AdStatus.REQUEST)

    /**
     * This call can throw for an out-of-range index, but `needToLoad` checks the range before
     * `load` reaches it.
     */
    private fun getAd(index: Int) = adsList[index]

    // MARK: - Setters
    fun enableGdprDialog(value: Boolean = false) {
        this.isEnabledGdpr = value
    }

    fun enableAdDebugger(value: Boolean = false) {
        this.isEnabledAdDebugger = value
    }

    fun setSlots(slots: List<OpenAppAdDTO>) {
        // Replaces the list without resetting `loadIndex` or `status`, so a later load resumes at
        // the old index inside the new list.
        adsList = slots
    }

    fun setVerboseLogging(value: Boolean = false) {
        isEnabledVerboseLogging = value
        logHelper.setVerboseLogging(value)
    }


    fun setAdTestingMode(value: Boolean = false) {
        adTestingMode = value
    }


    // MARK: - Ad Load
    fun load(loadIndex: Int = this.loadIndex, adListener: OpenAppAdListener? = this.adListener) {
        // Every call overwrites the stored index and listener. The defaults reuse the current
        // values, so a fallback keeps the same listener.
        this.loadIndex = loadIndex
        this.adListener = adListener

        if (needToLoad) {
            // Init
            logHelper.log(logData = LogData(message = "INITIALIZE_LOADING"))
            // This is set before the instance is built so that a fallback call from
            // `loadNextProvider` passes `needToLoad` through the `loadIndex > 0` branch.
            status = AdStatus.REQUEST_IN_PROGRESS

            ad = getAd(loadIndex)
            when (ad?.mode) {
                AdMode.AD_MOB.key(), AdMode.AD_MANAGER.key() -> {
                    // The instance is stored on the DTO taken from the list, so the list entry
                    // itself now holds the new instance.
                    ad?.instance = GoogleOpenAppAd(activity)
                }
                AdMode.YANDEX.key() -> {
                    ad?.instance = YandexOpenAppAd(activity)
                }
                AdMode.MAX.key() -> {
                    ad?.instance = MaxOpenAppAd(activity, isEnabledVerboseLogging, adTestingMode, isEnabledGdpr, isEnabledAdDebugger)
                }
                else -> {
                    // An unknown mode logs and moves on to the next slot: no instance is created
                    // here.
                    logHelper.log(mode = ad?.mode, slot = ad?.slot, key = "FAILED", logData = LogData(action = "UNDEFINED_MODE"))
                    loadNextProvider("UNDEFINED_MODE", "Unknown ad mode: ${ad?.mode}")
                    return
                }
            }

            // The network's events arrive through the wrapping listener, which adds logging and
            // fallback handling around the caller's listener.
            ad?.let { ad ->
                ad.instance?.load(ad.slot, loadIndex, ad, listenAdResponse(adListener))
            }
        }
    }

    fun loadNextProvider(code: String, description: String) {
        logHelper.log(
            mode = ad?.mode,
            slot = ad?.slot,
            key = "FAILED",
            logData = LogData(action = "LOAD", message = "Code: ${code}; Message: $description")
        )
        // With 3 slots, a failure at index 2 gives 3 >= 3, so `status` returns to `REQUEST` and
        // loading stops. A failure at index 0 calls `load(1)`.
        if ((loadIndex + 1) >= adsList.size) {
            status = AdStatus.REQUEST
        } else {
            load(loadIndex + 1, adListener)
        }
    }

    // MARK: - Event Listener
    private fun listenAdResponse(callBack: OpenAppAdListener?) = object : OpenAppAdListener {
        override fun onRequest(adInfo: AdInfo) =
            callBack?.onRequest(adInfo).let {}

        // This event is not forwarded to the caller's listener.
        override fun onAdLoaded(adInfo: AdInfo) = Unit

        override fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String) =
            callBack?.onAdFailedToShow(adInfo, code, description).let {}

        override fun onAdShown(adInfo: AdInfo) {
            logHelper.log(mode = ad?.mode, slot = ad?.slot, logData = LogData(message = "AD_SHOWN"))
            callBack?.onAdShown(adInfo).let {}
        }

        override fun onAdClicked(adInfo: AdInfo) {
            logHelper.log(mode = ad?.mode, slot = ad?.slot, logData = LogData(message = "AD_CLICKED"))
            callBack?.onAdClicked(adInfo).let {}
        }

        override fun onAdDismissed(adInfo: AdInfo) {
            logHelper.log(mode = ad?.mode, slot = ad?.slot, logData = LogData(message = "AD_DISMISSED"))
            callBack?.onAdDismissed(adInfo).let {}
        }

        override fun onImpression(adInfo: AdInfo) {
            logHelper.log(mode = ad?.mode, slot = ad?.slot, logData = LogData(message = "ON_IMPRESSION"))
            callBack?.onImpression(adInfo).let {}
        }

        override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
            // Fallback starts before the caller hears of the failure, so `ad` and `loadIndex` may
            // already point at the next slot when the callback runs.
            loadNextProvider(code, description)
            callBack?.onAdFailedToLoad(adInfo, code, description).let {}
        }

        override fun onMobileAdsInitialized(adInfo: AdInfo) {
            logHelper.log(
                mode = ad?.mode,
                slot = ad?.slot,
                logData = LogData(message = "INITIALIZE_MOBILE_ADS")
            )
            callBack?.onMobileAdsInitialized(adInfo).let {}
        }

        override fun onLeftApplication(adInfo: AdInfo) =
            callBack?.onLeftApplication(adInfo).let {}

        override fun onReturnedToApplication(adInfo: AdInfo) {
            logHelper.log(mode = ad?.mode, slot = ad?.slot, logData = LogData(message = "RETURNED_TO_APPLICATION"))
            callBack?.onReturnedToApplication(adInfo).let {}
        }
    }
}
