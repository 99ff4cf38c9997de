/*
 * Adapts AppLovin MAX interstitials to the shared InterstitialAd interface. load first checks the
 * shared MaxStatus. Before initialization it only starts the SDK through MaxAdHelper in the
 * background. Once the SDK is initialized, it creates a fresh MAX interstitial for the slot, wires
 * its listener to the caller's InterstitialAdListener and requests an ad on the main thread. show
 * later displays whichever instance the last load created, so load must come before show.
 */
package com.norbeza.group.android.sdk.ads.networks.max.interstitial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxAdHelper
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxInitOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaxInterstitialAd(

    private val activity: Activity,
    private val isEnabledVerboseLogging: Boolean,
    private val adTestingMode: Boolean,
    private val isEnabledGdpr: Boolean,
    private val isEnabledAdDebugger: Boolean,

) : InterstitialAd {

    /**
     * Holds the MAX interstitial from the most recent load; it is replaced on every load and stays
     * null until the first load after initialization.
     */
    private var interstitialAd: com.applovin.mediation.ads.MaxInterstitialAd? = null

    override fun load(key: String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener) {
        // A null DTO gives empty mode and slot strings.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        val sdk = MaxAdHelper.getInstance()
        // When the SDK is not yet initialized, this call only starts initialization with an empty
        // completion callback and requests no ad, so a later load call is needed to fetch one.
        if(MaxStatus.isAlreadyInitialized.not()) {
            /**
             * Initialize SDK
             */
            CoroutineScope(Dispatchers.IO).launch {
                delay(500)
                sdk.init(activity = activity, maxInitOptions = MaxInitOptions(isEnabledVerboseLogging, adTestingMode, isEnabledGdpr, isEnabledAdDebugger)) {

                }
            }
        }
        else {
            /**
             * Load interstitial call
             */
            CoroutineScope(Dispatchers.Main).launch {
                if (ad != null) {
                    // The previous instance is destroyed before being replaced so only one MAX
                    // interstitial stays alive.
                    interstitialAd?.destroy()
                    interstitialAd = com.applovin.mediation.ads.MaxInterstitialAd(ad.slot)
                    callBack.onRequest(adInfo)
                    interstitialAd!!.setListener(object: MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            callBack.onAdLoaded(adInfo)
                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                            // adInfo is shared by all listener callbacks, so the network name
                            // recorded here also travels with the later dismiss and click events.
                            adInfo.mediationMode = ad.networkName
                            callBack.onAdShown(adInfo)
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            // Interstitial ad is hidden
                            callBack.onAdDismissed(adInfo)
                        }

                        override fun onAdClicked(ad: MaxAd) {
                            callBack.onAdClicked(adInfo)
                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            // MAX errors are reported with a fixed code of -1 and only the error
                            // message.
                            callBack.onAdFailedToLoad(adInfo, "-1", error.message)
                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            callBack.onAdFailedToShow(adInfo, "-1", error.message)
                        }

                    })
                    interstitialAd!!.loadAd()
                }
            }
        }
    }

    override fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            // Does nothing if no load has created an instance yet.
            interstitialAd?.showAd()
        }
    }

}
