/*
 * Events a banner network reports for one load, each tagged with the slot's AdInfo; only
 * onAdLoaded accepts a null AdInfo, and a failure also carries an error code and a description.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface BannerAdListener {
    fun onMobileAdsInitialized(adInfo: AdInfo)
    fun onRequest(adInfo: AdInfo)
    fun onAdLoaded(adInfo: AdInfo?)
    fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String)
    fun onImpression(adInfo: AdInfo)
    fun onShow(adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
    fun onLeftApplication(adInfo: AdInfo)
    fun onReturnedToApplication(adInfo: AdInfo)
}
