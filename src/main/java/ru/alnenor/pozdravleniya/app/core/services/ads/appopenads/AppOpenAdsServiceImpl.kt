/*
 * Loads and shows one app-open ad, handling the launch show and later resume shows. load() checks
 * need and consent, creates or reuses the SDK ad object and attaches a listener. Each request
 * starts a timeout, and a load or failure cancels it. During launch, onAdLoaded calls show() with
 * an OnAdLoadedCallBack, and later listener events report SHOWN, DISMISS or FAILED_TO_SHOW through
 * the callback that the latest show() stored. showReason starts as LAUNCH and becomes RESUME after
 * a timeout, a failure, a dismissal or a disabled launch; it chooses the analytics event names and
 * whether cooldowns change.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.appopenads

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.openapp.OOKOpenAppAd

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.helpers.LoadAppOpenAdsHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.helpers.ShowAppOpenAdsHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType.DISMISS
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType.EXPECTED_SHOW
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType.FAILED_TO_SHOW
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType.HIDE_LOADER
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType.INIT_SHOW
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType.IS_NOT_TIME_TO_SHOW
import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType.SHOWN
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.ShowInterstitialHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.nativead.NativeAdService
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppStatePreferences

class AppOpenAdsServiceImpl(
    private val analyticsService: ActivityLogService,
    private val loadAppOpenAdsHelper: LoadAppOpenAdsHelper,
    private val showAppOpenAdsHelper: ShowAppOpenAdsHelper,
    private val remoteConfigService: RemoteConfigService,
    private val nativeAdService: NativeAdService,
    private val showInterstitialHelper: ShowInterstitialHelper,
    private val cmp: GoogleCmp
) : AppOpenAdsService {
    private var activity: Activity? = null
    /**
     * Created on the first load that has slots and reused after that; while it is null,
     * isTimeToShow is false and needToLoadFirstTime is true.
     */
    private var openAppAd: OOKOpenAppAd? = null

    /** Moment onAdShown arrived; used to measure how long the ad stayed on screen. */
    private var adShownTime: Long = 0
    /**
     * Set by each show() call; listener events raised before the first show() have no callback and
     * are dropped.
     */
    private var executeNextProcess: OpenAppCallBack? = null
    /**
     * Marks the launch phase as finished without a launch show (no slots, load failure, timeout or
     * no load needed); a successful show does not set it.
     */
    private val shownOnLaunch = AtomicBoolean(false)
    private val loadTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so that cancelLoadTimeout can remove the pending timer before it fires.
     */
    private var loadTimeoutRunnable: Runnable? = null

    /**
     * Read by the listener callbacks when they fire, so a change made after load() also affects
     * events from the ad that is already loading.
     */
    private var showReason = LoadReason.LAUNCH

    enum class LoadReason(val type: String) {
        RESUME("resume"), LAUNCH("launch")
    }

    /**
     * Posted one second after a successful show so the caller learns the ad is expected on screen.
     */
    private fun notifyExpectedShow(back: OpenAppCallBack) {
        back.goNext(EXPECTED_SHOW)
    }

    private fun cancelLoadTimeout() {
        loadTimeoutRunnable?.let { loadTimeoutHandler.removeCallbacks(it) }
        loadTimeoutRunnable = null
    }

    /**
     * Handles a timeout like a load failure: the event is logged under the current reason, and
     * only then does the reason switch to RESUME.
     */
    private fun onLoadTimeout(impl: AppOpenAdsServiceImpl,  info: AdInfo, back: OpenAppCallBack?) {
        impl.logAdEvent("timeout_app_open_ad", "timeout_return_app_ad", info)
        back?.goNext(HIDE_LOADER)
        shownOnLaunch.set(true)
        impl.loadAppOpenAdsHelper.triggerLoadAd(LoadReason.RESUME)
        impl.showReason = LoadReason.RESUME
    }

    // -----------------------------------------------------------------------
    // Analytics helpers
    // -----------------------------------------------------------------------

    private fun isEnabledOpenAppAdOnLaunch(): Boolean {
        return remoteConfigService.isOpenAppEnabled()
    }

    /**
     * Resume shows use the return-app event name and add a type parameter; launch shows use the
     * standard name without extra parameters.
     */
    private fun logAdEvent(
        standardEvent: String,
        returnAppAdEvent: String,
        adInfo: AdInfo
    ) {
        if (shouldUseReturnAppAdLogging()) {
            val params = HashMap<String, Any>()
            params["type"] = "app_open_ad"
            analyticsService.logAdToYandex(returnAppAdEvent, adInfo, params)
        } else {
            analyticsService.logAdToYandex(standardEvent, adInfo)
        }
    }

    /** Returns true when the return-app (resume) event set should be used. */
    private fun shouldUseReturnAppAdLogging(): Boolean {
        return showReason == LoadReason.RESUME
    }

    /**
     * Cancels any earlier timer first, so only one is pending. For example, a request at time t
     * fires at t+15000 ms unless onAdLoaded or onAdFailedToLoad cancels it.
     */
    private fun startLoadTimeout(adInfo: AdInfo, callBack: OpenAppCallBack?) {
        cancelLoadTimeout()
        val timeoutTimer = Runnable {
            onLoadTimeout(this, adInfo, callBack)
        }
        loadTimeoutRunnable = timeoutTimer
        loadTimeoutHandler.postDelayed(
            timeoutTimer,
            AppOpenAdsServiceImpl.LOAD_TIMEOUT_MS
        )
    }

    /**
     * True when any of these holds: the feature is off in remote config, no load is needed, or the
     * launch phase has already ended.
     */
    override fun isConsideredAppOpenAdAsShown(): Boolean =
        !remoteConfigService.isOpenAppEnabled() || !loadAppOpenAdsHelper.needToLoadOpenAppAd() || shownOnLaunch.get()


    override fun isTimeToShow(): Boolean =
        openAppAd != null && showAppOpenAdsHelper.isTimeToShow()

    /**
     * Returns early on a null activity and leaves every field unchanged.
     */
    override fun load(activity: Activity?, callBack: OpenAppCallBack?) {

        if (activity == null) {
            LogUtil.d("custom_ad_logs", "Activity is null, skipping openApp load")
            return
        }

        this.activity = activity

        // Loads only when the helper asks for it and no required consent is still missing;
        // otherwise the else branch ends the launch phase at once.
        if (loadAppOpenAdsHelper.needToLoadOpenAppAd() && !cmp.isGoogleCMPRequiredAndNotAccepted()) {

            // App OPen on launch
            if (!isEnabledOpenAppAdOnLaunch()){
                // With launch ads off, this requests a resume load and keeps going; because the
                // reason is now RESUME, onAdLoaded will not show the ad automatically.
                loadAppOpenAdsHelper.triggerLoadAd(LoadReason.RESUME)
                showReason = LoadReason.RESUME
            }

            // Without slots, nothing can load, so the loader is hidden and the launch phase ends.
            if (loadAppOpenAdsHelper.getOpenAppAdSlots() == null) {
                callBack?.goNext(HIDE_LOADER)
                shownOnLaunch.set(true)
                LogUtil.d("OpenAppAd", "No openApp slots available, skipping openApp load")
                return
            }

            val slots = loadAppOpenAdsHelper.getOpenAppAdSlots()
            if (slots != null) {
                if (openAppAd == null) {
                    openAppAd = OOKAdsSdk.initOOKOpenAppAd(activity, slots)
                }
                // Slots are applied on every call, including when the existing instance is reused.
                openAppAd?.setSlots(slots)

                openAppAd?.apply {
                    setVerboseLogging(MainConfigs.isDevMode())
                    setAdTestingMode(
                        MainConfigs.getDevBooleanAppConfigVal("enable_ad_testing_mode")
                    )
                    // The SDK's own consent dialog stays off; consent is checked through cmp
                    // before this point.
                    enableGdprDialog(false)
                    enableAdDebugger(
                        MainConfigs.getDevBooleanAppConfigVal("enable_max_mediation_debugger")
                    )
                    load(0, object : OpenAppAdListener {
                        override fun onAdClicked(adInfo: AdInfo) {
                            logAdEvent("click_app_open_ad", "click_return_app_ad", adInfo)
                        }

                        override fun onAdLoaded(adInfo: AdInfo) {
                            cancelLoadTimeout()
                            // Only launch loads are shown here; a resume load waits for a later
                            // show() call.
                            if (showReason == LoadReason.LAUNCH) {
                                // The wrapper reacts only to EXPECTED_SHOW, which hides the
                                // caller's loader.
                                this@AppOpenAdsServiceImpl.show(OnAdLoadedCallBack(activity, callBack), false)
                            }
                        }

                        override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                            logAdEvent("failed_app_open_ad", "failed_return_app_ad", adInfo)
                            cancelLoadTimeout()
                            callBack?.goNext(HIDE_LOADER)
                            // A failed load ends the launch phase and hands over to a resume load.
                            shownOnLaunch.set(true)
                            loadAppOpenAdsHelper.triggerLoadAd(LoadReason.RESUME)
                            showReason = LoadReason.RESUME
                        }

                        override fun onAdShown(adInfo: AdInfo) {
                            MainConfigs.setIsInterstitialOpened(true)
                            adShownTime = System.currentTimeMillis()
                            logAdEvent("show_app_open_ad", "show_return_app_ad", adInfo)
                            // The cooldown timestamps move only for resume shows, so a launch show
                            // does not delay the first resume show.
                            if (showReason != LoadReason.LAUNCH) {
                                showAppOpenAdsHelper.updateTimeToShow()
                                nativeAdService.updateTimeToShow()
                            }
                            executeNextProcess?.goNext(SHOWN)
                        }

                        override fun onAdDismissed(adInfo: AdInfo) {
                            MainConfigs.setIsInterstitialOpened(false)
                            // If adShownTime is 0 (no show recorded), the duration is 0. For
                            // example, shown at 10000 and dismissed at 13500 gives 3500 ms, which
                            // integer division turns into "3s".
                            val durationMs = if (adShownTime > 0) System.currentTimeMillis() - adShownTime else 0L
                            val params = hashMapOf<String, Any>(
                                "time" to if (durationMs > 0) "${durationMs / MILLI}s" else "0s"
                            )
                            if (shouldUseReturnAppAdLogging()) {
                                params["type"] = "app_open_ad"
                                analyticsService.logAdToYandex("close_return_app_ad", adInfo, params)
                            } else {
                                analyticsService.logAdToYandex("close_app_open_ad", adInfo, params)
                            }
                            // Cooldown reset (App Launch не должен сбрасывать).
                            if (showReason != LoadReason.LAUNCH) {
                                showAppOpenAdsHelper.resetTimeToShow()
                                nativeAdService.resetTimeToShow()
                                // The interstitial cooldown is also updated here, in addition to
                                // the reset above.
                                showInterstitialHelper.updateTimeToShow()
                            }
                            // DISMISS is reported before the switch to RESUME, so every later show
                            // is treated as a resume show.
                            executeNextProcess?.goNext(DISMISS)
                            showReason = LoadReason.RESUME
                            AppStatePreferences.setShouldShowInterstitialOnResume(activity, false)

                            // Waits one second on the main thread, then loads an interstitial
                            // unless native fullscreen on share is enabled in remote config.
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(1000)
                                val nativeFullscreenEnabledOnShare = remoteConfigService.isNativeInterstitialEnabledOnShare()
                                if (!nativeFullscreenEnabledOnShare){
                                    showInterstitialHelper.loadInterstitialAd(activity)
                                }
                            }
                        }

                        override fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String) {
                            executeNextProcess?.goNext(FAILED_TO_SHOW)
                            logAdEvent("failedToShow_app_open_ad", "failed_return_app_ad", adInfo)
                            // Later events and shows use the resume event names.
                            showReason = LoadReason.RESUME
                        }

                        override fun onImpression(adInfo: AdInfo) {
                        }

                        override fun onLeftApplication(adInfo: AdInfo) {
                        }

                        override fun onMobileAdsInitialized(adInfo: AdInfo) {
                        }

                        override fun onRequest(adInfo: AdInfo) {
                            logAdEvent("request_app_open_ad", "request_return_app_ad", adInfo)
                            // Each request restarts the timeout, which keeps the caller's callback
                            // for HIDE_LOADER.
                            startLoadTimeout(adInfo, callBack)
                        }

                        override fun onReturnedToApplication(adInfo: AdInfo) {
                        }
                    })
                }
            }
        } else {
            shownOnLaunch.set(true)
            loadAppOpenAdsHelper.triggerLoadAd(LoadReason.RESUME)
            showReason = LoadReason.RESUME
        }
    }

    override fun updateTimeToShow() {
        showAppOpenAdsHelper.updateTimeToShow()
    }


    override fun resetTimeToShow() {
        showAppOpenAdsHelper.resetTimeToShow()
    }

    override fun needToLoadFirstTime(): Boolean {
        return openAppAd == null
    }

    override fun show(executeNextProcess: OpenAppCallBack) {
    }

    /**
     * Stores the callback first, so listener events raised during or after this show go to it. The
     * boolean argument is not read here.
     */
    override fun show(executeNextProcess: OpenAppCallBack, enableDisableAdsInCustomAd: Boolean) {
        this.executeNextProcess = executeNextProcess
        val timeToShow = showAppOpenAdsHelper.isTimeToShow()
        // Reports IS_NOT_TIME_TO_SHOW when there is no ad or the cooldown is still running.
        if (openAppAd == null || !timeToShow) {
            if (!timeToShow) {
                // For example, 42500 ms remaining logs as 42 s.
                val remainedSec = showAppOpenAdsHelper.getRemainedTimeToWait() / MILLI
                LogUtil.d("Ads", "Is not time to show: $remainedSec Sec")
            }
            val isTimeToShowAction = IS_NOT_TIME_TO_SHOW
            // The load status rides on the action; with no ad object it is REQUEST.
            val loadStatus = openAppAd?.loadStatus ?: AdStatus.REQUEST
            isTimeToShowAction.status = loadStatus
            executeNextProcess.goNext(isTimeToShowAction)
        } else {
            openAppAd?.show(
                onShow = { adStatus ->
                    if (adStatus == AdStatus.SUCCESS) {
                        openAppAd?.adInfo?.let { adInfo ->
                            logAdEvent("init_show_app_open_ad", "show_return_app_ad", adInfo)
                        }
                        Handler(Looper.getMainLooper()).postDelayed({ notifyExpectedShow(executeNextProcess) }, MILLI.toLong())
                    }

                    val action = if (adStatus == AdStatus.SUCCESS) {
                        INIT_SHOW
                    } else {
                        IS_NOT_TIME_TO_SHOW.status = adStatus
                        IS_NOT_TIME_TO_SHOW
                    }
                    this.executeNextProcess?.goNext(action)
                }
            )
        }
    }


    override fun loadOnInitFragment(activity: Activity?) {
        if (loadAppOpenAdsHelper.loadReason == LoadReason.RESUME) {
            if (this.remoteConfigService.isNativeInterstitialEnabledOnShare()) {
                return
            }
        } else {
            return
        }
    }

    /**
     * Loads only when the helper's reason is LAUNCH; a consent response during the resume phase
     * does nothing.
     */
    override fun loadOnCMPResponse(activity: Activity?, callBack: OpenAppCallBack?) {
        if (loadAppOpenAdsHelper.loadReason == LoadReason.LAUNCH) {
            load(activity, callBack )
        } else {
            return
        }
    }

    interface OpenAppCallBack {
        fun goNext(adActionType: AppOpenAdsActionType)
    }

    companion object {
        private const val AD_TYPE = "app_open_ad"
        private const val LOG_IS_NOT_TIME_TO_SHOW = "Is not time to show"
        /**
         * Divisor for converting milliseconds to whole seconds, and the one-second delay before
         * EXPECTED_SHOW.
         */
        private const val MILLI = 1000
        /** How long to wait after an ad request before giving up on it. */
        private const val LOAD_TIMEOUT_MS = 15000L
    }
}
