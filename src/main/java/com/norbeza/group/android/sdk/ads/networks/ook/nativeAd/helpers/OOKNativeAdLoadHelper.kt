/*
 * Picks and instantiates a native ad provider for one page type from an ordered list of provider
 * DTOs, tracks the request status, and logs provider events. A caller calls initialize to set a
 * placeholder ad, then load. load checks needToLoad. It then either prepares the first two
 * providers together or creates the single provider at the requested index. ad, status and
 * loadIndex are shared by load, needToLoad, loadNextProvider and the response listeners, so each
 * one's result depends on what the others last wrote. setNativeOptions computes how many ads fit
 * on a page before the options are stored.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.helpers

import android.app.Activity
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.helpers.SecondsTicker
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.custom.native_.CustomNativeAd
import com.norbeza.group.android.sdk.ads.networks.custom.native_.EmptyCustomNativeAd
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.google.nativeAd.GoogleNativeAd
import com.norbeza.group.android.sdk.ads.networks.max.nativeAd.MaxNativeAd
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions
import com.norbeza.group.android.sdk.ads.networks.yandex.nativeAd.YandexNativeAd

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The activity and the provider list can be replaced later through updateActivity and
 * setNativeAds, so instances created after that use the new values.
 */
internal class OOKNativeAdLoadHelper(
    private var activity: Activity, private val logHelper: AdLogHelper,
    private var adsList: List<NativeAdDTO>?, private var nrOfAds: Int,
    private var pageType: String,
    private val adListener: NativeAdListener
) {
    /**
     * The currently selected provider; its instance decides isAlreadyLoadedRemoteProvider and
     * needToLoad, and it stays null until initialize or load sets it.
     */
    internal var ad: NativeAdDTO? = null
    private var isEnabledAdDebugger = false
    private var isEnabledVerboseLogging = false
    /**
     * load stores its argument here; initTicker starts only while it is 0, and loadNextProvider
     * compares it with the list end.
     */
    var loadIndex = 0

    // region Parallel load state (first two providers)
    private var p1Dto: NativeAdDTO? = null
    private var p2Dto: NativeAdDTO? = null
    private var p1Ready = false
    private var p2Ready = false
    private var p1Failed = false
    private var p2Failed = false
    private var isParallelMode = false
    private var shownProviderIndex: Int? = null
    private val parallelLoadedOnce = AtomicBoolean(false)
    /**
     * Maps a list position to provider 0 or 1 so repeated show calls for the same position keep
     * their first choice; load clears it on each parallel start.
     */
    private val positionToProviderIndex = mutableMapOf<Int, Int>()

    private var nativeAdOptions: OOKNativeOptions? = null

    /**
     * REQUEST means a new request may start; load sets REQUEST_IN_PROGRESS, and it returns to
     * REQUEST when providers run out or a mode is undefined.
     */
    internal var status = AdStatus.REQUEST
    private var ticker: SecondsTicker? = null

    /**
     * True only when a remote provider has loaded and its instance still reports ads that have not
     * been displayed.
     */
    private fun areNotAlreadyDisplayedAllRemoteAds() = isAlreadyLoadedRemoteProvider() && ad?.instance != null &&
            !ad?.instance!!.areAlreadyDisplayedAllAds()

    /**
     * AD_MANAGER and AD_MOB share GoogleNativeAd; an unknown mode leaves the instance unset and
     * only logs, so callers check instance for null afterwards.
     */
    private fun createInstanceFor(dto: NativeAdDTO) {
        val provider = dto.mode
        when {
            provider == AdMode.OOK_GROUP.key() -> {
                dto.instance = CustomNativeAd(activity)
            }
            provider == AdMode.YANDEX.key() -> {
                dto.instance = YandexNativeAd(activity, nrOfAds)
            }
            provider == AdMode.AD_MANAGER.key() || provider == AdMode.AD_MOB.key() -> {
                dto.instance = GoogleNativeAd(activity, nrOfAds)
            }
            provider == AdMode.MAX.key() -> {
                dto.instance = MaxNativeAd(activity, nrOfAds, isEnabledVerboseLogging, isEnabledAdDebugger)
            }
            else -> {
                logHelper.log(dto.mode, dto.slot, "FAILED", LogData("UNDEFINED_MODE"))
            }
        }
    }

    /**
     * get provider for given index, or the first OOK provider when ads can't be requested
     */
    private fun getAd(index: Int): NativeAdDTO? {
        // Without consent the index is ignored and the first OOK_GROUP entry is used, or null if
        // there is none; with consent an index past the end gives null.
        return if (GoogleCmpUtil.canRequestAds) {
            adsList?.getOrNull(index)
        } else {
            adsList?.find { it.mode == AdMode.OOK_GROUP.key() }
        }
    }

    /**
     * calculate how many ads fit on a page
     */
    private fun getLimit(nativeAdOptions: OOKNativeOptions?): Int {
        // A stepLimit of 0 would divide by zero below, so no ads are placed.
        if (nativeAdOptions == null || nativeAdOptions.stepLimit == 0) {
            return 0
        }
        // -1 means no offset; otherwise only items from the offset on count, e.g. listSize 20 and
        // start 5 give 15.
        val listSize: Int = if (nativeAdOptions.otherItemsStartPosition != -1) {
            nativeAdOptions.listSize - nativeAdOptions.otherItemsStartPosition
        } else {
            nativeAdOptions.listSize
        }

        // items left after previous pages
        val itemsFlowRemaining = nativeAdOptions.totalItems - (nativeAdOptions.page - 1) * listSize
        // available spaces
        val limit = listSize / nativeAdOptions.stepLimit

        var position = listSize + limit

        // Equivalent to page == totalPages, i.e. the last page.
        if (nativeAdOptions.totalPages - 1 == nativeAdOptions.page - 1) {
            // if items on last page less than step
            // insert native after last item on the screen
            if (itemsFlowRemaining <= nativeAdOptions.stepLimit) {
                // Example: 15 + 3 = 18, plus 3 remaining items on the last page with stepLimit 4,
                // gives 21.
                position += itemsFlowRemaining
            }
        }

        // one ad less per page when the position is odd
        if (position % 2 != 0) {
            // Example: position 21 with 3 pages returns 2; a single-page list is never reduced.
            if (nativeAdOptions.totalPages != 1) {
                return limit - 1
            }
        }
        return limit
    }

    /**
     * Starts one 30-second ticker, only for the first provider; each tick stops it as soon as a
     * remote provider reports it has loaded.
     */
    private fun initTicker() {
        if (ticker == null && loadIndex == 0) {
            LogUtil.d("NativeAds", "Init Ticker")
            ticker = SecondsTicker(30,
                onTick = { second ->
                    if (isAlreadyLoadedRemoteProvider()) {
                        LogUtil.d("NativeAds", "Already loaded remote provider, stopping ticker")
                        ticker?.stop()
                    } else {
                        LogUtil.d("NativeAds", "Ticker tick: $second, loading next ad")
                    }
                }
            )
            ticker?.start()
        }
    }

    /**
     * Wraps callBack with logging that reads ad at callback time, so the mode and slot are those
     * of whichever provider is current then; onAdLoaded and onShow forward nothing.
     */
    private fun listenAdResponse(key: String, callBack: NativeAdListener?): NativeAdListener {
        return object : NativeAdListener {
            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData(action = "INITIALIZE_MOBILE_ADS"), nrOfAds)
                callBack?.onMobileAdsInitialized(adInfo)
            }

            override fun onRequest(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData("REQUEST", "LOAD", "Request"), nrOfAds)
                callBack?.onRequest(adInfo)
            }

            override fun onAdLoaded(adInfo: AdInfo) {
            }

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData(action = "AD_CLICKED"), nrOfAds)
                callBack?.onAdClicked(adInfo)
            }

            override fun onFailedToShow(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData(action = "AD_VIEW_NOT_FOUND"), nrOfAds)
                callBack?.onFailedToShow(adInfo)
            }

            override fun onShow(adInfo: AdInfo) {
            }

        }
    }

    /**
     * Same wrapping as listenAdResponse, but logs with p1Dto for providerIndex 0 and p2Dto for any
     * other index.
     */
    private fun listenParallelResponse(providerIndex: Int, key: String, callBack: NativeAdListener?): NativeAdListener {
        return object : NativeAdListener {
            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(if (providerIndex == 0) p1Dto?.mode else p2Dto?.mode, if (providerIndex == 0) p1Dto?.slot else p2Dto?.slot, key, LogData(action = "INITIALIZE_MOBILE_ADS"), nrOfAds)
                callBack?.onMobileAdsInitialized(adInfo)
            }

            override fun onRequest(adInfo: AdInfo) {
                logHelper.log(if (providerIndex == 0) p1Dto?.mode else p2Dto?.mode, if (providerIndex == 0) p1Dto?.slot else p2Dto?.slot, key, LogData("REQUEST", "LOAD", "Request"), nrOfAds)
                callBack?.onRequest(adInfo)
            }

            override fun onAdLoaded(adInfo: AdInfo) {
            }

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                if (!isParallelMode) {
                    callBack?.onAdFailedToLoad(adInfo, code, description)
                } else {
                    // Marks which of the two providers failed, then forwards each failure to
                    // callBack.
                    if (providerIndex == 0) p1Failed = true else p2Failed = true
                    callBack?.onAdFailedToLoad(adInfo, code, description)
                    // Only once both have failed: with a third provider the helper switches to
                    // sequential mode at index 2; otherwise status returns to REQUEST so a later
                    // load may retry.
                    if (p1Failed && p2Failed) {
                        // If there is a 3rd provider, fall back to sequential
                        if (adsList != null && adsList!!.size > 2) {
                            isParallelMode = false
                            loadIndex = 2
                            ad = adsList!![2]
                            createInstanceFor(ad!!)
                            if (ad?.instance != null) {
                                listenAdResponse(key, callBack)
                            }
                        } else {
                            status = AdStatus.REQUEST
                        }
                    }
                }
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(if (providerIndex == 0) p1Dto?.mode else p2Dto?.mode, if (providerIndex == 0) p1Dto?.slot else p2Dto?.slot, key, LogData(action = "AD_CLICKED"), nrOfAds)
                callBack?.onAdClicked(adInfo)
            }

            override fun onFailedToShow(adInfo: AdInfo) {
                logHelper.log(if (providerIndex == 0) p1Dto?.mode else p2Dto?.mode, if (providerIndex == 0) p1Dto?.slot else p2Dto?.slot, key, LogData(action = "AD_VIEW_NOT_FOUND"), nrOfAds)
                callBack?.onFailedToShow(adInfo)
            }

            override fun onShow(adInfo: AdInfo) {
            }
        }
    }

    /**
     * Every condition must hold: index within a non-empty list; with nrOfAds 11, no remote
     * provider already loaded; with fewer, no loaded remote provider still holding undisplayed
     * ads; current instance not a CustomNativeAd; and status REQUEST, or REQUEST_IN_PROGRESS for
     * indexes above 0 so fallback can continue mid-request.
     */
    private fun needToLoad(loadIndex: Int): Boolean {
        return adsList != null && adsList!!.isNotEmpty() && loadIndex < adsList!!.size &&
                !(nrOfAds == 11 && isAlreadyLoadedRemoteProvider()) &&
                !(nrOfAds < 11 && areNotAlreadyDisplayedAllRemoteAds()) &&
                (ad?.instance !is CustomNativeAd) &&
                ((loadIndex > 0 && status == AdStatus.REQUEST_IN_PROGRESS) || status == AdStatus.REQUEST)
    }


    fun initialize() {
        ad = NativeAdDTO(AdMode.OOK_GROUP.key(), "-", "")
        ad?.instance = EmptyCustomNativeAd(activity)
    }

    /**
     * "Remote" here means any instance that is not a CustomNativeAd.
     */
    fun isAlreadyLoadedRemoteProvider(): Boolean {
        return ad?.instance != null && ad!!.instance !is CustomNativeAd && ad!!.instance!!.isAlreadyLoaded()
    }

    fun load(loadIndex: Int = this.loadIndex, forcedReload: Boolean) {
        // && binds tighter than ||, so a forced reload skips needToLoad only when no request is
        // already in progress.
        if (forcedReload && status != AdStatus.REQUEST_IN_PROGRESS || needToLoad(loadIndex)) {
            initTicker()
            this.loadIndex = loadIndex
            status = AdStatus.REQUEST_IN_PROGRESS
            // Parallel path for the first two providers
            if (GoogleCmpUtil.canRequestAds && adsList != null && adsList!!.size > 2 && loadIndex == 0) {
                isParallelMode = true
                // Resets all per-attempt state so results from an earlier parallel attempt do not
                // carry over.
                parallelLoadedOnce.set(false)
                p1Ready = false; p2Ready = false; p1Failed = false; p2Failed = false
                shownProviderIndex = null
                positionToProviderIndex.clear()

                p1Dto = adsList!![0]
                p2Dto = adsList!![1]

                // Create instances for first two
                p1Dto?.let { createInstanceFor(it) }
                p2Dto?.let { createInstanceFor(it) }

                // Listen for both in parallel
                if (p1Dto?.instance != null) {
                    listenParallelResponse(0, pageType, adListener)
                }
                if (p2Dto?.instance != null) {
                    listenParallelResponse(1, pageType, adListener)
                }
                // Skips the sequential path, leaving ad as it was.
                return
            }

            // Sequential path
            isParallelMode = false
            // A null result falls through to the else branch below, which resets status and logs
            // UNDEFINED_MODE.
            ad = getAd(loadIndex)
            val provider = ad?.mode
            when {
                provider == AdMode.OOK_GROUP.key() -> {
                    ad?.instance = CustomNativeAd(activity)
                }
                provider == AdMode.YANDEX.key() -> {
                    ad?.instance = YandexNativeAd(activity, nrOfAds)
                }
                provider == AdMode.AD_MANAGER.key() || provider == AdMode.AD_MOB.key() -> {
                    ad?.instance = GoogleNativeAd(activity, nrOfAds)
                }
                provider == AdMode.MAX.key() -> {
                    ad?.instance = MaxNativeAd(activity, nrOfAds, isEnabledVerboseLogging, isEnabledAdDebugger)
                }
                else -> {
                    // Returning to REQUEST keeps later loads from being blocked by
                    // REQUEST_IN_PROGRESS.
                    status = AdStatus.REQUEST
                    logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("UNDEFINED_MODE"))
                }
            }

            if (ad?.instance != null) {
                listenAdResponse(pageType, adListener)
            }
        }
    }

    /**
     * Logs the failure and resets status only when no provider follows loadIndex; otherwise status
     * stays REQUEST_IN_PROGRESS, which needToLoad accepts for a later index.
     */
    fun loadNextProvider(code: String, description: String) {
        logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("LOAD", "Code: $code; Message: $description"))
        if (adsList == null || loadIndex + 1 >= adsList!!.size) {
            status = AdStatus.REQUEST
        }
    }

    fun setAdDebuggerEnabled(enabled: Boolean) {
        // Read only when a MaxNativeAd is created, so it must be set before load.
        isEnabledAdDebugger = enabled
    }

    fun setNativeAds(nativeAds: List<NativeAdDTO>?) {
        // A null list becomes empty, which makes needToLoad reject every later load.
        this.adsList = nativeAds.orEmpty()
    }

    fun setNativeOptions(options: OOKNativeOptions?) {
        // The safe call skips null options; limit is written before the options are stored.
        options?.limit = getLimit(options)
        nativeAdOptions = options
    }

    fun setVerboseLogging(value: Boolean = false) {
        isEnabledVerboseLogging = value
        // Also forwarded to logHelper; MaxNativeAd receives the flag only when it is created.
        logHelper.setVerboseLogging(value)
    }

    fun show(layout: FrameLayout, ookNativeOptions: OOKNativeOptions, enableTimer: Boolean = false, position: Int = 0, onShow: (AdInfo) -> Unit) {
        if (isParallelMode) {
            // remember which provider serves each position once one is ready
            val providerToUse = if (positionToProviderIndex.containsKey(position)) {
                positionToProviderIndex[position]
            } else {
                (if (p1Ready) 0 else if (p2Ready) 1 else null)?.also { positionToProviderIndex[position] = it }
            }
            val provider = when (providerToUse) {
                0 -> p1Dto
                1 -> p2Dto
                else -> ad
            }
        }
        // Logs AD_SHOWN with ad's mode and slot in both modes.
        logHelper.log(ad?.mode, ad?.slot, pageType, LogData("AD_SHOWN", "LOAD", "Show"), nrOfAds)
    }

    fun updateActivity(activity: Activity) {
        this.activity = activity
        // Only the current ad's instance is updated; instances created later use the new activity
        // through the field.
        ad?.instance?.updateActivity(activity)
    }

}
