/*
 * Adapts myTarget full-screen interstitials to the SDK's InterstitialAd interface. Both load and
 * show post their work to the main dispatcher. Load replaces the held myTarget ad with one for the
 * DTO's slot and attaches a listener that forwards load, failure, display, dismiss, video
 * completion, show failure and click events to the caller's listener. It then starts the request.
 * Show displays whatever instance the latest load created, so load must run first.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.interstitial

import android.app.Activity
import com.my.target.ads.InterstitialAd
import com.my.target.common.models.IAdLoadingError
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTargetInterstitialAd(private val activity: Activity) :
    com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd {

    /**
     * This is replaced on each load, after the previous instance is destroyed.
     */
    var interstitialAd: InterstitialAd? = null

    override fun load(
        key: String,
        loadIndex: Int,
        ad: InterstitialAdDTO?,
        callBack: InterstitialAdListener
    ) {
        // Each call launches a new scope on the main dispatcher, so load returns before the
        // request starts; a null DTO does nothing.
        CoroutineScope(Dispatchers.Main).launch {
            ad?.let {
                val adInfo = AdInfo(
                    ad.mode,
                    slot = ad.slot,
                    loadIndex = loadIndex
                )

                // A missing or non-numeric slot becomes slot id 0.
                val slotId = it.slot?.toIntOrNull() ?: 0
                interstitialAd?.destroy()
                interstitialAd = InterstitialAd(slotId, activity)
                callBack.onRequest(adInfo)

                interstitialAd!!.listener = object : InterstitialAd.InterstitialAdListener {
                    override fun onLoad(interstitialAd: InterstitialAd) {
                        callBack.onAdLoaded(adInfo)
                    }

                    override fun onNoAd(
                        iAdLoadingError: IAdLoadingError,
                        interstitialAd: InterstitialAd
                    ) {
                        callBack.onAdFailedToLoad(
                            adInfo,
                            code = "-1",
                            description = iAdLoadingError.message
                        )
                    }

                    override fun onDisplay(interstitialAd: InterstitialAd) {
                        callBack.onAdShown(adInfo)
                    }

                    override fun onDismiss(interstitialAd: InterstitialAd) {
                        callBack.onAdDismissed(adInfo)
                    }

                    override fun onVideoCompleted(interstitialAd: InterstitialAd) {
                        // Completion of the ad's video is what gets reported as an impression.
                        callBack.onImpression(adInfo)
                    }

                    override fun onFailedToShow(interstitialAd: InterstitialAd) {
                        // This callback carries no error, so show failures use a fixed code 500
                        // and message.
                        callBack.onAdFailedToShow(
                            adInfo,
                            code = "500",
                            description = "Failed to show ad"
                        )
                    }

                    override fun onClick(interstitialAd: InterstitialAd) {
                        callBack.onAdClicked(adInfo)
                    }
                }

                interstitialAd!!.load()
            }
        }
    }

    override fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            // If load has not run or got a null DTO, interstitialAd is null and nothing is shown.
            interstitialAd?.show()
        }
    }
}
