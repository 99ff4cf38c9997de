/*
 * Wraps the Yandex rewarded ad loader behind the common rewarded-ad interface. A load made before
 * the Yandex SDK is initialized only starts initialization and reports it, so the caller must call
 * load again afterwards to get an ad. Once initialized, load builds a new loader on the main
 * thread and requests an ad for the DTO's slot. A loaded ad is kept in rewardedAd and given an
 * event listener that forwards its events with the same AdInfo. show displays that ad and does
 * nothing until one has loaded.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.rewarded

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YandexRewardedAd(val activity: Activity) : CommonRewardedAdInterface {

    /**
     * Set only by a successful load; show reads it, and a later successful load replaces it.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * A new loader is built for every load after initialization and replaces the previous one.
     */
    private var rewardedAdLoader: RewardedAdLoader? = null

    override fun load(
        key: String,
        loadIndex: Int,
        ad: RewardedAdDTO?,
        callBack: RewardedAdListener
    ) {
        // If ad is null, mode and slot fall back to empty strings. Every callback from this load
        // carries this same AdInfo.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "",
            loadIndex = loadIndex)
        // The SDK has to be initialized first; this call only reports initialization and does not load.
        if (!YandexStatus.isInitialized()) {
            // Initialization runs on the IO dispatcher; in its completion callback the initialized
            // flag is set only after onMobileAdsInitialized has run.
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(activity) {
                    callBack.onMobileAdsInitialized(adInfo)
                    YandexStatus.setInitialization(true)
                }
            }
            return
        }
        // Loader creation and the request run on the main thread, and onRequest fires before the
        // request is sent.
        CoroutineScope(Dispatchers.Main).launch {
            callBack.onRequest(adInfo)
            rewardedAdLoader = RewardedAdLoader(activity).apply {
                val rewardedAdLoadListener = object : RewardedAdLoadListener {
                    override fun onAdLoaded(rewarded: RewardedAd) {
                        rewardedAd = rewarded
                        // Each loaded ad gets its own listener holding this load's AdInfo, so show
                        // events report the slot and loadIndex of the load that produced that ad.
                        rewarded.setAdEventListener(YandexRewardedAdEventListener(callBack, adInfo))
                        callBack.onAdLoaded(adInfo)
                    }

                    override fun onAdFailedToLoad(error: AdRequestError) {
                        // The numeric error code is passed on as text, together with the SDK's
                        // description.
                        callBack.onAdFailedToLoad(adInfo,
                            error.code.toString(), error.description)
                    }
                }
                setAdLoadListener(rewardedAdLoadListener)
            }

            val adRequestConfiguration = AdRequestConfiguration.Builder(ad!!.slot).build()
            rewardedAdLoader!!.loadAd(adRequestConfiguration)
        }
    }

    override fun show() {
        // Showing is posted to the main thread; if no ad has loaded, rewardedAd is null and
        // nothing is shown.
        CoroutineScope(Dispatchers.Main).launch {
            rewardedAd?.show(activity)
        }
    }
}
