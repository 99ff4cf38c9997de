/*
 * Wraps a Google rewarded ad behind the shared rewarded-ad interface and reports each stage to a
 * RewardedAdListener, tagged with an AdInfo. load stores the listener and AdInfo, then either
 * starts MobileAds initialization or, once GoogleStatus reports it done, requests an ad on the
 * main thread. A loaded ad is kept in mRewardedAd and set up to forward its full-screen events,
 * and show plays it only if that field is set. A load made before initialization requests no ad,
 * so load must be called again afterwards.
 */
package com.norbeza.group.android.sdk.ads.networks.google.rewarded

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.google.GoogleStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each load call replaces the AdInfo that every later callback reads, including callbacks from an
 * ad loaded earlier.
 */
class GoogleRewardedAd(private val activity: Activity) : CommonRewardedAdInterface {
    private var mRewardedAd: RewardedAd? = null
    private var callBack : RewardedAdListener? = null
    private var adInfo: AdInfo? = null

    override fun load(
        key: String, loadIndex: Int, ad: RewardedAdDTO?,
        callBack: RewardedAdListener
    ) {
        this.callBack = callBack
        // A missing mode or slot becomes an empty string, so AdInfo is built even when ad is null,
        // and loadIndex passes through unchanged.
        this.adInfo = AdInfo(
            mode = ad?.mode ?: "",
            slot = ad?.slot ?: "",
            loadIndex = loadIndex
        )

        if (!GoogleStatus.isInitialized()) {
            // Only initializes the SDK; the listener is told via onMobileAdsInitialized
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(activity) {
                    callBack.onMobileAdsInitialized(adInfo!!)
                    // isInitialized stays false until this completion callback runs, so any load
                    // made before then starts another initialization.
                    GoogleStatus.setInitialization(true)
                }
            }
        } else {
            // Loading runs on Dispatchers.Main, and onRequest fires before the request is sent.
            CoroutineScope(Dispatchers.Main).launch {
                val adManagerAdRequest: AdRequest = AdManagerAdRequest.Builder().build()
                callBack.onRequest(adInfo!!)
                RewardedAd.load(activity, ad!!.slot, adManagerAdRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Clearing the field stops show from playing an ad left over from an
                            // earlier successful load.
                            mRewardedAd = null
                            callBack.onAdFailedToLoad(adInfo!!, adError.code.toString(), adError.message)
                        }
                        override fun onAdLoaded(rewardedAd: RewardedAd) {
                            mRewardedAd = rewardedAd
                            // The callback is attached before onAdLoaded is reported, so a show
                            // started from the listener already forwards its events.
                            rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdShowedFullScreenContent() {
                                    callBack.onAdShown(adInfo!!)
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    callBack.onAdFailedToShow(adInfo!!, adError.code.toString(), adError.message)
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    callBack.onAdDismissed(adInfo!!)
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    callBack.onImpression(adInfo!!)
                                }

                                override fun onAdClicked() {
                                    callBack.onAdClicked(adInfo!!)
                                }
                            }
                            callBack.onAdLoaded(adInfo)
                        }
                    })
            }
        }
    }


    override fun show() {
        // Does nothing if no ad has loaded, and the reward is reported through the listener stored
        // by the latest load.
        mRewardedAd?.let { ad ->
            ad.show(activity, OnUserEarnedRewardListener { callBack?.onUserEarnedReward(adInfo!!) })
        }
    }

}
