/*
 * Loads and shows a Google app-open ad through the SDK's OpenAppAd interface, reporting each step
 * to one OpenAppAdListener. load checks the shared GoogleStatus flag: if MobileAds is not yet
 * initialized it only initializes it and reports onMobileAdsInitialized, so another load call is
 * needed before any ad is requested. Once initialized, it requests the ad on the main thread and
 * keeps the result in appOpenAd. show displays whatever ad is stored there.
 */
package com.norbeza.group.android.sdk.ads.networks.google.openapp

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAd
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAdListener
import com.norbeza.group.android.sdk.ads.networks.google.GoogleStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleOpenAppAd(private val activity: Activity) : OpenAppAd {
    /**
     * Null until onAdLoaded and reset to null on a failed load, so show does nothing in either of
     * those cases.
     */
    private var appOpenAd: AppOpenAd? = null
    override fun load(
        key: String,
        loadIndex: Int,
        ad: OpenAppAdDTO?,
        callBack: OpenAppAdListener
    ) {
        // A null DTO gives an empty mode and slot; every callback from this load reports this same
        // AdInfo.
        val adInfo =
            AdInfo(
                mode = ad?.mode ?: "",
                slot = ad?.slot ?: "",
                loadIndex = loadIndex
            )
        if (!GoogleStatus.isInitialized()) {
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(
                    activity
                ) {
                    callBack.onMobileAdsInitialized(adInfo)
                    GoogleStatus.setInitialization(true)
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val request: AdRequest = AdManagerAdRequest.Builder().build()
                callBack.onRequest(adInfo)
                // ad must be non-null in this branch, because a null DTO throws here.
                AppOpenAd.load(activity,
                    ad!!.slot,
                    request,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            appOpenAd = null
                            callBack.onAdFailedToLoad(
                                adInfo,
                                code = loadAdError.code.toString(),
                                description = loadAdError.message
                            )
                        }

                        override fun onAdLoaded(openAd: AppOpenAd) {
                            appOpenAd = openAd
                            val adCallback =
                                OpenAppFullScreenCallback(callBack, adInfo)
                            // Attached before onAdLoaded is reported, so a listener that calls
                            // show at once still receives the click, impression and dismissal
                            // events.
                            openAd.fullScreenContentCallback = adCallback
                            callBack.onAdLoaded(adInfo)
                        }
                    })
            }
        }


    }

    override fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            appOpenAd?.let {
                it.show(activity)
            }
        }
    }
}
