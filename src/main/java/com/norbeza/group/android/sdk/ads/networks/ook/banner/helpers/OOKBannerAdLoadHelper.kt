package com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers

import android.app.Activity
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.CustomBannerAd
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.facebook.banner.FacebookBannerAd
import com.norbeza.group.android.sdk.ads.networks.google.banner.GoogleBannerAd
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.max.banner.MaxBannerAd
import com.norbeza.group.android.sdk.ads.networks.mytarget.banner.MyTargetBannerAd
import com.norbeza.group.android.sdk.ads.networks.yandex.banner.YandexBannerAd

/**
 * This is a banner ad loading helper class that provides ad loading flow control
 *
 * <p>
 *     This helper class checks the ad to be loaded, and make a further decision to
 *     load the ad or not to load according to ad provider getting a response on sending
 *     an ad request
 * </p>
 */
class OOKBannerAdLoadHelper internal constructor(
    private val activity: Activity,
    private var adView: FrameLayout?,
    private val logHelper: AdLogHelper,
    private val adsList: List<BannerAdDTO>
) {

    /**
     * Current ad object-holder
     */
    internal var ad: BannerAdDTO? = null

    /**
     * Ad callback
     */
    private var adListener: BannerAdListener? = null

    /**
     * Flag determines that ad has been loaded at least once
     */
    private var alreadyLoadedFirstTime = false

    /**
     * The widget custom banner ad options
     */
    private var customBannerOptions: CustomBannerOptions? = null

    /**
     * Component ID
     */
    private var id = 0

    /**
     * Current loading status
     */
    internal var status = AdStatus.REQUEST

    /**
     * Container load index
     */
    private var loadIndex = 0

    /**
     * Banner height
     */
    private var height = 90

    /**
     * Testing mode flag
     */
    private var adTestingMode = false

    /**
     * Auto refresh flag
     */
    private var isEnabledMaxAutoRefresh = false

    /**
     * ad debugger flag
     */
    private var isEnabledAdDebugger = false

    /**
     * GDPR flag
     */
    private var isEnabledGdpr = false

    /**
     * Verbose log flag
     */
    private var isEnabledVerboseLogging = false

    /**
     * This function defines and returns ads container by current request loading iteration
     *
     * <p>
     *     This function defines and returns ads container by current request loading iteration index
     *     according to the ads container placement priority.
     *     Also, this function performs ad provider analysing flow when consent state is received,
     *     and performs respective getting of ads container for the further loading
     * </p>
     */
    private fun getAd(index: Int): BannerAdDTO? {
        // Consent is read on every load, so a change applies from the next load or fallback.
        return if (GoogleCmpUtil.canRequestAds) {
            adsList[index]
        } else {
            //Without ad consent, only the OOK group ad is used
            adsList.firstOrNull { ad: BannerAdDTO -> ad.mode == AdMode.OOK_GROUP.key() }
        }
    }

    /**
     * This function wraps the given callback into a banner listener
     *
     * <p>
     *     This banner listener logs a banner life frames,
     *     moves to the next provider on failed loading and passes the events to the callback
     * </p>
     */
    private fun listenAdResponse(key: String, callBack: BannerAdListener?): BannerAdListener {
        return object : BannerAdListener {
            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData(action = "AD_CLICKED"))
                callBack?.onAdClicked(adInfo)
            }

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                // The next provider's load starts before the caller hears of this failure, and the
                // caller is told of every provider's failure, not only the last.
                loadNextProvider(key, code, description)
                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onAdLoaded(adInfo: AdInfo?) {
                // Back to REQUEST, so a later init of the layout (which shows the placeholder
                // again) loads anew.
                status = AdStatus.REQUEST
                alreadyLoadedFirstTime = true
                callBack?.onAdLoaded(adInfo)
            }

            override fun onImpression(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    key,
                    LogData(action = "ON_IMPRESSION")
                )
                callBack?.onImpression(adInfo)
            }

            override fun onLeftApplication(adInfo: AdInfo) {
                logHelper.log(ad?.mode, ad?.slot, key, LogData(action = "LEFT_APPLICATION"))
                callBack?.onLeftApplication(adInfo)
            }

            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    key,
                    LogData(action = "INITIALIZE_MOBILE_ADS")
                )
                callBack?.onMobileAdsInitialized(adInfo)
            }

            override fun onRequest(adInfo: AdInfo) {
                callBack?.onRequest(adInfo)
            }

            override fun onReturnedToApplication(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    key,
                    LogData(action = "RETURNED_TO_APPLICATION")
                )
                callBack?.onReturnedToApplication(adInfo)
            }

            override fun onShow(adInfo: AdInfo) {}
        }
    }

    /**
     * Destroy the ad
     */
    fun destroy() {
        // Only the entry of the most recent load is destroyed.
        ad?.instance?.destroy()
    }

    /**
     * Enables ad debugger
     * @property value ad debugger enabling flag
     */
    fun enableAdDebugger(value: Boolean = false) {
        this.isEnabledAdDebugger = value
    }

    /**
     * Enables GDPR mode
     * @property value GDPR mode enabling flag
     */
    fun enableGdprDialog(value: Boolean = false) {
        this.isEnabledGdpr = value
    }

    /**
     * Enables MAX auto refresh
     * @property value MAX auto refresh enabling flag
     */
    fun enableMaxAutoRefresh(value: Boolean = false) {
        this.isEnabledMaxAutoRefresh = value
    }

    /**
     * This function tries to load a banner placed to the container
     *
     * <p>
     *     This function is used to load a banner placed to the container
     * </p>
     *
     * @property id resource id
     * @property key placement
     * @property loadIndex ad index in placements
     * @property height banner height
     * @property adListener 3rd party AdListener
     *
     * @see getAd
     */
    fun load(
        id: Int,
        key: String,
        loadIndex: Int = this.loadIndex,
        height: Int,
        adListener: BannerAdListener? = this.adListener
    ) {
        // These fields are stored before needToLoad() runs, so a rejected call still replaces the
        // index, height and listener used by later fallbacks.
        this.id = id
        this.height = height
        this.adListener = adListener
        this.loadIndex = loadIndex
        if (needToLoad()) {
            // Once found, the container is kept, and later ids are not looked up again.
            if (adView == null) {
                //If ad containerView is null, then findViewById will find it by its resource id
                adView = activity.findViewById(id)
            }
            if (adView == null) {
                logHelper.log(logData = LogData(action = "AD_VIEW_NOT_FOUND"))
                //If View is not found, then there is no reason for its further processing
                return
            }
            logHelper.log(key = key, logData = LogData(action = "INITIALIZE_LOADING"))
            // Set before getAd(); an unknown mode or a null entry moves on to the next provider.
            status = AdStatus.REQUEST_IN_PROGRESS
            ad = getAd(loadIndex)
            when (ad?.mode) {
                AdMode.AD_MOB.key(), AdMode.AD_MANAGER.key() -> {
                    ad?.instance = GoogleBannerAd(activity)
                }
                AdMode.YANDEX.key() -> {
                    ad?.instance = YandexBannerAd(activity)
                }
                AdMode.MY_TARGET.key() -> {
                    ad?.instance = MyTargetBannerAd(activity)
                }
                // The MAX flags are read only here, so setter changes affect only instances
                // created on later loads.
                AdMode.MAX.key() -> {
                    ad?.instance = MaxBannerAd(
                        activity,
                        isEnabledVerboseLogging,
                        isEnabledGdpr,
                        isEnabledAdDebugger,
                        isEnabledMaxAutoRefresh
                    )
                }
                AdMode.FACEBOOK.key() -> {
                    ad?.instance = FacebookBannerAd(activity)
                }
                AdMode.OOK_GROUP.key() -> {
                    ad?.instance = CustomBannerAd(activity, customBannerOptions)
                }
                else -> logHelper.log(
                    mode = ad?.mode,
                    slot = ad?.slot,
                    key = "FAILED",
                    logData = LogData(status = "UNDEFINED_MODE")
                )
            }
            // adView was checked non-null above, so the !! holds here.
            if (ad?.instance != null) {
                //If an ad instance is responded and doesn't has null,
                //then the banner will be loaded right now
                ad?.instance?.load(
                    key,
                    loadIndex,
                    adTestingMode,
                    this.adView!!,
                    height,
                    ad,
                    listenAdResponse(key, adListener)
                )
            } else {
                loadNextProvider(key, "UNDEFINED_MODE", "No ad instance")
            }
        }
    }

    /**
     * This function performs a flow loading controlling
     *
     * <p>
     *     After current container is failed to load,
     *     this function performs a next step of loading iterations
     * </p>
     *
     * @property key placement
     * @property code failed loading code
     * @property description failed loading message
     */
    fun loadNextProvider(key: String, code: String, description: String) {
        logHelper.log(
            mode = ad?.mode,
            slot = ad?.slot,
            key = key,
            logData = LogData(status = "FAILED", action = "LOAD", message = "Code: $code; Message: $description")
        )
        // After the last entry fails, status returns to REQUEST but loadIndex stays at the last
        // entry. A later load() using the default index restarts there, not at 0.
        if (loadIndex + 1 < adsList.size) {
            //If a next index + 1 of current loading iteration index is less than
            //adContainers size, then there is a next Ad provider container
            //for loading repeating
            loadIndex++
            load(id, key, loadIndex, height, adListener)
        } else {
            status = AdStatus.REQUEST
        }
    }

    /**
     * This function returns auto-loading status.
     *
     * <p>
     *     Auto-loading flag is true when the current loading iteration index is within the ads list
     *     and the loading status is REQUEST, or the loading status is REQUEST_IN_PROGRESS
     *     for a loading iteration index above 0
     * </p>
     *
     * @return true if the ad needs to be loaded, otherwise false
     */
    fun needToLoad(): Boolean {
        // True only while loadIndex is inside adsList and either status is REQUEST, or status is
        // REQUEST_IN_PROGRESS at an index above 0. With 3 entries, index 0 with REQUEST gives
        // true, and a repeated call at index 0 while in progress gives false. A fallback at index
        // 1 in progress gives true, and index 3 always gives false.
        return !(loadIndex >= adsList.size
                || (!(loadIndex > 0
                    && status === AdStatus.REQUEST_IN_PROGRESS)
                && !(status === AdStatus.REQUEST)))
    }

    /**
     * Sets testing mode
     * @property value testing mode enabling flag
     */
    fun setAdTestingMode(value: Boolean = false) {
        this.adTestingMode = value
    }

    /**
     * Sets custom banner options
     * @property value custom banner options
     */
    fun setCustomBannerOptions(value: CustomBannerOptions?) {
        this.customBannerOptions = value
    }

    /**
     * Enables verbose logging
     * @property value verbose logging flag
     */
    fun setVerboseLogging(value: Boolean = false) {
        this.isEnabledVerboseLogging = value
        // Also forwarded to the log helper, which takes effect at once, unlike the MAX flag.
        logHelper.setVerboseLogging(value)
    }

}
