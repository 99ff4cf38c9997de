/*
 * Loads a custom interstitial from an InterstitialAdDTO and shows it by launching
 * InterstitialActivity. load stores the ad, index and listener, maps the ad's properties into a
 * CustomAdsDTO and reports the outcome to the listener. show then picks one ad from that list and
 * passes it, the index and the options through the intent. The listener reaches the activity
 * through the activity's static callback, not through the intent, so load must run before show.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.interstitial

import android.app.Activity
import android.content.Intent

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdsDTO
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions
import com.norbeza.group.android.sdk.ads.networks.custom.utils.mapToListOfCustomBanners

class CustomInterstitialAd(
    private val activity: Activity,
    private val interstitialOptions: CustomInterstitialOptions?
) : InterstitialAd {

    private var ad: InterstitialAdDTO? = null
    /**
     * Mapped ad list from the last load; show picks its ad from here.
     */
    private var ads: CustomAdsDTO? = null
    private var callBack: InterstitialAdListener? = null
    private var currentAd: CustomAdDTO? = null
    /**
     * Built by load and reused when show reports a failure.
     */
    private var adInfo: AdInfo? = null
    private var loadIndex: Int = 0

    /**
     * Reports onRequest first, then onAdFailedToLoad with code 404 for a null ad, null properties
     * or an empty mapped list, else onAdLoaded.
     */
    override fun load(key: String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener) {
        // Mode and slot fall back to empty strings when ad is null, so every outcome below can
        // still carry an AdInfo.
        this.adInfo = AdInfo(ad?.mode ?: "", null, ad?.slot ?: "", loadIndex)
        this.ad = ad
        this.loadIndex = loadIndex
        this.callBack = callBack
        this.callBack?.onRequest(this.adInfo!!)
        if (ad == null) {
            this.callBack?.onAdFailedToLoad(this.adInfo!!, "404", "Ad is null")
            return
        }
        if (ad.properties == null) {
            this.callBack?.onAdFailedToLoad(this.adInfo!!, "404", "Ad list is null")
            return
        }
        ads = ad.properties.mapToListOfCustomBanners()
        ads?.key = key
        val adsList = ads?.ads
        if (ads == null || adsList?.isEmpty() == true) {
            this.callBack?.onAdFailedToLoad(this.adInfo!!, "404", "Ad list is empty")
        } else {
            this.callBack?.onAdLoaded(this.adInfo)
        }
    }

    override fun show() {
        // When getAd yields null, the failure is reported and no activity is started.
        this.currentAd = ads?.getAd(activity,false, -1, hashMapOf())
        if (currentAd == null) {
            this.callBack?.onAdFailedToShow(adInfo!!, "404", "App already installed")
            return
        }
        // The activity reads the listener from its companion, so it is set here before launch, and
        // one listener is shared by every InterstitialActivity.
        InterstitialActivity.setCallback(callBack)
        val intent = Intent(activity, InterstitialActivity::class.java)
        intent.putExtra(InterstitialActivity.CUSTOM_AD_KEY, currentAd)
        intent.putExtra(InterstitialActivity.CUSTOM_AD_INDEX_KEY, loadIndex)
        intent.putExtra(InterstitialActivity.CUSTOM_AD_OPTIONS_KEY, interstitialOptions)

        // Only a positive autoCloseAfterMs adds an expiry extra; InterstitialActivity checks it in
        // onResume and closes once that time has passed.
        interstitialOptions?.autoCloseAfterMs?.let {
            if (it > 0) {
                val expireAt = System.currentTimeMillis() + (it * 60 * 1000)
                intent.putExtra(InterstitialActivity.CUSTOM_AD_EXPIRE_AT_KEY, expireAt)
            }
        }

        activity.startActivity(intent)
    }

    /**
     * Sets the flag that InterstitialActivity reads to show or hide its disable-ads button; does
     * nothing when no options were given.
     */
    fun setEnableDisableAdsInCustomAd(value: Boolean) {
        interstitialOptions?.enableDisableAdsInCustomAd = value
    }

}
