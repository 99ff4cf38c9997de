/*
 * Wraps one OOK SDK interstitial ad: it loads the ad with custom options and a listener, shows it
 * on request, and reports each outcome to the caller through an InterstitialCallBack.
 * load(activity) stores the activity, creates the ad once and reuses it on later loads, and
 * registers a listener. That listener logs analytics, advances the current caller via
 * executeNextProcess, and drives the show helper's timeout and the close-tutorial helper's timing.
 * show stores the caller's callback before any checks, so every result, including the listener's
 * later events, reaches the most recent caller. show can only display an ad after load has created
 * one; the remaining methods delegate to the helpers.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions
import com.norbeza.group.android.sdk.ads.networks.ook.interstitial.OOKInterstitialAd

import kotlinx.coroutines.flow.StateFlow

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.CloseInterstitialTutorialAdHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.LoadInterstitialHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.ShowInterstitialHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.utils.AdActionType
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * Mutable state (activity, executeNextProcess, interstitialAd) is shared between the listener
 * built in load and the show methods. The listener reads activity with !!, which relies on load
 * storing the activity before it creates the ad and registers the listener.
 */
class InterstitialAdServiceImpl(
    private val analyticsService: ActivityLogService,
    private val loadInterstitialHelper: LoadInterstitialHelper,
    private val showInterstitialHelper: ShowInterstitialHelper,
    private val closeInterstitialTutorialHelper: CloseInterstitialTutorialAdHelper,
    private val subscriptionService: SubscriptionService,
    private val audioManagerController: AudioManagerController,
    private val frcService: RemoteConfigService,
) : InterstitialAdService {
    companion object {
        /**
         * Converts milliseconds to seconds in the logs, and is also the 1000 ms delay before
         * EXPECTED_SHOW is posted.
         */
        private const val MILLI = 1000

        private const val LOG_IS_NOT_TIME_TO_SHOW = "Is not time to show"
    }

    /**
     * Set only by load(activity) when the user is not subscribed, and reused by the no-argument
     * load.
     */
    private var activity: BaseActivity? = null
    /**
     * Holds the callback of the latest show call; once show is called again, the earlier caller no
     * longer receives listener events.
     */
    private var executeNextProcess: InterstitialCallBack? = null

    /**
     * Null until the first load that gets past the subscription, need-to-load and slot checks;
     * after that it is kept and reused.
     */
    private var interstitialAd: OOKInterstitialAd? = null

    override fun cancelInterstitialTime(){
        showInterstitialHelper.cancelTimeoutAndClearInterstitialFlags()
    }

    override fun cancelSpentTimeOnOpenedInterstitial() {
        closeInterstitialTutorialHelper.cancelSpentTimeOnOpenedInterstitial()
    }

    override fun clearSpentTimeOnOpenedInterstitial(context: Context?) {
        closeInterstitialTutorialHelper.clearSpentTimeOnOpenedInterstitial(context)
    }

    override fun clearSpentTimeOnOpenedInterstitialFromSharedPreference(context: Context?) {
        closeInterstitialTutorialHelper.clearSpentTimeOnOpenedInterstitialFromSharedPreference(context)
    }

    override fun getCloseInterstitialLifetimeCount(context: Context?): Int {
        return closeInterstitialTutorialHelper.getCloseInterstitialLifetimeCount(context)
    }

    override fun getLastShownInterstitial(context: Context?): String{
        return closeInterstitialTutorialHelper.getLastShownInterstitial(context)
    }

    override fun getSpentTimeOnOpenedInterstitialFromSharedPreference(context: Context?): Long {
        // Subscribed users get 0 without the helper reading preferences.
        return if(!SubsPreferenceUtil.isSubscribed())
            closeInterstitialTutorialHelper.getSpentTimeOnOpenedInterstitialFromSharedPreference(context)
        else 0
    }

    override fun incrementCloseInterstitialLifetimeCount(context: Context?) {
        closeInterstitialTutorialHelper.incrementCloseInterstitialLifetimeCount(context)
    }

    override fun isCloseInterstitialDisplayedOnHomeScreen(): Boolean {
        return closeInterstitialTutorialHelper.isCloseInterstitialDisplayedOnHomeScreen()
    }

    override fun isEnabledCloseInterstitialTutorial(): Boolean {
        return closeInterstitialTutorialHelper.isEnabledCloseInterstitialTutorial()
    }

    override fun isTimeToShow(): Boolean{
        // Requires both a created ad and the helper's timing; the ad's load status is not checked
        // here.
        return interstitialAd != null && showInterstitialHelper.isTimeToShow()
    }

    override fun isTimeToShowCloseInterstitialTutorialBanner(): StateFlow<Boolean> {
        return closeInterstitialTutorialHelper.isTimeLimitExceeded()
    }

    override fun isTimeToShowOnNextPrev(): Boolean {
        return showInterstitialHelper.isTimeToShowOnNextPrev()
    }

    override fun load() {
        // Does nothing until load(activity) has stored an activity.
        if (activity != null) load(activity!!)
    }

    override fun load(activity: BaseActivity) {

        // Returns before storing the activity, so no ad is created or refreshed for subscribed
        // users.
        if (SubsPreferenceUtil.isSubscribed()) return

        this.activity = activity

        // The activity is stored before this check, so a later no-argument load can retry even if
        // this call stops here.
        if (!loadInterstitialHelper.needToLoadInterstitial()) return

        val slots = loadInterstitialHelper.getInterstitialAdSlots() ?: return

        if (interstitialAd == null) {
            // Only the first successful load creates the ad; later loads reuse it and only replace
            // its slots.
            interstitialAd = OOKAdsSdk.initOOKInterstitialAd(activity.get() as Activity, slots)
        }

        // Also runs right after creation, so on the first load the same slots are passed twice.
        interstitialAd?.setSlots(slots)

        // These settings are reapplied on every load from dev config values, and the GDPR dialog
        // is always turned off.
        interstitialAd?.apply {
            setVerboseLogging(MainConfigs.isDevMode())
            setAdTestingMode(MainConfigs.getDevBooleanAppConfigVal("enable_ad_testing_mode"))
            enableGdprDialog(false)
            enableAdDebugger(MainConfigs.getDevBooleanAppConfigVal("enable_max_mediation_debugger"))
        }

        // Each load replaces the options and the listener, so only the latest one receives events.
        interstitialAd?.load(0,
                CustomInterstitialOptions(
                    headerTitle = TranslatesUtil.translate(
                        "interstitial_title",
                        activity.get() as Context
                    ),
                    enableDisableAdsInCustomAd = true,
                    disableAdBtnTitle = TranslatesUtil.translate(
                        "disable_ads_text",
                        activity.get() as Context
                    ),
                    btnColor = "#F07641",
                    appLanguage = TranslatesUtil.getAppLang(),
                    autoCloseAfterMs = frcService.getIntValue(
                        "close_app_work_manager_schedule").toLong()
                ), object : InterstitialAdListener {
            // A click is logged twice, once per analytics method.
            override fun onAdClicked(adInfo: AdInfo) {
                analyticsService.logAdToYandex("clickcommon_interstitial", adInfo)
                analyticsService.logOOKGroupAd(adInfo, "INTERSTITIAL","click")
            }
            // The caller is advanced first, then the tutorial helper records the dismissal, then
            // the spent time is read and logged. Finally the timeout scheduled in onAdShown is
            // cancelled.
            override fun onAdDismissed(adInfo: AdInfo) {
                executeNextProcess?.goNext(AdActionType.DISMISS)

                closeInterstitialTutorialHelper.onInterstitialDismiss(this@InterstitialAdServiceImpl.activity!!.get() as Activity)
                val time = closeInterstitialTutorialHelper.getSpentTimeOnOpenedInterstitial()
                logAdOnDismiss(time, adInfo)
                showInterstitialHelper.cancelTimeoutAndClearInterstitialFlags()
            }

            // A load failure is only logged; the caller is not notified, because a load is not
            // tied to any show call.
            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                analyticsService.logAdToYandex("failedcommon_interstitial", adInfo)
            }

            // Lets a waiting caller continue with FAILED_TO_SHOW instead of waiting for a dismiss.
            override fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String) {
                executeNextProcess?.goNext(AdActionType.FAILED_TO_SHOW)
                analyticsService.logAdToYandex("failedToShowcommon_interstitial", adInfo)
            }

            override fun onAdLoaded(adInfo: AdInfo?) {}

            override fun onAdShown(adInfo: AdInfo) {

                // The helper is marked as showing before the caller hears SHOWN.
                showInterstitialHelper.showingAdBeforeAction()
                executeNextProcess?.goNext(AdActionType.SHOWN)

                analyticsService.logAdToYandex("showcommon_interstitial", adInfo)
                analyticsService.logOOKGroupAd(adInfo, "INTERSTITIAL", "view")

                closeInterstitialTutorialHelper.setLastShownInterstitial(this@InterstitialAdServiceImpl.activity!!.get() as Activity, adInfo)

                // This timeout is cancelled in onAdDismissed or through cancelInterstitialTime.
                showInterstitialHelper.scheduleInterstitialTimeout()
            }

            // Opens the subscription screen with the stored activity, then records and logs the
            // close the same way onAdDismissed does. It does not call goNext or cancel the
            // timeout.
            override fun onDisableAdClicked(adInfo: AdInfo) {

                analyticsService.logAdToYandex("disableAdcommon_interstitial", adInfo)
                analyticsService.logOOKGroupAd(adInfo, "INTERSTITIAL","disableAd")
                subscriptionService.goToSubscription("disableAds", this@InterstitialAdServiceImpl.activity)

                closeInterstitialTutorialHelper.onInterstitialDismiss(this@InterstitialAdServiceImpl.activity!!.get() as Activity)
                val time = closeInterstitialTutorialHelper.getSpentTimeOnOpenedInterstitial()

                logAdOnDismiss(time, adInfo)
            }

            override fun onImpression(adInfo: AdInfo) {}

            override fun onLeftApplication(adInfo: AdInfo) {}

            override fun onMobileAdsInitialized(adInfo: AdInfo) {}

            override fun onRequest(adInfo: AdInfo) {
                analyticsService.logAdToYandex("requestcommon_interstitial", adInfo)
            }

            override fun onReturnedToApplication(adInfo: AdInfo) {}
        })
    }

    /**
     * The provider is adInfo.mode, with ":" plus mediationMode appended when that is present, so
     * mode M with mediation N gives "M:N". The time is in milliseconds and is truncated to whole
     * seconds, so 2500 gives "2s"; zero or negative gives "0s".
     */
    fun logAdOnDismiss(time: Long, adInfo: AdInfo) {

        var providerAd = adInfo.mode
        adInfo.mediationMode?.let { providerAd+=":$it" }

        val map: MutableMap<String, Any> = hashMapOf()
        map["time"] = if (time > 0) "${(time / MILLI).toInt()}s" else "0s"
        map["provider"] = providerAd
        analyticsService.logToYandex("closecommon_interstitial", map)
    }

    override fun needToLoadFirstTime(): Boolean {
        return interstitialAd == null
    }

    override fun resetTimeToShowCloseInterstitialTutorialBanner() {
        closeInterstitialTutorialHelper.resetTimeLimitExceeded()
    }

    override fun setCloseInterstitialDisplayedOnHomeScreen(displayedOnHomeScreen: Boolean) {
        closeInterstitialTutorialHelper.setCloseInterstitialDisplayedOnHomeScreen(displayedOnHomeScreen)
    }

    /**
     * Defaults to offering the disable-ads button in the custom ad.
     */
    override fun show(executeNextProcess: InterstitialCallBack, screen: String) = show(executeNextProcess, screen, true)

    override fun show(executeNextProcess: InterstitialCallBack, screen: String, enableDisableAdsInCustomAd: Boolean) {

        // Stored first, so both the early return below and later listener events go to this
        // caller.
        this.executeNextProcess = executeNextProcess

        val isTimeToShow = showInterstitialHelper.isTimeToShow()

        // When there is no ad or the timing blocks the show, the caller gets IS_NOT_TIME_TO_SHOW
        // at once. Its status is the ad's load status, or REQUEST if no ad exists, and the wait is
        // logged only when timing is the cause.
        if (interstitialAd == null || !isTimeToShow) {
            if (!isTimeToShow) LogUtil.d(
                    "Ads",
                    "$LOG_IS_NOT_TIME_TO_SHOW: ${showInterstitialHelper.getRemainedTimeToWait() / MILLI} Sec")
            val adActionType = AdActionType.IS_NOT_TIME_TO_SHOW
            adActionType.status = interstitialAd?.getLoadStatus() ?: AdStatus.REQUEST
            this.executeNextProcess?.goNext(adActionType)
            return
        }

        // The media volume is lowered to 30 percent except on the "reels" screen, and only when an
        // activity has been stored.
        if (screen != "reels")
            activity?.let { audioManagerController.setMediaVolumeTo30Percent(it.get() as Context) }

        if (interstitialAd != null) {
            interstitialAd?.show({
                // On SUCCESS, EXPECTED_SHOW is posted to the main thread 1000 ms later. It uses
                // the captured parameter, not the field, so it reaches this call's caller even if
                // a newer show has replaced executeNextProcess.
                if (it == AdStatus.SUCCESS) {
                    interstitialAd?.getAdInfo()?.let { adInfo ->
                        analyticsService.logAdToYandex("initShowcommon_interstitial", adInfo)
                        analyticsService.logAdToYandex("expectedShowscommon_interstitial", adInfo)
                    }

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        { executeNextProcess.goNext(AdActionType.EXPECTED_SHOW) }, MILLI.toLong()
                    )
                }

                // Sent right away: INIT_SHOW on SUCCESS, otherwise IS_NOT_TIME_TO_SHOW with the
                // status the SDK returned. So a successful show yields INIT_SHOW, EXPECTED_SHOW
                // after one second, and then SHOWN and DISMISS from the listener.
                val adActionType = if (it == AdStatus.SUCCESS){
                    AdActionType.INIT_SHOW
                } else {
                    AdActionType.IS_NOT_TIME_TO_SHOW.apply { status = it }
                }
                this.executeNextProcess?.goNext(adActionType)
            }, enableDisableAdsInCustomAd)
        }
    }

    /**
     * goNext can run several times for one show call, once for each AdActionType reached, so
     * implementations must handle repeated calls.
     */
    interface InterstitialCallBack {
        fun goNext(adActionType: AdActionType)
    }
}
