/*
 * Declares the contract a native ad implementation offers to callers: load an ad for a key and
 * load index while reporting progress to a NativeAdListener, then render it into a FrameLayout and
 * report through onShow whether it was shown.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import android.app.Activity
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

interface NativeAd {
    fun load(
        key: String,
        loadIndex: Int,
        ad: NativeAdDTO?,
        callBack: NativeAdListener
    )
    fun showAd(
        adView: FrameLayout?,
        ookNativeOptions: OOKNativeOptions?,
        isEnableTimer: Boolean,
        position: Int,
        onShow: ((Boolean) -> Unit)?
    )
    /**
     * Callers can query isAlreadyLoaded before calling showAd to avoid rendering an ad that has
     * not loaded yet.
     */
    fun isAlreadyLoaded(): Boolean
    fun updateActivity(activity: Activity)
    fun areAlreadyDisplayedAllAds(): Boolean
}
