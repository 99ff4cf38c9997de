/*
 * Shows an HTML creative in an MRAIDView and turns the view's events into BannerAd listener
 * notifications. Subclasses obtain a creative and call prepareBannerView. That call wraps the
 * creative in a centering page and builds the view with a fresh listener. Load success or failure
 * then arrives through that listener. A dismissal is reported only for a close that follows an
 * expand, which is tracked by shouldNotifyClose.
 */
package com.taltator.addapptr.internal.ad.banners

import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.mraid.MRAIDView
import com.taltator.addapptr.mraid.MRAIDViewListener

internal abstract class MraidBannerAd : BannerAd() {
    private var bannerView: MRAIDView? = null
    private fun createListener(): MRAIDViewListener {
        return object : MRAIDViewListener {
            /**
             * Set on expand, and cleared on browser open and after the first close, so one expand
             * yields at most one dismissal.
             */
            private var shouldNotifyClose = false
            override fun onLoaded() {
                notifyListenerThatAdWasLoaded()
            }

            override fun onExpand() {
                shouldNotifyClose = true
                notifyListenerPauseForAd()
                notifyListenerThatAdWasClicked()
            }

            /**
             * Every resize request gets false.
             */
            override fun onResize(width: Int, height: Int, offsetX: Int, offsetY: Int) = false

            // Opening the browser cancels any pending dismiss notification
            override fun onOpenBrowser() {
                shouldNotifyClose = false
                notifyListenerPauseForAd()
                notifyListenerThatAdWasClicked()
            }

            override fun onClose() {
                if (shouldNotifyClose) {
                    shouldNotifyClose = false
                    fallbackNotifyListenerThatAdWasDismissed()
                }
            }

            override fun onFailedToLoad(reason: String) {
                notifyListenerThatAdFailedToLoad(reason)
            }
        }
    }

    final override fun getBannerView(): MRAIDView? {
        return bannerView
    }

    fun prepareBannerView(creative: String, baseUrl: String?) {
        // The body is displayed as a table, and the center element as a middle-aligned cell, so
        // the creative is centered both horizontally and vertically within the full-size body.
        val wrappedCreative =
            "<html><head><style>body {width: 100%; height: 100%; padding:0; margin:0;" +
                    " display: table; } center {display: table-cell; vertical-align: middle;}</style></head><body><center>" +
                    creative +
                    "</center></body></html>"
        bannerView = MRAIDView(activity, baseUrl, wrappedCreative, null, createListener())
    }

    override fun unloadInternal() {
        bannerView?.destroy()
        bannerView = null
    }
}
