/*
 * Events of one feed ad load, each with the slot's AdInfo; only onAdLoaded may receive null, and a
 * failure adds an error code and a description.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo

interface FeedAdListener {
    fun onRequest(adInfo: AdInfo)
    fun onAdLoaded(adInfo: AdInfo?)
    fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String)
    fun onImpression(adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
}
