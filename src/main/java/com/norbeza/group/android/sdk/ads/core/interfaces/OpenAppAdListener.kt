/*
 * Callback set for app-open ad lifecycle events; every event carries the AdInfo of the ad
 * involved, and both failure callbacks also receive a string code and a human-readable
 * description.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface OpenAppAdListener {
    fun onMobileAdsInitialized(adInfo: AdInfo)
    fun onRequest(adInfo: AdInfo)
    fun onImpression(adInfo: AdInfo)
    fun onAdLoaded(adInfo: AdInfo)
    fun onAdDismissed(adInfo: AdInfo)
    fun onAdFailedToLoad(adInfo: AdInfo, code:String ,description: String)
    fun onAdFailedToShow(adInfo: AdInfo, code:String ,description: String)
    fun onAdShown(adInfo: AdInfo)
    fun onLeftApplication(adInfo: AdInfo)
    fun onReturnedToApplication(adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
}
