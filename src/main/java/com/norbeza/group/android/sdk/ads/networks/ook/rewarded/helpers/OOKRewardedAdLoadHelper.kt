/*
 * Walks an ordered list of rewarded ad entries, creating the network-specific ad object for the
 * current entry and moving to the next entry when loading fails or the mode is not recognised.
 * load picks the entry, marks the request as in progress and starts the network load with a
 * wrapping listener. That listener logs events, forwards them to the caller and moves status to
 * SUCCESS on load, back to REQUEST on dismiss, and into loadNextProvider on failure.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.rewarded.helpers

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.facebook.rewarded.FacebookRewardedAd
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.google.rewarded.GoogleRewardedAd
import com.norbeza.group.android.sdk.ads.networks.max.rewarded.MaxRewardedAd
import com.norbeza.group.android.sdk.ads.networks.mytarget.rewarded.MyTargetRewardedAd
import com.norbeza.group.android.sdk.ads.networks.yandex.rewarded.YandexRewardedAd

class OOKRewardedAdLoadHelper internal constructor(
    private val activity: Activity,
    private val logHelper: AdLogHelper,
    private val adsList: List<RewardedAdDTO>
) {
    /**
     * REQUEST lets a new load start, REQUEST_IN_PROGRESS marks a running chain and SUCCESS marks a
     * ready ad; OOKRewardedAd also writes this field after showing.
     */
    internal var status = AdStatus.REQUEST
    /**
     * This is the entry picked by the latest load, and each load puts a new network object in its
     * instance field.
     */
    internal var ad: RewardedAdDTO? = null
    var loadIndex = 0
    /**
     * Kept so that loadNextProvider and argument-less load calls reuse the listener from the last
     * explicit load.
     */
    private var adListener: RewardedAdListener? = null

    /**
     * These flags go only to MaxRewardedAd when a MAX entry is loaded, so a change affects later
     * loads only.
     */
    private var isEnabledAdDebugger = false
    private var isEnabledGdpr = false
    private var isEnabledVerboseLogging = false
    private var adTestingMode = false

    // Without consent only the OOK_GROUP entry may be used
    private fun getAd(index: Int): RewardedAdDTO? {
        // With consent, the entry at index is used. Without consent, the first OOK_GROUP entry is
        // returned whatever the index, or null if there is none, and load treats null as an
        // undefined mode.
        return if (GoogleCmpUtil.canRequestAds) {
            adsList[index]
        } else {
            adsList.firstOrNull { it.mode == AdMode.OOK_GROUP.key() }
        }
    }

    /**
     * Each callback forwards to callBack, which may be null, and most of them log first; only the
     * loaded, dismissed and failed-to-load callbacks change helper state.
     */
    private fun listenAdResponse(callBack: RewardedAdListener?): RewardedAdListener {
        return object : RewardedAdListener {
            override fun onAdLoaded(adInfo: AdInfo?) {
                status = AdStatus.SUCCESS
                callBack?.onAdLoaded(adInfo)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "AD_CLICKED"))

                callBack?.onAdClicked(adInfo)
            }

            override fun onAdDismissed(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "AD_DISMISSED"))

                callBack?.onAdDismissed(adInfo)
                status = AdStatus.REQUEST
            }

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                // Try next loading
                loadNextProvider(code, description)
                // Listener
                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    "FAILED",
                    LogData("SHOW_FULL_SCREEN_CONTENT", "Code: $code; Message: $description")
                )

                callBack?.onAdFailedToShow(adInfo, code, description)
            }

            override fun onAdShown(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "AD_SHOWN"))

                callBack?.onAdShown(adInfo)
            }

            override fun onDisableAdClicked(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "DISABLE_AD_CLICKED"))

                callBack?.onDisableAdClicked(adInfo)
            }

            override fun onImpression(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "ON_IMPRESSION"))

                callBack?.onImpression(adInfo)
            }

            override fun onLeftApplication(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "LEFT_APPLICATION"))

                callBack?.onLeftApplication(adInfo)
            }

            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "INITIALIZE_MOBILE_ADS"))

                callBack?.onMobileAdsInitialized(adInfo)
            }

            override fun onRequest(adInfo: AdInfo) {
                callBack?.onRequest(adInfo)
            }

            override fun onReturnedToApplication(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "RETURNED_TO_APPLICATION"))

                callBack?.onReturnedToApplication(adInfo)
            }

            override fun onUserEarnedReward(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, logData = LogData(message = "AD_EARNED"))

                callBack?.onUserEarnedReward(adInfo)
            }
        }
    }

    private fun needToLoad(): Boolean {
        // For example, with three entries: when entry 0 fails, loadNextProvider calls load(1)
        // while the status is still REQUEST_IN_PROGRESS, and the call passes because loadIndex is
        // above 0. A fresh load(0) during that chain is refused, and so are any load after SUCCESS
        // and an index of 3. Only the upper bound is checked, so the index must not be negative.
        return loadIndex < adsList.size && ((loadIndex > 0 && status == AdStatus.REQUEST_IN_PROGRESS) || status == AdStatus.REQUEST)
    }

    fun enableAdDebugger(value: Boolean = false) {
        isEnabledAdDebugger = value
    }

    fun enableGdprDialog(value: Boolean = false) {
        isEnabledGdpr = value
    }

    /**
     * With no arguments, the call repeats the last index and listener; both are stored even when
     * needToLoad then refuses the call.
     */
    fun load(loadIndex: Int = this.loadIndex, adListener: RewardedAdListener? = this.adListener) {
        this.loadIndex = loadIndex
        this.adListener = adListener

        if (needToLoad()) {
            // Log
            logHelper.log(logData = LogData(message = "INITIALIZE_LOADING"))

            // Setting this before the entry is chosen lets fallback calls made inside this chain
            // pass needToLoad.
            status = AdStatus.REQUEST_IN_PROGRESS

            ad = getAd(loadIndex)

            when (ad?.mode) {
                AdMode.AD_MOB.key(),
                AdMode.AD_MANAGER.key() -> {
                    ad?.instance = GoogleRewardedAd(activity)
                }
                AdMode.YANDEX.key() -> {
                    ad?.instance = YandexRewardedAd(activity)
                }
                AdMode.MY_TARGET.key() -> {
                    ad?.instance = MyTargetRewardedAd(activity)
                }
                AdMode.FACEBOOK.key() -> {
                    ad?.instance = FacebookRewardedAd(activity)
                }
                AdMode.MAX.key() -> {
                    ad?.instance = MaxRewardedAd(
                        activity,
                        isEnabledVerboseLogging,
                        adTestingMode,
                        isEnabledGdpr,
                        isEnabledAdDebugger
                    )
                }
                else -> {
                    // A null entry or any mode not listed above skips to the next entry. The
                    // return ends this call once the nested load has taken over.
                    logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("UNDEFINED_MODE"))
                    loadNextProvider("UNDEFINED_MODE", "Mode: ${ad?.mode}")
                    return
                }
            }

            if (ad?.instance != null) {
                // The wrapper is built around the stored caller listener, so status is already
                // SUCCESS when the caller is told an ad loaded.
                ad?.instance?.load(ad?.slot.orEmpty(), loadIndex, ad, listenAdResponse(adListener))
            }
        }
    }

    fun loadNextProvider(code: String, description: String) {
        logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("LOAD", "Code: $code; Message: $description"))

        // For example, with two entries: a failure at index 0 loads index 1. A failure at index 1
        // finds no third entry and resets status to REQUEST but leaves loadIndex at 1, so a
        // restart from the first entry must pass index 0.
        if (loadIndex + 1 < adsList.size) {
            load(loadIndex + 1, adListener)
        } else {
            status = AdStatus.REQUEST
        }
    }

    fun setAdTestingMode(value: Boolean = false) {
        adTestingMode = value
    }

    fun setVerboseLogging(value: Boolean = false) {
        // Stores the flag for new MAX instances and also switches verbose logging in the shared
        // log helper.
        isEnabledVerboseLogging = value
        logHelper.setVerboseLogging(value)
    }
}
