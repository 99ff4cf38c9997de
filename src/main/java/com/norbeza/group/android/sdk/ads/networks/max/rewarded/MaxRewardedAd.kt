/*
 * Adapts the AppLovin MAX rewarded ad to the common rewarded-ad interface. load relays each MAX
 * listener event to the caller's RewardedAdListener, and show displays whatever instance the last
 * successful load stored in rewardedAd. If MAX is not yet initialized, load only starts
 * initialization and requests no ad, so the caller must call load again later.
 */
package com.norbeza.group.android.sdk.ads.networks.max.rewarded

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxAdHelper
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxInitOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaxRewardedAd(
    internal val activity: Activity,
    internal val isEnabledVerboseLogging: Boolean,
    internal val adTestingMode: Boolean,
    internal val isEnabledGdpr: Boolean,
    internal val isEnabledAdDebugger: Boolean,
) : CommonRewardedAdInterface {

    /**
     * Stays null until load runs after initialization with a non-null DTO, and show does nothing
     * while it is null.
     */
    private var rewardedAd: com.applovin.mediation.ads.MaxRewardedAd? = null

    override fun load(key: String, loadIndex: Int, ad: RewardedAdDTO?, callBack: RewardedAdListener) {
        // One AdInfo is shared by every callback, so the mediationMode set on display also reaches
        // the dismiss and reward callbacks; a null DTO yields empty mode and slot.
        var info = AdInfo(mode = ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        val maxAdHelper = MaxAdHelper.getInstance()
        if (!MaxStatus.isAlreadyInitialized) {
            // SDK not ready yet: initialize it after a short delay
            CoroutineScope(Dispatchers.IO).launch {
                delay(500)
                // No RewardedAdListener callback fires in this branch, because the completion
                // lambda is empty.
                maxAdHelper.init(this@MaxRewardedAd.activity, MaxInitOptions(isEnabledVerboseLogging, adTestingMode, isEnabledGdpr, isEnabledAdDebugger)) {}
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // A null DTO does nothing and notifies no one.
                ad?.let {
                    rewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(ad.slot)
                    callBack.onRequest(info)
                    // The listener is attached before loadAd so that the load result is reported
                    // through it.
                    rewardedAd!!.setListener(object : MaxRewardedAdListener {
                        override fun onAdLoaded(ad: MaxAd?) {
                            callBack.onAdLoaded(info)
                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                            info.mediationMode = ad.networkName
                            callBack.onAdShown(info)
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            callBack.onAdDismissed(info)
                        }

                        override fun onAdClicked(ad: MaxAd) {
                            callBack.onAdClicked(info)
                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            // The error code is always "-1"; only the MAX message is forwarded.
                            callBack.onAdFailedToLoad(info, "-1", error.message)
                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            callBack.onAdFailedToShow(info, "-1", error.message)
                        }

                        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                            callBack.onUserEarnedReward(info)
                        }
                    })
                    rewardedAd?.loadAd()
                }
            }
        }
    }

    override fun show() {
        // showAd runs on the main thread, matching the thread used by load.
        CoroutineScope(Dispatchers.Main).launch {
            rewardedAd?.showAd()
        }
    }
}
