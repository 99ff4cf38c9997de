/*
 * Implements NativeAd with a load that always reports a failed load and a showAd that draws
 * nothing. The listener receives onRequest and then onAdFailedToLoad on every load call, whatever
 * DTO is passed.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.native_

import android.app.Activity
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdsDTO
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

class EmptyCustomNativeAd(private var activity: Activity) : NativeAd {
    private var callBack: NativeAdListener? = null
    /**
     * Never assigned, so isAlreadyLoaded always returns false.
     */
    private var ads: CustomAdsDTO? = null
    private var adInfo: AdInfo? = null

    override fun updateActivity(activity: Activity) {
        this.activity = activity
    }

    override fun isAlreadyLoaded(): Boolean {
        return (ads?.ads != null ) && (ads?.ads?.isNotEmpty()!!)
    }

    /**
     * Always false, matching an ad set that never loads.
     */
    override fun areAlreadyDisplayedAllAds(): Boolean =  false

    override fun load(
        key: String,
        loadIndex: Int,
        ad: NativeAdDTO?,
        callBack: NativeAdListener
    ) {
        // Stored but not used again, since showAd never reports anything.
        this.callBack = callBack
        // Mode and slot come from the DTO, or empty strings when it is null.
        adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        // Failure follows immediately, even for a non-null ad with properties, and the key is
        // ignored.
        callBack.onRequest(adInfo!!)
        // failed ad list is null
        callBack.onAdFailedToLoad(adInfo!!, "404", "Ad list is null")
    }

    override fun showAd(
        adView: FrameLayout?,
        ookNativeOptions: OOKNativeOptions?,
        isEnableTimer: Boolean,
        position: Int,
        onShow: ((Boolean) -> Unit)?,
    ) {
        // Nothing to show: loading always fails
    }
}
