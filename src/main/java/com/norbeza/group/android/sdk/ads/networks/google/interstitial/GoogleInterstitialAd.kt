/*
 * Loads and shows Google Ad Manager interstitial ads for an activity, reporting each stage to an
 * InterstitialAdListener. load first checks GoogleStatus. If the Mobile Ads SDK is not
 * initialized, load starts initialization and returns, so the caller must call load again after
 * onMobileAdsInitialized. Otherwise load requests an ad on the main thread, stores the loaded ad
 * in mInterstitialAd, and wires its full-screen callbacks to the listener, each tagged with the
 * same AdInfo. show later displays whatever mInterstitialAd holds.
 */
package com.norbeza.group.android.sdk.ads.networks.google.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.google.GoogleStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleInterstitialAd(
    val activity: Activity
) :InterstitialAd {

    var mInterstitialAd: AdManagerInterstitialAd? = null

    override fun load(
        key:String,
        loadIndex: Int,
        ad: InterstitialAdDTO?,
        callBack:InterstitialAdListener
    ) {
        // Built once per load call and passed to every listener callback of that load; a null ad
        // yields empty mode and slot.
        val adInfo = AdInfo(
            ad?.mode ?: "",
            slot = ad?.slot ?: "" ,
            loadIndex = loadIndex
        )

        // Initialization runs on an IO coroutine, and the listener is told before GoogleStatus is
        // flagged. No ad request is made during this call.
        if(!GoogleStatus.isInitialized()){
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(activity){ status ->
                    callBack.onMobileAdsInitialized(adInfo)
                    GoogleStatus.setInitialization(true)
                }
            }
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            val adRequest = AdManagerAdRequest.Builder().build()
            callBack.onRequest(adInfo)

            val loadCallback = object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Clearing the field makes a later show() do nothing instead of displaying
                        // an older ad.
                        mInterstitialAd = null
                        callBack.onAdFailedToLoad(adInfo, adError.code.toString(), adError.message)
                    }

                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        mInterstitialAd = interstitialAd
                        // The content callback is attached before onAdLoaded is reported, so a
                        // show triggered from the listener already reports clicks, impressions and
                        // dismissal.
                        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                callBack.onAdClicked(adInfo)
                            }

                            /** Called when fullscreen content is dismissed.  */
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                callBack.onAdDismissed(adInfo)
                            }

                            /** Called when fullscreen content failed to show.  */
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                callBack.onAdFailedToShow(adInfo, adError.code.toString(), adError.message)
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                callBack.onImpression(adInfo)
                            }

                            /** Called when fullscreen content is shown.  */
                            override fun onAdShowedFullScreenContent() {
                                callBack.onAdShown(adInfo)
                            }
                        }
                        callBack.onAdLoaded(adInfo)
                    }
                }
            // Requires a non-null ad here; its slot is the ad unit that gets loaded.
            AdManagerInterstitialAd.load(activity, ad!!.slot, adRequest, loadCallback)
        }
    }

    /**
     * Posts to the main thread, and does nothing when no ad is stored.
     */
    override fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            mInterstitialAd?.show(activity)
        }
    }
}
