/*
 * Loads an interstitial ad by walking an ordered list of provider slots. For the slot at loadIndex
 * it builds the matching network ad object and starts its load with a wrapping listener. When a
 * provider reports a load failure, the wrapper calls loadNextProvider, which logs the failure and
 * calls load with the next index. The chain stops when one slot succeeds or the list runs out, and
 * status then returns to REQUEST. loadIndex, status, the current ad, and the last options and
 * listener are kept between calls, so a later load() with no arguments reuses them.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.interstitial.helpers

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.CustomInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions
import com.norbeza.group.android.sdk.ads.networks.facebook.interstitial.FacebookInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.google.interstitial.GoogleInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.max.interstitial.MaxInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.mytarget.interstitial.MyTargetInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.yandex.interstitial.YandexInterstitialAd

/**
 * The order of adsList is the fallback order: index 0 is tried first, and each failure moves one
 * slot further.
 */
class OOKInterstitialAdLoadHelper internal constructor(
    private val activity: Activity,
    private val logHelper: AdLogHelper,
    private var adsList: List<InterstitialAdDTO>
) {
    // VARIABLES
    var loadIndex = 0
    /**
     * These four flags are read only when load() constructs a MaxInterstitialAd, so they must be
     * set before the MAX slot is loaded to reach that instance.
     */
    private var isEnabledVerboseLogging = false
    private var isEnabledGdpr = false
    private var isEnabledAdDebugger = false
    private var adTestingMode = false
    /**
     * The listener and options are stored so that load()'s defaults and loadNextProvider can reuse
     * them for the next slot.
     */
    private var adListener: InterstitialAdListener? = null
    private var interstitialOptions: CustomInterstitialOptions? = null

    // AD FIELD
    internal var ad: InterstitialAdDTO? = null
    /**
     * REQUEST means a new load may start; load() sets REQUEST_IN_PROGRESS, a loaded ad SUCCESS,
     * and loadNextProvider() restores REQUEST once the last slot has failed.
     */
    internal var status = AdStatus.REQUEST

    // Without ad consent only the in-house provider may be used
    private fun getAd(index: Int): InterstitialAdDTO? {
        // With consent, index must be below adsList's size, which needToLoad checks first. Without
        // consent, the index is ignored and the first OOK_GROUP slot is returned, or null if there
        // is none. For example, with [AD_MOB, OOK_GROUP] and no consent, index 0 yields the
        // OOK_GROUP slot.
        return if (GoogleCmpUtil.canRequestAds) adsList[index]
        else adsList.firstOrNull { it.mode == AdMode.OOK_GROUP.key() }
    }

    /**
     * Wraps the caller's listener so this helper can update its state and log each event before
     * forwarding it.
     */
    private fun listenAdResponse(callBack: InterstitialAdListener?): InterstitialAdListener {
        return object : InterstitialAdListener {
            override fun onAdLoaded(adInfo: AdInfo?) {
                // SUCCESS makes needToLoad false, so later load() calls are skipped until status
                // returns to REQUEST.
                status = AdStatus.SUCCESS
                callBack?.onAdLoaded(adInfo)
            }

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                // The next provider is requested before the caller hears of this failure. The
                // caller therefore gets one onAdFailedToLoad for each failed slot, possibly after
                // the next request has already started.
                loadNextProvider(code, description)

                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    logData = LogData(message = "INITIALIZE_MOBILE_ADS"),
                )
                callBack?.onMobileAdsInitialized(adInfo)
            }

            override fun onRequest(adInfo: AdInfo) {
                callBack?.onRequest(adInfo)
            }

            override fun onImpression(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    logData = LogData(message = "ON_IMPRESSION"),
                )
                callBack?.onImpression(adInfo)
            }

            override fun onAdDismissed(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    logData = LogData(message = "AD_DISMISSED"),
                )
                callBack?.onAdDismissed(adInfo)
            }

            override fun onAdShown(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    logData = LogData(message = "AD_SHOWN"),
                )
                callBack?.onAdShown(adInfo)
            }

            override fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    key = "FAILED",
                    logData = LogData(
                        action = "SHOW_FULL_SCREEN_CONTENT",
                        message = "Code: $code; Message: $description"
                    ),
                )

                callBack?.onAdFailedToShow(adInfo, code, description)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    logData = LogData(message = "AD_CLICKED"),
                )
                callBack?.onAdClicked(adInfo)
            }

            override fun onDisableAdClicked(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    logData = LogData(message = "DISABLE_AD_CLICKED"),
                )
                callBack?.onDisableAdClicked(adInfo)
            }

            override fun onLeftApplication(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    logData = LogData(message = "LEFT_APPLICATION"),
                )
                callBack?.onLeftApplication(adInfo)
            }

            override fun onReturnedToApplication(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode, ad?.slot,
                    logData = LogData(message = "RETURNED_TO_APPLICATION"),
                )
                callBack?.onReturnedToApplication(adInfo)
            }
        }
    }

    private fun needToLoad(): Boolean {
        // For example, at index 0 with REQUEST_IN_PROGRESS this returns false, which blocks a
        // duplicate first request. At index 1 with REQUEST_IN_PROGRESS it returns true, which lets
        // the fallback chain continue. With SUCCESS it returns false.
        return loadIndex < adsList.count() &&
                ((loadIndex > 0 && status == AdStatus.REQUEST_IN_PROGRESS) || status == AdStatus.REQUEST)
    }

    fun enableAdDebugger(newValue: Boolean = false) {
        isEnabledAdDebugger = newValue
    }

    fun enableGdprDialog(newValue: Boolean = false) {
        isEnabledGdpr = newValue
    }

    fun load(
        loadIndex: Int = this.loadIndex,
        customInterstitialOptions: CustomInterstitialOptions? = this.interstitialOptions,
        adListener: InterstitialAdListener? = this.adListener,
    ) {
        // These values are saved even when needToLoad rejects the call, so a skipped call still
        // changes what later calls reuse.
        this.loadIndex = loadIndex
        this.interstitialOptions = customInterstitialOptions
        this.adListener = adListener

        if (needToLoad()) {
            logHelper.log(
                logData = LogData(message = "INITIALIZE_LOADING"),
            )
            // The status is set before the instance is created, so a repeated load() at index 0
            // during the request is refused.
            status = AdStatus.REQUEST_IN_PROGRESS
            // This can be null when consent is missing and no OOK_GROUP slot exists. Null then
            // falls to the else branch below.
            ad = getAd(loadIndex)

            when (ad?.mode) {
                // AD_MOB and AD_MANAGER slots share the same Google implementation.
                AdMode.AD_MOB.key(),
                AdMode.AD_MANAGER.key() -> ad?.instance = GoogleInterstitialAd(activity)
                AdMode.YANDEX.key() -> ad?.instance = YandexInterstitialAd(activity)
                AdMode.MY_TARGET.key() -> ad?.instance = MyTargetInterstitialAd(activity)
                AdMode.FACEBOOK.key() -> ad?.instance = FacebookInterstitialAd(activity)
                AdMode.MAX.key() -> ad?.instance = MaxInterstitialAd(
                    activity,
                    isEnabledVerboseLogging,
                    adTestingMode,
                    isEnabledGdpr,
                    isEnabledAdDebugger,
                )

                // Only the in-house ad receives the stored options, which are captured at
                // construction time.
                AdMode.OOK_GROUP.key() -> ad?.instance =
                    CustomInterstitialAd(
                        activity,
                        interstitialOptions = interstitialOptions,
                    )

                else -> {
                    logHelper.log(
                        ad?.mode, ad?.slot,
                        key = "FAILED",
                        logData = LogData(
                            action = "UNDEFINED_MODE",
                        )
                    )
                    // An unknown or null mode skips straight to the next slot without creating an
                    // instance. The return keeps the code below from loading this slot.
                    loadNextProvider("UNDEFINED_MODE", ad?.mode.orEmpty())
                    return
                }
            }

            if (ad?.instance != null) {
                // The slot id is passed as an empty string when the slot is null. The index and
                // the DTO are also passed, with the wrapper as the listener.
                ad?.instance?.load(ad?.slot.orEmpty(), loadIndex, ad, listenAdResponse(adListener))
            }
        }
    }

    fun loadNextProvider(code: String, description: String) {
        logHelper.log(
            ad?.mode, ad?.slot,
            key = "FAILED",
            logData = LogData(
                action = "LOAD",
                message = "Code: $code; Message: $description"
            ),
        )

        // For example, with three slots and loadIndex 2, 3 < 3 is false. The status then resets to
        // REQUEST, but loadIndex stays 2, so a restart from the top needs load(0).
        if (loadIndex + 1 < adsList.size) {
            load(loadIndex + 1, interstitialOptions, adListener)
            return
        }
        status = AdStatus.REQUEST
    }

    fun setAdTestingMode(newValue: Boolean = false) {
        adTestingMode = newValue
    }

    fun setEnableDisableAdsInCustomAd(enableDisableAdsInCustomAd: Boolean) {
        // Updates the stored options, if any, so later custom instances get the value. It also
        // updates the custom instance that is currently loaded.
        interstitialOptions?.enableDisableAdsInCustomAd = enableDisableAdsInCustomAd

        if (ad != null && ad?.instance is CustomInterstitialAd) {
            val adInstance = (ad?.instance as CustomInterstitialAd)
            adInstance.setEnableDisableAdsInCustomAd(enableDisableAdsInCustomAd)
        }
    }

    fun setSlots(slots: List<InterstitialAdDTO>) {
        // Replacing the slots does not reset loadIndex, status or the current ad. A loadIndex past
        // the new list's end makes needToLoad false.
        adsList = slots
    }

    fun setVerboseLogging(newValue: Boolean = false) {
        isEnabledVerboseLogging = newValue
        // Also passed to the log helper, and kept here for MAX instances created later.
        logHelper.setVerboseLogging(newValue)
    }
}
