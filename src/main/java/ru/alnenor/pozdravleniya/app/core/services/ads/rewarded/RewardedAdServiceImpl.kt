/*
 * Loads and shows rewarded ads through the OOK ads SDK unless the user is subscribed.
 * load(activity) remembers the activity and creates the ad object once, when the helper allows it
 * and returns slots. It then applies dev settings and starts a load with a new listener; the
 * no-argument load repeats this with the remembered activity. show stores its callback in
 * executeNextProcess, which both the listener and the show result use to pass AdActionType steps
 * onward while analytics record each ad event. Listener events that arrive before any show call
 * find no callback and are only logged.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.rewarded

import android.os.Handler
import android.os.Looper
import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.rewarded.OOKRewardedAd
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers.LoadRewardedHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.utils.AdActionType
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil

class RewardedAdServiceImpl (
    private val analyticsService: ActivityLogService,
    private val loadRewardedHelper: LoadRewardedHelper,
) : RewardedAdService {

    /**
     * Null until load(activity) runs for a non-subscribed user; until then load() does nothing.
     */
    private var activity: BaseActivity? = null

    /**
     * Created on the first allowed load and reused afterwards. isTimeToShow checks only that this
     * object exists, since onAdLoaded does nothing here.
     */
    private var rewardedAd: OOKRewardedAd? = null

    override fun isTimeToShow(): Boolean {
        return if (SubsPreferenceUtil.isSubscribed()) {
            false
        } else {
            rewardedAd != null
        }
    }

    override fun load() {

        activity?.let { load(it) }
    }

    override fun load(activity: BaseActivity) {
        // Returns before storing the activity or touching the ad object.
        if (SubsPreferenceUtil.isSubscribed()) {
            return
        }
        this.activity = activity
        // Nothing happens when the helper reports no load is needed or returns no slots.
        if (loadRewardedHelper.needToLoadRewarded()) {
            loadRewardedHelper.getRewardedAdSlots()?.let {
                if (rewardedAd == null) {

                    rewardedAd = OOKAdsSdk.initOOKRewardedAd(
                        activity.get(), it
                    )
                }

                rewardedAd?.let {
                    // Dev settings are reapplied on every load, including to a reused ad object.
                    it.setVerboseLogging(MainConfigs.isDevMode())
                    it.setAdTestingMode(
                        MainConfigs.getDevBooleanAppConfigVal(
                            "enable_ad_testing_mode"
                        )
                    )
                    it.enableGdprDialog(false);

                    it.enableAdDebugger(
                        MainConfigs.getDevBooleanAppConfigVal(
                            "enable_max_mediation_debugger"
                        )
                    )

                    // A fresh listener is built for each load call and passed to that load.
                    val listener = object : RewardedAdListener {
                        override fun onImpression(adInfo: AdInfo) {
                        }

                        override fun onUserEarnedReward(adInfo: AdInfo) {

                            // Goes to whichever callback the latest show stored. Before any show,
                            // the ?. skips it and only analytics run.
                            executeNextProcess?.goNext(
                                AdActionType.EARNED
                            )
                            analyticsService.logAdToYandex(
                                "earned rewarded",
                                adInfo
                            )
                        }

                        override fun onAdLoaded(adInfo: AdInfo?) {
                        }

                        override fun onAdFailedToLoad(
                            adInfo: AdInfo,
                            code: String,
                            description: String
                        ) {

                            executeNextProcess?.goNext(
                                AdActionType.FAILED
                            )

                            analyticsService.logAdToYandex("failedrewarded", adInfo)
                        }

                        override fun onAdFailedToShow(
                            adInfo: AdInfo,
                            code: String,
                            description: String
                        ) {
                            executeNextProcess?.goNext(
                                AdActionType.FAILED_TO_SHOW
                            )

                            analyticsService.logAdToYandex("failedToShowrewarded", adInfo)
                        }

                        override fun onAdShown(adInfo: AdInfo) {

                            executeNextProcess?.goNext(
                                AdActionType.SHOWN
                            )

                            analyticsService.logAdToYandex("showrewarded", adInfo)
                            analyticsService.logOOKGroupAd(adInfo, "INTERSTITIAL", "view")
                        }

                        override fun onAdClicked(adInfo: AdInfo) {

                            analyticsService.logAdToYandex("clickrewarded", adInfo)
                            analyticsService.logOOKGroupAd(adInfo, "INTERSTITIAL", "click")
                        }

                        override fun onAdDismissed(adInfo: AdInfo) {

                            executeNextProcess?.goNext(
                                AdActionType.DISMISS
                            )
                        }

                        override fun onDisableAdClicked(adInfo: AdInfo) {
                            analyticsService.logAdToYandex("disableAdrewarded", adInfo)
                            analyticsService.logOOKGroupAd(adInfo, "INTERSTITIAL", "disableAd")
                        }

                        override fun onRequest(adInfo: AdInfo) {

                            executeNextProcess?.goNext(
                                AdActionType.REQUEST_IN_PROGRESS
                            )
                            analyticsService.logAdToYandex("requestrewarded", adInfo)
                        }

                        override fun onMobileAdsInitialized(adInfo: AdInfo) {
                        }

                        override fun onLeftApplication(adInfo: AdInfo) {
                        }

                        override fun onReturnedToApplication(adInfo: AdInfo) {
                        }

                    }
                    it.load(0, listener)
                }
            }
        }
    }

    override fun show(
        activity: BaseActivity,
        executeNextProcess: RewardedAdServiceImpl.RewardedCallBack,
        screen: String
    ) {
        // Exits before storing the callback, so a subscribed user's callback receives nothing from
        // this call.
        if (SubsPreferenceUtil.isSubscribed()) {
            return
        }

        // Stored before the readiness check, so later listener events reach this callback even if
        // nothing is shown here.
        this.executeNextProcess = executeNextProcess

        // When this is false, show makes no call to the callback at all.
        if (this.isTimeToShow() && rewardedAd != null) {
            // Trace: SUCCESS gives INIT_SHOW at once and EXPECTED_SHOW one second later. Any other
            // status gives IS_NOT_TIME_TO_SHOW carrying that status, then EXPECTED_SHOW.
            val onShowResult: (AdStatus) -> Unit = { status ->

                if (status == AdStatus.SUCCESS) {
                    // Only a successful show logs these two events, and only if the ad returns its
                    // info.
                    rewardedAd?.getAdInfo()?.let { adInfo ->

                        analyticsService.logAdToYandex("initShowrewarded", adInfo)
                        analyticsService.logAdToYandex("expectedShowsrewarded", adInfo)
                    }
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    // Posted on the main looper for every status. It goes to the callback passed
                    // to this call, while the immediate step below reads the field, which a later
                    // show replaces.
                    executeNextProcess.goNext(AdActionType.EXPECTED_SHOW)
                }, 1000)

                var actionType = AdActionType.INIT_SHOW

                if (status != AdStatus.SUCCESS) {
                    actionType = AdActionType.IS_NOT_TIME_TO_SHOW
                    actionType.status = status
                }

                this.executeNextProcess?.goNext(
                    actionType
                )
            }
            rewardedAd?.show(onShowResult)
        }
    }

    /**
     * Latest callback from show, read by every load listener; each non-subscribed show call
     * replaces it.
     */
    private var executeNextProcess: RewardedCallBack? = null

    /**
     * Receives each AdActionType step, both from the load listener and from show.
     */
    interface RewardedCallBack {

        fun goNext(adActionType: AdActionType)
    }
}
