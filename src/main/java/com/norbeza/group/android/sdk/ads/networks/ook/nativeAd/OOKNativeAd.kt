package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.helpers.OOKNativeAdLoadHelper
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

@Suppress("UNUSED")
class OOKNativeAd(
    activity: Activity,
    nrOfAds: Int,
    val pageType: String,
    nativeAds: List<NativeAdDTO>?,
    val adListener: NativeAdListener
) {

    /**
     * Assigned in the init block. logHelper must stay declared above that block: initializers run
     * in textual order, and the helper is built with it.
     */
    private var loadHelper: OOKNativeAdLoadHelper
    var nativeOptions: OOKNativeOptions? = null
    private val logHelper: AdLogHelper = AdLogHelper(AdType.NATIVE)

    fun forcedReload() {
    }

    fun load(index: Int) {
    }

    /**
     * Returns this so the setters can be chained after construction.
     */
    fun setAdDebuggerEnabled(enabled: Boolean): OOKNativeAd {
        loadHelper.setAdDebuggerEnabled(enabled)
        return this
    }

    /**
     * Keeps the options here and also passes them to the helper. Both must be set together so they
     * stay in step.
     */
    fun setNativeAdOptions(value: OOKNativeOptions): OOKNativeAd {
        this.nativeOptions = value
        loadHelper.setNativeOptions(value)
        return this
    }

    /**
     * Set native ads on the load helper
     * @param nativeAds is the list of native ad configs
     */
    fun setNativeAds(nativeAds: List<NativeAdDTO>?) {
        loadHelper.setNativeAds(nativeAds)
    }

    /**
     * Sets the flag on this class's log helper and on the load helper, so both log at the same
     * level.
     */
    fun setVerboseLogging(value: Boolean = false): OOKNativeAd {
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
        return this
    }

    fun show(
        adView: FrameLayout,
        position: Int,
        onShow: (AdInfo?) -> Unit
    ) {
    }

    fun show(
        adView: FrameLayout,
        enableTimer: Boolean,
        position: Int,
        onShow: (AdInfo?) -> Unit
    ) {
    }

    /**
     * Initialize Native Ad
     * @param activity is app's activity
     * @param nrOfAds is max number of ads that will be downloaded
     * @param nativeAds is the list of native ad configs
     * @param adListener is listener for ad callbacks
     */
    init {
        loadHelper = OOKNativeAdLoadHelper(
            activity,
            logHelper,
            nativeAds,
            nrOfAds,
            pageType,
            adListener
        )
        // Runs as soon as the helper is built, before any setter on this instance can reach it.
        loadHelper.initialize()
    }

    fun updateActivity(activity: Activity) {
        loadHelper.updateActivity(activity)
    }

    companion object {
        internal const val TIMER_LIMIT = 15000L
    }
}
