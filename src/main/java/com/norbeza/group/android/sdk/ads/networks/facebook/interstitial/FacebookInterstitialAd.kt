/*
 * Wraps the Audience Network interstitial behind the shared InterstitialAd contract and turns
 * network callbacks into InterstitialAdListener calls, each tagged with the AdInfo built for that
 * load. A load call does one of two things. If the SDK is not initialized, it only starts
 * initialization and reports onMobileAdsInitialized, so the caller must call load again to request
 * an ad. Otherwise it builds a fresh ad on the main thread and loads it. show displays whatever ad
 * the last load created.
 */
package com.norbeza.group.android.sdk.ads.networks.facebook.interstitial

import android.app.Activity
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.facebook.FacebookStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FacebookInterstitialAd(private val activity: Activity) : InterstitialAd {
    /**
     * Replaced on every load and read by show; it stays null until the first load that runs after
     * initialization.
     */
    private var mInterstitialAd: com.facebook.ads.InterstitialAd? = null

    override fun load(
        key: String, loadIndex: Int,
        ad: InterstitialAdDTO?,
        callBack: InterstitialAdListener
    ) {
        //prepare an AdInfo
        val adInfo = AdInfo(ad?.mode ?: "", null, ad?.slot ?: "", loadIndex)

        // No ad is requested on this branch. The flag is set only inside the init listener, so two
        // loads made before it fires both start initialization.
        if (!FacebookStatus.isInitialized()) {
            CoroutineScope(Dispatchers.IO).launch {
                AudienceNetworkAds
                    .buildInitSettings(activity)
                    .withInitListener {
                        callBack.onMobileAdsInitialized(adInfo)
                        FacebookStatus.setInitialization(true)
                    }
                    .initialize()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // The old ad is destroyed before the field is overwritten, because nothing else
                // keeps a reference to it afterwards.
                mInterstitialAd?.destroy()
                // ad must be non-null on this branch; a null DTO throws here, inside the
                // coroutine.
                mInterstitialAd = com.facebook.ads.InterstitialAd(activity, ad!!.slot)
                callBack.onRequest(adInfo)


                mInterstitialAd
                    ?.buildLoadAdConfig()
                    ?.withAdListener(object : com.facebook.ads.InterstitialAdListener {
                        override fun onAdLoaded(ad: com.facebook.ads.Ad?) = callBack.onAdLoaded(adInfo)
                        override fun onInterstitialDisplayed(ad: com.facebook.ads.Ad?) = callBack.onAdShown(adInfo)

                        override fun onInterstitialDismissed(ad: com.facebook.ads.Ad?) {
                            callBack.onAdDismissed(adInfo)
                        }

                        override fun onAdClicked(ad: com.facebook.ads.Ad?) {
                            callBack.onAdClicked(adInfo)
                        }

                        // A null AdError is dropped, so the caller gets no failure callback in
                        // that case.
                        override fun onError(ad: com.facebook.ads.Ad?, adError: AdError?) {
                            if (adError != null) {
                                callBack.onAdFailedToLoad(
                                    adInfo,
                                    adError.errorCode.toString(),
                                    adError.errorMessage
                                )
                            }
                        }

                        override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {
                            callBack.onImpression(adInfo)
                        }
                    })?.build()?.let { mInterstitialAd?.loadAd(it) }
            }
        }
    }

    override fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            // Runs on the main thread whatever thread called show, and does nothing if no ad has
            // been created yet.
            mInterstitialAd?.show()
        }
    }
}
