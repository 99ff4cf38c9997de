/*
 * Contract for the native ad used as an interstitial: setup with an Activity, loading and
 * reloading, showing for a named action with an outcome callback, and the same cooldown methods as
 * app-open ads.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.nativead

import android.app.Activity

import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.utils.AdActionType

interface NativeAdService {

    fun getInstance() : OOKNativeAd?
    fun initialize(activity: Activity)
    /**
     * Registers a callback that receives an Int when an ad finishes loading.
     */
    fun initListener(onAdLoaded: (Int) -> Unit)
    fun showNativeInterstitial(action: String, next: (AdActionType) -> Unit)
    fun isTimeToShow(): Boolean
    fun updateTimeToShow()
    fun resetTimeToShow()
    fun needToLoadInterstitial(): Boolean
    fun load()
    fun forcedReload()
    fun getNativeAdOptions() : OOKNativeOptions?
    fun updateAds()

}
