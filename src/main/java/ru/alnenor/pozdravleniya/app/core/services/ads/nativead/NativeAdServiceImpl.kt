/*
 * Wraps a third-party native ad SDK to show full-screen native ads, gated by subscription status,
 * remote config thresholds, network state and a cooldown. The SDK is built once on the first
 * initialize call, then reused, with the current activity and freshly fetched ad slots handed to
 * it on later calls. SDK events reach callers through the shared listener and the callback set by
 * initListener, and are logged through the activity log service. Callers reset or extend the
 * cooldown through timeToShow and check it with isTimeToShow.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.nativead

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.nativead.helper.GetNativeAdSlotsHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.nativead.helper.InitializeNativeAdSdkHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.utils.AdActionType
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppStatePreferences
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil

class NativeAdServiceImpl(
    private val mContext: Context,
    private val getNativeAdSlotsHelper: GetNativeAdSlotsHelper,
    private val initializeNativeAdSdkHelper: InitializeNativeAdSdkHelper,
    private val logService: ActivityLogService,
    private val frcService: RemoteConfigService,
    private val networkService: NetworkService
) : NativeAdService {

    /**
     * Epoch milliseconds before which isTimeToShow returns false; 0 means no cooldown is pending.
     */
    private var timeToShow: Long = 0

    /**
     * Set by initialize, so initialize must run before any dismiss handling reads it, or the
     * lateinit access throws.
     */
    private lateinit var activity: Activity
    /**
     * Epoch millisecond stamp of the most recent show, used to work out how long the ad stayed
     * open; it stays 0 until the first show.
     */
    private var adShownTime = 0L

    private var nativeAds: List<NativeAdDTO>? = null

    private var nativeAdSDK: OOKNativeAd? = null
    private var options: OOKNativeOptions? = null
    /**
     * Defaults to a no-op, so a load index reported before initListener is called is dropped.
     */
    private var onAdLoaded: (Int) -> Unit = {}

    /**
     * Guards the one-time SDK setup, so later initialize calls only rebind the activity and
     * refresh slots.
     */
    private var nativeAdsAlreadyInitialized = false

    /**
     * Shared SDK listener that logs native ad request, click and load-failure events and passes a
     * load's index to the callback from initListener. The other callbacks are ignored.
     */
    private var listener = object : NativeAdListener {
        override fun onAdClicked(adInfo: AdInfo) {
            logService.logAdToYandex("click_native_full_ad", adInfo)
        }

        override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
            logService.logAdToYandex("failed_native_full_ad", adInfo)
        }

        override fun onAdLoaded(adInfo: AdInfo) {
            this@NativeAdServiceImpl.onAdLoaded(adInfo.loadIndex)
        }

        override fun onFailedToShow(adInfo: AdInfo) {

        }

        override fun onMobileAdsInitialized(adInfo: AdInfo) {

        }

        override fun onRequest(adInfo: AdInfo) {
            logService.logAdToYandex("request_native_full_ad", adInfo)
        }

        override fun onShow(adInfo: AdInfo) {

        }
    }

    /**
     * True only if the user is unsubscribed, the remote flag is on, app entries reach the session
     * limit, and shared postcards reach one less than the share limit; for example, a share limit
     * of 3 passes once 2 postcards are sent.
     */
    override fun needToLoadInterstitial(): Boolean {
        val countSharedPostcards = AppRatePreferenceUtil.getActualSentPostcards(mContext)

        return !SubsPreferenceUtil.isSubscribed()
                && frcService.isNativeInterstitialEnabled()
                && AppRatePreferenceUtil.getActualAppEnters(mContext) >= getShowCommInterstitialAppSessions()
                && countSharedPostcards >= (countSharesMinLimit() - 1)
    }

    private fun countSharesMinLimit(): Int {
        return frcService.getIntValue("comm_interst_postcard_shares_nr_min_limit")
    }

    private fun getShowCommInterstitialAppSessions(): Int {
        return frcService.getIntValue("comm_interst_sessions_nr_min_limit")
    }

    /**
     * Always stores the latest activity first, so the later branches and the dismiss handling use
     * the current screen.
     */
    override fun initialize(activity: Activity) {
        this.activity = activity
        if (!nativeAdsAlreadyInitialized) {
            nativeAds = getNativeAdSlotsHelper.getNativeAdSlots()
            options = initializeNativeAdSdkHelper.getNativeAdOptions(activity)
            nativeAdSDK = initializeNativeAdSdkHelper.initialize(
                activity,
                frcService.getIntValue("nativeAdsNrOfAds"),
                nativeAds,
                MainConfigs.getDevBooleanAppConfigVal("enable_max_mediation_debugger"),
                listener
            )
            nativeAdsAlreadyInitialized = true
        } else {
            // On repeat calls the existing SDK instance keeps running; it is pointed at the new
            // activity and given a freshly fetched slot list.
            nativeAdSDK?.updateActivity(activity)
            updateAds()
        }
    }

    override fun load() {
        if (needToLoadInterstitial() && nativeAdSDK == null) {
        }
    }

    // когда нужно перезагрузить рекламу после ее показа
    override fun forcedReload() {
        if (needToLoadInterstitial() && nativeAdSDK == null) {
        }
    }

    /**
     * Replaces any earlier callback, so only the last registrant gets load indexes from the shared
     * listener.
     */
    override fun initListener(onAdLoaded: (Int) -> Unit) {
        this.onAdLoaded = onAdLoaded
    }

    override fun getInstance(): OOKNativeAd? {
        return nativeAdSDK
    }

    override fun getNativeAdOptions(): OOKNativeOptions? = options

    /**
     * Fetches the slot list again and pushes it to the SDK if one exists; before the SDK is built,
     * only the stored list changes.
     */
    override fun updateAds() {
        nativeAds = getNativeAdSlotsHelper.getNativeAdSlots()
        nativeAdSDK?.setNativeAds(nativeAds)
    }

    override fun updateTimeToShow() {
        // The remote value is in seconds and becomes milliseconds, so 30 puts timeToShow 30000 ms
        // ahead of now.
        val timeAdTogether =
            frcService.getIntValue("waitUntilShowNextNativeInterstitial") * 1000
        timeToShow = System.currentTimeMillis() + timeAdTogether
    }

    override fun resetTimeToShow() {
        timeToShow = 0L
    }

    /**
     * Right after resetTimeToShow, timeToShow is 0, so the cooldown check passes at once and only
     * the subscription, network and eligibility checks decide.
     */
    override fun isTimeToShow(): Boolean {
        return !SubsPreferenceUtil.isSubscribed()
                && networkService.isConnToNetwork()
                && timeToShow <= System.currentTimeMillis()
                && needToLoadInterstitial()
    }

    /**
     * Does nothing unless initialize has produced both the SDK and its options, so no callback
     * reaches next in that case.
     */
    override fun showNativeInterstitial(
        action: String,
        next: (AdActionType) -> Unit
    ) {
        if (nativeAdSDK != null && options != null) {
            // EXPECTED_SHOW is posted on the main thread one second later, whatever the ad itself
            // goes on to do.
            Handler(Looper.getMainLooper()).postDelayed({
                next(AdActionType.EXPECTED_SHOW)
            }, 1000L)

            val closeListener = object : InterstitialAdListener {
                override fun onAdClicked(adInfo: AdInfo) {

                }

                override fun onAdDismissed(adInfo: AdInfo) {
                    // Clears the global opened flag set in onAdShown and stops the interstitial
                    // from being shown again on resume.
                    MainConfigs.setIsInterstitialOpened(false)
                    AppStatePreferences.setShouldShowInterstitialOnResume(
                        activity, false
                    )
                    // The duration depends on adShownTime from the latest onAdShown; for example,
                    // 12500 ms becomes "12s" because integer division drops the fraction.
                    val adDuration = if (adShownTime > 0) {
                        System.currentTimeMillis() - adShownTime
                    } else {
                        0L
                    }
                    val mapDuration = hashMapOf(
                        "time" to if (adDuration > 0) {
                            "${(adDuration / 1000).toInt()}s"
                        } else {
                            "0s"
                        }
                    )
                    logService.logAdToYandex("close_native_full_ad", adInfo, mapDuration)
                    next(AdActionType.DISMISS)
                }

                override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {

                }

                override fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String) {
                    next(AdActionType.FAILED_TO_SHOW)
                }

                override fun onAdLoaded(adInfo: AdInfo?) {

                }

                // Marks the interstitial as open and stamps the show time for the dismiss log,
                // then tags the show event with the caller's action string.
                override fun onAdShown(adInfo: AdInfo) {
                    MainConfigs.setIsInterstitialOpened(true)
                    adShownTime = System.currentTimeMillis()
                    val map = hashMapOf(
                        "source" to action
                    )
                    logService.logAdToYandex("show_native_full_ad", adInfo, map)
                    next(AdActionType.SHOWN)
                }

                override fun onDisableAdClicked(adInfo: AdInfo) {

                }

                override fun onImpression(adInfo: AdInfo) {

                }

                override fun onLeftApplication(adInfo: AdInfo) {

                }

                override fun onMobileAdsInitialized(adInfo: AdInfo) {

                }

                override fun onRequest(adInfo: AdInfo) {

                }

                override fun onReturnedToApplication(adInfo: AdInfo) {
                    TODO("Not yet implemented")
                }
            }
        }
    }

}
