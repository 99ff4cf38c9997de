/*
 * Holds the options and status for one teaser ad and runs its load. setTeaserOptions works out an
 * ad count and writes it into the options' limit before storing them. load then chooses a teaser
 * implementation by the DTO's mode, stores it on the DTO and starts it with a listener that logs
 * some events before passing them to the caller's listener. destroy acts on the instance that load
 * stored on the shared DTO.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.teaser.helpers

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.teaser.CustomTeaserAd
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils.OOKTeaserOptions

class OOKTeaserAdLoadHelper internal constructor(
    private val activity: Activity,
    private val logHelper: AdLogHelper,
    private val adDTO: TeaserAdDTO,
) {

    private var adListener: TeaserAdListener? = null
    private var teaserOptions: OOKTeaserOptions? = null

    private var isEnabledVerboseLogging: Boolean = false
    internal var status: AdStatus = AdStatus.REQUEST

    /**
     * Returns 0 when there are no options or stepLimit is 0. Otherwise it returns the list size,
     * less the leading items when otherItemsStartPosition is set, divided by stepLimit, minus one
     * when the list-with-ads count is odd and there is more than one page. Example: listSize 20,
     * start -1, stepLimit 5, page 2 of 3, totalItems 50 gives 4 steps and 24 items; 24 is even, so
     * 4 is returned.
     */
    private fun getLimit(teaserAdOptions: OOKTeaserOptions?): Int {
        if (teaserAdOptions == null || teaserAdOptions.stepLimit == 0) {
            return 0
        }

        val otherItemsStartPosition = teaserAdOptions.otherItemsStartPosition
        val listSize = if (otherItemsStartPosition != -1) {
            teaserAdOptions.listSize - otherItemsStartPosition
        } else {
            teaserAdOptions.listSize
        }

        val page = teaserAdOptions.page - 1
        val restItems = teaserAdOptions.totalItems - (listSize * page)

        val countAdsStep = listSize / teaserAdOptions.stepLimit

        val countItemsListWithAds = listSize + countAdsStep

        var totalItemsListWithAds = countItemsListWithAds

        // On the last page, when the remaining items fit within one step, they are added to the
        // count used for the odd check.
        if (teaserAdOptions.totalPages - 1 == teaserAdOptions.page - 1) {
            if (restItems <= teaserAdOptions.stepLimit) {
                totalItemsListWithAds = countItemsListWithAds + restItems
            }
        }

        var countAds = countAdsStep

        if (totalItemsListWithAds % 2 != 0 && teaserAdOptions.totalPages != 1) {
            countAds -= 1
        }

        return countAds
    }

    /**
     * Initialize, request and click events are logged under key before being forwarded; show,
     * loaded and failure events pass straight through. A null callBack only suppresses forwarding.
     */
    private fun listenAdResponse(key: String, callBack: TeaserAdListener?): TeaserAdListener =
        object : TeaserAdListener {
            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(
                    mode = adDTO.mode,
                    slot = adDTO.slot,
                    key = key,
                    logData = LogData(action = "INITIALIZE_MOBILE_ADS")
                )
                callBack?.onMobileAdsInitialized(adInfo)
            }

            override fun onShow(adInfo: AdInfo) {
                callBack?.onShow(adInfo)
            }

            override fun onRequest(adInfo: AdInfo) {
                logHelper.log(
                    mode = adDTO.mode,
                    slot = adDTO.slot,
                    key = key,
                    logData = LogData(
                        status = "REQUEST",
                        action = "LOAD",
                        message = "Request"
                    )
                )
                callBack?.onRequest(adInfo)
            }

            override fun onAdLoaded(adInfo: AdInfo?) {
                callBack?.onAdLoaded(adInfo)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(
                    mode = adDTO.mode,
                    slot = adDTO.slot,
                    key = key,
                    logData = LogData(
                        action = "AD_CLICKED"
                    )
                )
                callBack?.onAdClicked(adInfo)
            }

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                callBack?.onAdFailedToLoad(adInfo, code, description)
            }
        }

    fun destroy() {
        adDTO.instance?.destroy()
    }

    val teaserAdOptions: OOKTeaserOptions
        get() = teaserOptions!!

    fun load(adView: FrameLayout) {
        // Throws if setTeaserOptions has not been given non-null options.
        val adOptions = teaserOptions!!
        adListener = adOptions.adListener
        status = AdStatus.REQUEST_IN_PROGRESS

        when (adDTO.mode) {
            AdMode.OOK_GROUP.key() -> {
                adDTO.instance = CustomTeaserAd(
                    activity = activity
                )
            }

            else -> {
                // For any other mode, instance stays as it was, so an instance from an earlier
                // load is loaded again; with none, nothing loads.
                logHelper.log(
                    mode = adDTO.mode,
                    slot = adDTO.slot,
                    key = "FAILED",
                    logData = LogData("UNDEFINED_MODE")
                )
            }
        }

        // pageType is used both as the load argument and as the log key for the wrapped listener.
        adDTO.instance?.load(adOptions.pageType, adView, adDTO, listenAdResponse(adOptions.pageType, adListener))
    }

    fun setTeaserOptions(options: OOKTeaserOptions?) {
        // The limit is written into the caller's options object itself, not into a copy.
        options?.apply {
            limit = getLimit(this)
        }

        teaserOptions = options
    }

    fun setVerboseLogging(value: Boolean = false) {
        isEnabledVerboseLogging = value
        logHelper.setVerboseLogging(value = value)
    }
}
