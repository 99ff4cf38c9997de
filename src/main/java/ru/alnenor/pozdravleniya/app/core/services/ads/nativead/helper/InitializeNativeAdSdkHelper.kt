/*
 * Declares the contract for creating the native interstitial ad object and its display options for
 * an activity.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.nativead.helper

import android.app.Activity

import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

interface InitializeNativeAdSdkHelper {

    /**
     * nativeAds has the same nullable list type that GetNativeAdSlotsHelper.getNativeAdSlots
     * returns, and it may be null.
     */
    fun initialize(
        activity: Activity,
        nrOfAds: Int,
        nativeAds: List<NativeAdDTO>?,
        adDebuggerEnabled: Boolean,
        adListener: NativeAdListener
    ): OOKNativeAd?

    fun getNativeAdOptions(activity: Activity): OOKNativeOptions?
}
