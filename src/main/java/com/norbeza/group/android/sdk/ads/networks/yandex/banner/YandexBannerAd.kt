/*
 * load builds the AdInfo, fails at once on a null DTO, and checks the shared YandexStatus flag. It
 * then requests either directly or from the MobileAds.initialize callback, after setting the flag
 * and reporting onMobileAdsInitialized. request builds a BannerAdView sized to the screen width
 * and maps its load, failure, click, leave, return and impression events onto BannerAdListener. It
 * then stores the view in mBannerAdView and starts the load.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.banner

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds

/**
 * Yandex inline banner: initializes the Yandex SDK once, then requests a full-width banner of the
 * given height and puts it into the container when it loads.
 */
class YandexBannerAd(private val activity: Activity) : BannerAd {

    /**
     * A new request replaces this reference without destroying the old banner, so destroy reaches
     * only the latest one.
     */
    private var mBannerAdView: BannerAdView? = null

    override fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    ) {
        // Empty mode and slot still let a null DTO be reported as a failure.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        if (ad == null) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad is null")
            return
        }
        if (YandexStatus.isInitialized()) {
            request(adView, height, ad, adInfo, callBack)
        } else {
            // The flag flips only in this callback, so a load started before the callback fires
            // also calls initialize.
            MobileAds.initialize(activity) {
                YandexStatus.setInitialization(true)
                callBack.onMobileAdsInitialized(adInfo)
                request(adView, height, ad, adInfo, callBack)
            }
        }
    }

    private fun request(adView: FrameLayout, height: Int, ad: BannerAdDTO, adInfo: AdInfo, callBack: BannerAdListener) {
        callBack.onRequest(adInfo)
        val metrics = activity.resources.displayMetrics
        val bannerView = BannerAdView(activity)
        bannerView.setAdUnitId(ad.slot)
        // The width passed is the screen width in dp, truncated: 1440 px at density 3.5 gives 411;
        // the height is the caller's value, unchanged.
        bannerView.setAdSize(BannerAdSize.inlineSize(activity, (metrics.widthPixels / metrics.density).toInt(), height))
        bannerView.setBannerAdEventListener(object : BannerAdEventListener {
            override fun onAdLoaded() {
                // Only a successful load clears the container, so after a failure the earlier
                // content remains.
                adView.removeAllViews()
                adView.addView(bannerView)
                callBack.onAdLoaded(adInfo)
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                // The numeric error code is passed on as text, so 2, for example, becomes "2".
                callBack.onAdFailedToLoad(adInfo, error.code.toString(), error.description)
            }

            override fun onAdClicked() {
                callBack.onAdClicked(adInfo)
            }

            // Leave and return events are forwarded here, while the Google and Facebook banners do
            // not forward them.
            override fun onLeftApplication() {
                callBack.onLeftApplication(adInfo)
            }

            override fun onReturnedToApplication() {
                callBack.onReturnedToApplication(adInfo)
            }

            // The impression data is dropped, and only the AdInfo is reported.
            override fun onImpression(impressionData: ImpressionData?) {
                callBack.onImpression(adInfo)
            }
        })
        mBannerAdView = bannerView
        bannerView.loadAd(AdRequest.Builder().build())
    }

    override fun destroy() {
        mBannerAdView?.destroy()
    }
}
