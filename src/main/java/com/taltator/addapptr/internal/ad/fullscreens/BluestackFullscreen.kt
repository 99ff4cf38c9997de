/*
 * Loads and shows a fullscreen ad through the network SDK wrapped by BluestackHelper, building
 * either an interstitial factory or a rewarded video depending on the ad id. load parses the id,
 * initializes the helper and creates one SDK object whose listeners turn SDK events into the base
 * class notify calls. showInternal displays whichever object exists and is ready, and
 * unloadInternal releases both objects and deregisters the rewarded placement id.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import adloading.AdLoadingState
import android.app.Activity
import android.util.Log
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.soltebex.MAdvertiseRewardedVideo
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MAdvertiseRewardedVideoListener
import com.soltebex.listener.MNGClickListener
import com.soltebex.listener.MNGInterstitialListener
import com.soltebex.models.MAdvertiseVideoReward

internal class BluestackFullscreen : FullscreenAd() {
    /**
     * Raw placement id, set only on the rewarded path after it is registered with BluestackHelper;
     * unloadInternal uses it to deregister and then clears it.
     */
    var placementId: String? = null
    var solteBexInterstitialAdsFactory: SolteBexFactory? = null
    var mAdvertiseRewardedVideo: MAdvertiseRewardedVideo? = null

    /**
     * Used to load an ad from ad networks
     * @param adId configId:placementId or type:configId:placementId
     */
    override fun load(activity: Activity, adId: String, size: BannerSize): Boolean {
        super.load(activity, adId, size)

        // Parts beyond the third are ignored. For example, "123:456" gives key Fullscreen, config
        // "123" and placement "456", while "RewardedVideo:123:456" takes the rewarded path. An
        // empty id or "abc" has only one part and fails below.
        val adInfo = adId.split(":").toTypedArray()
        if (adInfo.size < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackFullscreen::class.java, "Not enough arguments for Bluestack config! Check your network key configuration.")
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
            return false
        }

        val factoryKey: String
        val configId: String
        val placementId: String
        if (adInfo.size == 2) {
            factoryKey = "Fullscreen"
            configId = adInfo[0]
            placementId = adInfo[1]
        } else {
            factoryKey = adInfo[0]
            configId = adInfo[1]
            placementId = adInfo[2]
        }

        // Any exception from helper initialization or SDK object creation is reported as a load
        // failure, and load then returns false.
        try {
            BluestackHelper.initialize(activity, configId)

            // Joins both parts into a path: config "123" and placement "456" give "/123/456". The
            // SDK objects receive this path, not the raw id.
            val generatedPlacementId = String.format("/%s/%s", configId, placementId)
            BluestackHelper.createMngPreference(activity, targetingInformation)

            // Only a key equal to RewardedVideo, ignoring case, builds a rewarded video; every
            // other key, including the default Fullscreen, builds an interstitial.
            if (factoryKey.equals("RewardedVideo", ignoreCase = true)) {
                BluestackHelper.addPlacementIdInUse(placementId)
                this.placementId = placementId
                // Inside apply, this.placementId is the SDK object's property, so it gets the
                // generated path while the class field keeps the raw id.
                mAdvertiseRewardedVideo = MAdvertiseRewardedVideo(activity).apply {
                    this.placementId = generatedPlacementId
                    rewardedVideoListener = createMAdvertiseRewardedVideoListener()
                    AdLoadingState.finishLoading()
                }
            } else {
                solteBexInterstitialAdsFactory = SolteBexFactory(activity).apply {
                    this.placementId = generatedPlacementId
                    interstitialListener = createMngInterstitialListener()
                    clickListener = createMngClickListener()
                    AdLoadingState.finishLoading()
                }
            }
            // True only means the SDK object was created; the loaded notification comes later from
            // its listener.
            return true
        } catch (e: Exception) {
            notifyListenerThatAdFailedToLoad(e.message)
        }

        return false
    }

    /**
     * Used to show availability of ad
     * @return Returns true after successful showing otherwise returns false without inform Interstitial callbacks
     */
    override fun showInternal(): Boolean {
        // The interstitial is tried first; when it exists but is not ready, control falls through
        // to the rewarded video check.
        solteBexInterstitialAdsFactory?.let {
            if (it.isInterstitialReady) {
                if (solteBexInterstitialAdsFactory?.displayInterstitial() == true) {
                    // The interstitial listener ignores its shown callback, so pause and shown are
                    // reported here, right after a successful display.
                    notifyListenerPauseForAd()
                    notifyListenerThatAdIsShown()
                    return true
                }
                return false
            }
        }

        mAdvertiseRewardedVideo?.let {
            if (it.isRewardedVideoReady) {
                // Returns the SDK's result directly; for rewarded video, pause and shown come from
                // onRewardedVideoAppeared.
                return mAdvertiseRewardedVideo!!.showRewardedVideo()
            }
        }

        return false
    }

    /**
     * Used to remove instances of ad from memory
     */
    override fun unloadInternal() {
        solteBexInterstitialAdsFactory?.releaseMemory()
        solteBexInterstitialAdsFactory = null

        mAdvertiseRewardedVideo?.releaseMemory()
        mAdvertiseRewardedVideo = null

        placementId?.let {
            BluestackHelper.removePlacementIdInUse(it)
            placementId = null
        }
    }

    // Callbacks
    private fun createMngClickListener(): MNGClickListener {
        return MNGClickListener {
            notifyListenerThatAdWasClicked()
        }
    }

    private fun createMngInterstitialListener(): MNGInterstitialListener {
        return object : MNGInterstitialListener {
            override fun interstitialDidLoad() {
                notifyListenerThatAdWasLoaded()
            }

            override fun interstitialDidFail(e: Exception) {
                notifyListenerThatAdFailedToLoad(e.localizedMessage)
            }

            override fun interstitialDidShown() {}
            override fun interstitialDisappear() {}
        }
    }

    private fun createMAdvertiseRewardedVideoListener(): MAdvertiseRewardedVideoListener {
        return object : MAdvertiseRewardedVideoListener {
            override fun onRewardedVideoLoaded() {
                notifyListenerThatAdWasLoaded()
            }

            override fun onRewardedVideoClosed() {}

            override fun onRewardedVideoAppeared() {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            /**
             * A null reward still reports an incentive, with null; otherwise the type and the
             * amount, converted to text, become an AATKitReward.
             */
            override fun onRewardedVideoCompleted(videoReward: MAdvertiseVideoReward?) {
                videoReward?.let {
                    notifyListenerThatUserEarnedIncentive(
                        AATKitReward(it.type, it.amount.toString())
                    )
                } ?: notifyListenerThatUserEarnedIncentive(null)
            }

            override fun onRewardedVideoClicked() {
                notifyListenerThatAdWasClicked()
            }

            override fun onRewardedVideoError(e: Exception) {
                notifyListenerThatAdFailedToLoad(e.localizedMessage)
            }
        }
    }
}
