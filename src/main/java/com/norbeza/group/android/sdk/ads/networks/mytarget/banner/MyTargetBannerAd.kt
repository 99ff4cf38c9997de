/*
 * Wraps a myTarget banner view behind the BannerAd interface. Each load destroys the previous
 * view, builds a new MyTargetView for the DTO's slot, may fix its size on tablets, and starts the
 * request. The view goes into the caller's container only after it reports a load, and load,
 * failure and click events reach the BannerAdListener with an AdInfo built from the DTO.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.my.target.ads.MyTargetView
import com.my.target.ads.MyTargetView.AdSize
import com.my.target.common.models.IAdLoadingError
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.utils.DisplayUtil

class MyTargetBannerAd(private val activity: Activity) : BannerAd {
    companion object {
        const val HEIGHT_50 = 50
        const val HEIGHT_90 = 90

    }

    private var mBannerAdView: MyTargetView? = null

    // Only tablets get a fixed 320x50 size, and only when the requested height fits it.
    private fun getAdHeight(height: Int, ad: BannerAdDTO): AdSize? {
        return if (DisplayUtil.isTablet(activity)) {
            // Example on a tablet: height 70 with a safe height of 40 gives 320x50, while height
            // 70 with a safe height of 60, or height 100, gives null.
            when {
                height <= HEIGHT_50 -> AdSize.ADSIZE_320x50
                height > HEIGHT_90 || ad.getSafeAdHeight() == null || ad.getSafeAdHeight()!! > HEIGHT_50 -> null
                else -> AdSize.ADSIZE_320x50
            }
        } else {
            // Null means load leaves the view's own default size in place.
            null
        }
    }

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
        val adInfo = AdInfo(
            ad?.mode.orEmpty(),
            slot = ad?.slot.orEmpty(),
            loadIndex = loadIndex
        )
        // The old view is destroyed and replaced even when ad is null, but then no request is made
        // and no callback fires.
        mBannerAdView?.destroy()
        mBannerAdView = MyTargetView(activity)

        ad?.let {
            callBack.onRequest(adInfo)

            // A missing or non-numeric slot becomes slot id 0.
            val bannerId = it.slot?.toIntOrNull() ?: 0
            mBannerAdView?.apply {
                slotId = bannerId
                getAdHeight(height, ad)?.let {
                    adSize = it
                }

                listener = object : MyTargetView.MyTargetViewListener {
                    override fun onLoad(myTargetView: MyTargetView) {
                        // The container is emptied and the view detached from any earlier parent,
                        // since Android's addView throws if the child already has a parent.
                        adView.removeAllViews()
                        this@apply.run {
                            parent?.let {
                                (it as ViewGroup).removeView(this)
                            }

                            adView.addView(this)
                        }
                        callBack.onAdLoaded(adInfo)
                    }

                    override fun onNoAd(iAdLoadingError: IAdLoadingError, myTargetView: MyTargetView) {
                        // Load failures always report code -1 with the myTarget error message.
                        callBack.onAdFailedToLoad(adInfo, code = "-1",
                            description = iAdLoadingError.message)
                    }

                    override fun onClick(myTargetView: MyTargetView) {
                        callBack.onAdClicked(adInfo)
                    }

                    override fun onShow(myTargetView: MyTargetView) {
                    }
                }
                load()
            }
        }
    }

}
