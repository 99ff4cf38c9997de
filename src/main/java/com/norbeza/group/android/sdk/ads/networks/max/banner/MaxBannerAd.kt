/*
 * Loads an AppLovin MAX banner into a caller-supplied FrameLayout and reports request, load, click
 * and failure events to a BannerAdListener. A load call first checks MaxStatus. If the SDK is not
 * initialized, the call only starts initialization in the background. Otherwise it builds a new
 * MaxAdView on the main thread, wires a listener that attaches the view to the container once an
 * ad fills, and starts the load. The class keeps one banner view, which is replaced on each
 * loading call and released by destroy().
 */
package com.norbeza.group.android.sdk.ads.networks.max.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.utils.DisplayUtil
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxAdHelper
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxInitOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MaxBannerAd(
    private val activity: Activity,
    private val isEnabledVerboseLogging: Boolean,
    private val isEnabledGdpr: Boolean,
    private val isEnabledAdDebugger: Boolean,
    private val isEnabledMaxAutoRefresh: Boolean
) :
    BannerAd {

    /**
     * The only banner view this instance owns; each load that reaches the main-thread branch
     * replaces it.
     */
    private var mBannerAdView: MaxAdView? = null


    /**
     * Does nothing when no view has been created yet.
     */
    override fun destroy() {
        mBannerAdView?.destroy()

    }

    override fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    ) {
        // A null ad gives empty mode and slot, so every callback still receives the load index.
        val adInfo = AdInfo(
            mode = ad?.mode ?: "",
            slot = ad?.slot ?: "",
            loadIndex = loadIndex
        )
        val instance = MaxAdHelper.getInstance()
        // Before initialization, this call neither loads nor notifies the callback; a later load
        // is needed once MaxStatus reports initialized.
        if (!MaxStatus.isAlreadyInitialized) {
            CoroutineScope(Dispatchers.IO).launch {
                // Waits 500 ms before starting initialization; the empty completion lambda loads
                // nothing when init finishes.
                delay(500)
                instance.init(
                    activity,
                    MaxInitOptions(
                        isEnabledVerboseLogging,
                        adTestingMode,
                        isEnabledGdpr,
                        isEnabledAdDebugger
                    )
                ) {
                }
            }
        } else {
            // A null ad skips this whole block, so no callback fires at all.
            CoroutineScope(Dispatchers.Main).launch {
                ad?.let {
                    // The old view is destroyed before its replacement is created, so at most one
                    // MaxAdView stays live per instance.
                    mBannerAdView?.destroy()
                    mBannerAdView = MaxAdView(it.slot, activity)

                    callBack.onRequest(adInfo)

                    // The height argument is converted with DisplayUtil and used as the view
                    // height, while the width fills the parent.
                    val heightPx = DisplayUtil.getDpToPx(activity, height)


                    mBannerAdView?.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, heightPx
                    )

                    mBannerAdView?.setListener(object : MaxAdViewAdListener {
                        override fun onAdLoaded(ad: MaxAd?) {
                            // The container is cleared and filled only on a successful load, so a
                            // failed load leaves its previous contents in place.
                            adView.removeAllViews()
                            adView.addView(mBannerAdView)
                            callBack.onAdLoaded(adInfo)
                        }

                        override fun onAdDisplayed(ad: MaxAd) {

                        }

                        override fun onAdHidden(ad: MaxAd) {

                        }

                        override fun onAdClicked(ad: MaxAd) {
                            callBack.onAdClicked(adInfo)
                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            // Load and display failures both go to onAdFailedToLoad with the fixed
                            // code "-1" and the SDK's message.
                            callBack.onAdFailedToLoad(adInfo, "-1", error.message)
                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            callBack.onAdFailedToLoad(adInfo, "-1", error.message)
                        }

                        override fun onAdExpanded(ad: MaxAd) {

                        }

                        override fun onAdCollapsed(ad: MaxAd) {

                        }
                    })

                    // When the flag is off, auto refresh is stopped before the first load, so the
                    // banner loads only once per call.
                    if (!isEnabledMaxAutoRefresh) {
                        mBannerAdView?.stopAutoRefresh()
                    }
                    mBannerAdView?.loadAd()

                }

            }
        }
    }
}
