/*
 * load builds the AdInfo, fails at once on a null DTO, and checks the shared GoogleStatus flag. It
 * then calls request either directly or from the MobileAds.initialize callback, after setting the
 * flag and reporting onMobileAdsInitialized. request sizes a new AdView to the screen width,
 * forwards load, failure, click and impression events, and swaps the view into mBannerAdView
 * before loading.
 */
package com.norbeza.group.android.sdk.ads.networks.google.banner

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.google.GoogleStatus

/**
 * AdMob / Ad Manager banner: initializes Google Mobile Ads once, then requests an adaptive banner
 * of the given height and puts it into the container when it loads.
 */
class GoogleBannerAd(private val activity: Activity) : BannerAd {

    /**
     * Holds the latest banner; request destroys the previous one before replacing it, and destroy
     * releases this one.
     */
    private var mBannerAdView: AdView? = null

    override fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    ) {
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        if (ad == null) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad is null")
            return
        }
        if (GoogleStatus.isInitialized()) {
            // The caller's height is used as given, and the DTO's height is not read.
            request(adView, height, ad, adInfo, callBack)
        } else {
            // The flag is set only in this callback, so each load started before the callback runs
            // also calls initialize.
            MobileAds.initialize(activity) {
                GoogleStatus.setInitialization(true)
                callBack.onMobileAdsInitialized(adInfo)
                request(adView, height, ad, adInfo, callBack)
            }
        }
    }

    private fun request(adView: FrameLayout, height: Int, ad: BannerAdDTO, adInfo: AdInfo, callBack: BannerAdListener) {
        callBack.onRequest(adInfo)
        val metrics = activity.resources.displayMetrics
        val bannerView = AdView(activity)
        bannerView.setAdUnitId(ad.slot)
        // The width in dp is pixels divided by density, truncated: 1080 px at density 2.625 gives
        // 411.43, so 411.
        bannerView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize((metrics.widthPixels / metrics.density).toInt(), height))
        bannerView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // The container is emptied only once the new banner has loaded.
                adView.removeAllViews()
                adView.addView(bannerView)
                callBack.onAdLoaded(adInfo)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                callBack.onAdFailedToLoad(adInfo, adError.code.toString(), adError.message)
            }

            override fun onAdClicked() {
                callBack.onAdClicked(adInfo)
            }

            override fun onAdImpression() {
                callBack.onImpression(adInfo)
            }
        })
        // The old banner is destroyed here, before the new one loads, yet it stays in the
        // container until onAdLoaded clears it.
        mBannerAdView?.destroy()
        mBannerAdView = bannerView
        bannerView.loadAd(AdRequest.Builder().build())
    }

    override fun destroy() {
        mBannerAdView?.destroy()
    }
}
