/*
 * Passes Yandex interstitial events on to the SDK's InterstitialAdListener. Each call carries the
 * same AdInfo, so the listener can tell which request an event belongs to.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.interstitial

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

class InterstitialAdEventForwarder(
    private val callBack: InterstitialAdListener,
    private val adInfo: AdInfo,
) : InterstitialAdEventListener {

    override fun onAdShown() {
        callBack.onAdShown(adInfo)
    }

    /**
     * The impression data is not passed on; only AdInfo reaches the listener.
     */
    override fun onAdImpression(impressionData: ImpressionData?) {
        callBack.onImpression(adInfo)
    }

    override fun onAdClicked() {
        callBack.onAdClicked(adInfo)
    }

    override fun onAdDismissed() {
        callBack.onAdDismissed(adInfo)
    }

    override fun onAdFailedToShow(adError: AdError) {
        // A show failure is reported with the fixed code "-1" and the error's description.
        callBack.onAdFailedToShow(adInfo,"-1",adError.description)

    }
}
