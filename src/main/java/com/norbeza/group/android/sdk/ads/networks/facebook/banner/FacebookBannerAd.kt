/*
 * load builds one AdInfo for the whole load, fails at once on a null DTO, and checks the shared
 * FacebookStatus flag. When the flag is set it calls request directly; otherwise request runs from
 * the SDK's init listener, after the flag is set and onMobileAdsInitialized fires. request creates
 * the banner, keeps it in mBannerAdView for destroy, and forwards the SDK's error, load, click and
 * impression events to the BannerAdListener.
 */
package com.norbeza.group.android.sdk.ads.networks.facebook.banner

import android.app.Activity
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.facebook.FacebookStatus

/**
 * Audience Network banner (50 or 90 dp high): initializes the SDK once, then loads the banner and
 * puts it into the container when it loads.
 */
class FacebookBannerAd(private val activity: Activity) : BannerAd {

    /**
     * Holds the banner from the latest request, and destroy acts only on this one.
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
        // Empty mode and slot let a null DTO still be reported.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        if (ad == null) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad is null")
            return
        }
        if (FacebookStatus.isInitialized()) {
            // A height from the DTO, when it is non-null, wins over the caller's height.
            request(adView, ad.getSafeAdHeight() ?: height, ad, adInfo, callBack)
        } else {
            // The flag is set only inside the init listener, so any load started before that
            // listener fires also takes this branch.
            AudienceNetworkAds
                .buildInitSettings(activity)
                .withInitListener {
                    FacebookStatus.setInitialization(true)
                    callBack.onMobileAdsInitialized(adInfo)
                    request(adView, ad.getSafeAdHeight() ?: height, ad, adInfo, callBack)
                }
                .initialize()
        }
    }

    private fun request(adView: FrameLayout, height: Int, ad: BannerAdDTO, adInfo: AdInfo, callBack: BannerAdListener) {
        callBack.onRequest(adInfo)
        // Only two sizes exist: any height up to 50 gives the 50 dp banner, and a height of 60,
        // for example, gives the 90 dp one.
        val bannerView = AdView(activity, ad.slot, if (height <= 50) AdSize.BANNER_HEIGHT_50 else AdSize.BANNER_HEIGHT_90)
        mBannerAdView = bannerView
        bannerView.loadAd(
            bannerView.buildLoadAdConfig()
                .withAdListener(object : AdListener {
                    override fun onError(ad: Ad?, adError: AdError?) {
                        // With a null error, the code becomes the text "null" and the description
                        // is empty.
                        callBack.onAdFailedToLoad(adInfo, adError?.errorCode.toString(), adError?.errorMessage.orEmpty())
                    }

                    override fun onAdLoaded(ad: Ad?) {
                        // The container is cleared only on success, so a failed load leaves the
                        // earlier content in place.
                        adView.removeAllViews()
                        adView.addView(bannerView)
                        callBack.onAdLoaded(adInfo)
                    }

                    override fun onAdClicked(ad: Ad?) {
                        callBack.onAdClicked(adInfo)
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                        callBack.onImpression(adInfo)
                    }
                })
                .build()
        )
    }

    override fun destroy() {
        mBannerAdView?.destroy()
    }
}
