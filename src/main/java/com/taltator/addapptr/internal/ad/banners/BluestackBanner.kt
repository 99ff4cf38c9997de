/*
 * Loads a banner through a SolteBexFactory using an adId of the form "media:adspace", and reports
 * the outcome to the BannerAd listener. load parses the id, initializes BluestackHelper with the
 * media part, and configures the factory with a placement path and two listeners. It then maps the
 * BannerSize and sends the request. The result arrives later through bannerDidLoad or
 * bannerDidFail. The loaded view stays in bannerView for getBannerView until unloadInternal
 * releases the factory and clears both fields.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.util.Log
import android.view.View
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MNGBannerListener
import com.soltebex.listener.MNGClickListener
import com.soltebex.util.MNGAdSize
import com.soltebex.util.MNGFrame
import hooks.BannerLoadHook

internal class BluestackBanner : BannerAd() {
    private var bannerView: View? = null
    private var bluestackBannerAdsFactory: SolteBexFactory? = null
    private fun createMngBannerListener(): MNGBannerListener {
        return object : MNGBannerListener {
            override fun bannerDidFail(exception: Exception) {
                notifyListenerThatAdFailedToLoad(exception.localizedMessage)
            }

            override fun bannerDidLoad(view: View, i: Int) {
                // Stored before the notification, so getBannerView already returns this view when
                // listeners are told the ad loaded.
                bannerView = view
                notifyListenerThatAdWasLoaded()
            }

            /**
             * Resize events are ignored.
             */
            override fun bannerResize(mngFrame: MNGFrame) {}
        }
    }

    private fun createMngClickListener(): MNGClickListener {
        return MNGClickListener {
            // A click reports a pause first, then the click itself.
            notifyListenerPauseForAd()
            notifyListenerThatAdWasClicked()
        }
    }

    override fun getBannerView(): View? {
        return bannerView
    }

    override fun load(activity: Activity, adId: String, size: BannerSize?): Boolean {
        super.load(activity, adId, size)
        var mngAdSize: MNGFrame
        try {
            // For example, "123:456" gives ["123", "456"]. Parts after the second are ignored, and
            // "123" alone yields one part and fails the check below.
            val args = adId.split(":").toTypedArray()
            if (args.size < 2) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(
                        BluestackBanner::class.java, "Not enough arguments for Bluestack config! " +
                                "Check your network key configuration."
                    )
                }
                notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
                return false
            }
            val mediaId = args[0]
            val adspaceId = args[1]
            BluestackHelper.initialize(activity, mediaId)
            // For example, media "123" and adspace "456" give the placement "/123/456".
            val placementId = String.format("/%s/%s", mediaId, adspaceId)
            bluestackBannerAdsFactory = SolteBexFactory(activity)
            bluestackBannerAdsFactory?.run {
                setPlacementId(placementId)
                setBannerListener(createMngBannerListener())
                setClickListener(createMngClickListener())
            }
            BluestackHelper.createMngPreference(activity, targetingInformation)
            // Only these five sizes are mapped. Any other value, including null, reports
            // "unsupported size" and returns false without sending a request.
            mngAdSize = when (size) {
                BannerSize.Banner320x53 -> MNGAdSize.MNG_BANNER
                BannerSize.Banner300x250 -> MNGAdSize.MNG_MEDIUM_RECTANGLE
                BannerSize.Banner320x100 -> MNGAdSize.MNG_LARGE_BANNER
                BannerSize.Banner468x60 -> MNGAdSize.MNG_FULL_BANNER
                BannerSize.Banner768x90 -> MNGAdSize.MNG_LEADERBOARD
                else -> {
                    notifyListenerThatAdFailedToLoad("unsupported size")
                    return false
                }
            }
            bluestackBannerAdsFactory?.makeRequest(mngAdSize)
            BannerLoadHook.onBannerLoad()
        } catch (ex: Exception) {
            notifyListenerThatAdFailedToLoad(ex.message)
            return false
        }
        // True only means the request was sent; success or failure comes later through the banner
        // listener.
        return true
    }

    override fun unloadInternal() {
        // A second call does nothing, because the factory reference is already null.
        bluestackBannerAdsFactory?.releaseMemory()
        bluestackBannerAdsFactory = null
        bannerView = null
    }
}
