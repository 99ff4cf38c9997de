/*
 * Wraps the Audience Network rewarded video behind CommonRewardedAdInterface and forwards its
 * callbacks to a RewardedAdListener with the AdInfo of the current load. Like the interstitial,
 * the first load only initializes the SDK, and a later load builds and requests the ad on the main
 * thread. Video completion is reported as onUserEarnedReward, and closing is reported as
 * onAdDismissed. Unlike the interstitial, show calls the ad directly on the caller's thread.
 */
package com.norbeza.group.android.sdk.ads.networks.facebook.rewarded

import android.app.Activity
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.RewardedVideoAd
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.facebook.FacebookStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FacebookRewardedAd(private val activity: Activity) : CommonRewardedAdInterface {

    /**
     * Holds the ad from the latest load. show uses it, and it is null before the first load after
     * initialization.
     */
    private var mRewardedAd: RewardedVideoAd? = null

    override fun load(
        key: String,
        loadIndex: Int,
        ad: RewardedAdDTO?,
        callBack: RewardedAdListener
    ) {
        //prepare an AdInfo
        val adInfo = AdInfo(ad?.mode ?: "", null, ad?.slot ?: "", loadIndex)
        // When uninitialized, this call only initializes. The flag flips after
        // onMobileAdsInitialized, so the ad request needs a second load.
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
                // The previous ad is released before a new one takes its place, so only one live
                // ad is held at a time.
                mRewardedAd?.destroy()
                // A null ad DTO throws here; callers must pass one once the SDK is initialized.
                mRewardedAd = RewardedVideoAd(activity, ad!!.slot)
                callBack.onRequest(adInfo)
                mRewardedAd
                    ?.buildLoadAdConfig()
                    ?.withAdListener(object : com.facebook.ads.RewardedVideoAdListener {
                        // Reward is granted on video completion, separately from the close event
                        // that follows.
                        override fun onRewardedVideoCompleted() {
                            callBack.onUserEarnedReward(adInfo)
                        }

                        override fun onRewardedVideoClosed() {
                            callBack.onAdDismissed(adInfo)
                        }

                        override fun onAdLoaded(ad: com.facebook.ads.Ad?) = callBack.onAdLoaded(adInfo)
                        override fun onAdClicked(ad: com.facebook.ads.Ad?) {
                            callBack.onAdClicked(adInfo)
                        }

                        // Errors arriving without an AdError produce no failure callback.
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
                    })?.build()?.let { mRewardedAd?.loadAd(it) }
            }
        }
    }

    override fun show() {
        // Runs on the calling thread, with no main-thread dispatch, and is skipped while no ad
        // exists.
        mRewardedAd?.show()
    }

}
