/*
 * Forwards each Yandex rewarded-ad event to the common RewardedAdListener, tagging every event
 * with the AdInfo fixed when this listener was created.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.rewarded

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener

class YandexRewardedAdEventListener(
    private val callBack: RewardedAdListener,
    private val adInfo: AdInfo
) : RewardedAdEventListener {

    override fun onAdShown() {
        callBack.onAdShown(adInfo)
    }

    override fun onAdFailedToShow(adError: AdError) {
        // Show failures always report the code "-1"; only the error's description is forwarded.
        callBack.onAdFailedToShow(adInfo, "-1", adError.description)
    }

    override fun onAdDismissed() {
        callBack.onAdDismissed(adInfo)
    }

    override fun onAdClicked() {
        callBack.onAdClicked(adInfo)
    }

    override fun onAdImpression(impressionData: ImpressionData?) {
        // The impression data, which may be null, is not passed on.
        callBack.onImpression(adInfo)
    }

    override fun onRewarded(reward: Reward) {
        // The reward's amount and type are dropped; the caller learns only that a reward was
        // earned.
        callBack.onUserEarnedReward(adInfo)
    }
}
