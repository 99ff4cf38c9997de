/*
 * Events of one interstitial, from SDK start-up and the request through loading, showing,
 * impression and clicks to dismissal and leaving or returning to the app. Each event carries the
 * slot's AdInfo, and only onAdLoaded accepts null; load and show failures also give an error code
 * and a description.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface InterstitialAdListener {
    fun onMobileAdsInitialized(adInfo: AdInfo)
    fun onRequest(adInfo: AdInfo)
    fun onAdLoaded(adInfo: AdInfo?)
    fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String)
    fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String)
    fun onAdShown(adInfo: AdInfo)
    fun onImpression(adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
    fun onDisableAdClicked(adInfo: AdInfo)
    fun onAdDismissed(adInfo: AdInfo)
    fun onLeftApplication(adInfo: AdInfo)
    fun onReturnedToApplication(adInfo: AdInfo)
}
