/*
 * Wraps a myTarget rewarded ad behind the common rewarded-ad interface and forwards each SDK event
 * to a RewardedAdListener, tagged with one AdInfo built per load. load creates an ad for the DTO's
 * slot, attaches a listener and then requests the ad. show displays the ad from the latest load.
 * Both run on the main thread, and show does nothing until a load has created an ad.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.rewarded

import android.app.Activity
import com.my.target.ads.Reward
import com.my.target.ads.RewardedAd
import com.my.target.common.models.IAdLoadingError
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTargetRewardedAd(val activity: Activity) : CommonRewardedAdInterface {
    private var rewardedAd: RewardedAd? = null


    override fun load(key: String, loadIndex: Int, ad: RewardedAdDTO?, callBack: RewardedAdListener) {
        CoroutineScope(Dispatchers.Main).launch {
            // A null DTO makes load a no-op, so not even onRequest is reported.
            ad?.also { ad ->
                var info = AdInfo(ad.mode, slot = ad.slot, loadIndex = loadIndex)

                // A slot that isn't a whole number, such as "abc", becomes slot 0. This replaces
                // any earlier ad in the field.
                rewardedAd = RewardedAd(ad.slot.toIntOrNull() ?: 0, activity)
                callBack.onRequest(info)

                rewardedAd?.also { rewardedAd ->
                    rewardedAd.setListener(object : RewardedAd.RewardedAdListener {
                        override fun onLoad(rewardedAd: RewardedAd) {
                            callBack.onAdLoaded(info)
                        }

                        override fun onNoAd(reason: IAdLoadingError, rewardedAd: RewardedAd) {
                            // No-fill is always reported with the code "-1" and the SDK's message.
                            callBack.onAdFailedToLoad(info, "-1", reason.message)
                        }

                        override fun onClick(rewardedAd: RewardedAd) {
                            callBack.onAdClicked(info)
                        }

                        override fun onDismiss(rewardedAd: RewardedAd) {
                            callBack.onAdDismissed(info)
                        }

                        override fun onDisplay(rewardedAd: RewardedAd) {
                            callBack.onAdShown(info)
                        }

                        override fun onReward(reward: Reward, rewardedAd: RewardedAd) {
                            callBack.onUserEarnedReward(info)
                        }

                        override fun onFailedToShow(rewardedAd: RewardedAd) {
                            callBack.onAdFailedToShow(info, "500", "Failed to show ad")
                        }
                    })
                    // The listener is attached before load so that no load event arrives
                    // unhandled.
                    rewardedAd.load()
                }
            }
        }
    }

    override fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            // This is a no-op if no load has created an ad yet.
            rewardedAd?.show()
        }
    }
}
