package com.norbeza.group.android.sdk.ads.networks.google.openapp

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAdListener

/**
 * Forwards each full-screen event with the AdInfo captured at load time, so events match their
 * slot and position.
 */
internal class OpenAppFullScreenCallback(
    private val callBack: OpenAppAdListener,
    private val adInfo: AdInfo
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        callBack.onAdClicked(adInfo)
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        super.onAdDismissedFullScreenContent()
        callBack.onAdDismissed(adInfo)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        super.onAdFailedToShowFullScreenContent(adError)
        // The error code is sent as a string, matching load failures.
        callBack.onAdFailedToShow(adInfo, code = adError.code.toString(), description = adError.message)
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for the ad.
        super.onAdImpression()
        callBack.onImpression(adInfo)
    }

    override fun onAdShowedFullScreenContent() {
        // Called when an ad is shown.
        callBack.onAdShown(adInfo)
    }
}
