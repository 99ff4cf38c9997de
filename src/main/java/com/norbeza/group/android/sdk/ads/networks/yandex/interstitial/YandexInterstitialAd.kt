/*
 * Loads and shows a Yandex interstitial, making sure the Yandex SDK is initialized first. If
 * YandexStatus is not initialized, load starts initialization and reports completion through the
 * listener, without requesting an ad. Once initialized, a later load call creates a loader on the
 * main thread and requests the DTO's slot. It keeps the loaded ad and connects its events to
 * InterstitialAdEventForwarder. show displays the most recently loaded ad, if there is one, on the
 * main thread.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.interstitial

import android.app.Activity

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YandexInterstitialAd(val activity: Activity) : InterstitialAd {
    private var interstitialAdLoader: InterstitialAdLoader? = null
    private var mInterstitialAd: com.yandex.mobile.ads.interstitial.InterstitialAd? = null

    override fun load(key: String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener) {
        // A null DTO still yields an AdInfo for the callbacks, with mode and slot defaulted.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)

        if (!YandexStatus.isInitialized()){
            CoroutineScope(Dispatchers.IO).launch {
                // The completion callback reports initialization and then sets the shared flag, so
                // the next load call takes the request branch.
                MobileAds.initialize(activity) {
                    callBack.onMobileAdsInitialized(adInfo = adInfo)
                    YandexStatus.setInitialization(true)
                }
            }
        }else {
            CoroutineScope(Dispatchers.Main).launch {
                callBack.onRequest(adInfo = adInfo)

                // Each load call creates a new loader and replaces the previous one.
                interstitialAdLoader = InterstitialAdLoader(activity)
                interstitialAdLoader!!.setAdLoadListener(object : InterstitialAdLoadListener {
                    override fun onAdLoaded(interstitial: com.yandex.mobile.ads.interstitial.InterstitialAd) {
                        // Kept so show can display it; a later successful load replaces it.
                        mInterstitialAd = interstitial
                        interstitial.setAdEventListener(
                            InterstitialAdEventForwarder(
                                callBack = callBack,
                                adInfo = adInfo
                            )
                        )
                        callBack.onAdLoaded(adInfo)
                    }

                    override fun onAdFailedToLoad(error: AdRequestError) {
                        callBack.onAdFailedToLoad(
                            adInfo = adInfo,
                            code = error.code.toString(),
                            description = error.description
                        )
                    }
                })

                // ad must be non-null on this path; its slot selects the ad that is requested.
                val adRequestConfiguration =
                    AdRequestConfiguration.Builder(ad!!.slot).build()
                interstitialAdLoader!!.loadAd(adRequestConfiguration)
            }
        }
    }
    override fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            // Before any successful load this does nothing.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity)
            }
        }
    }
}
