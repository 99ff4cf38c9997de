/*
 * Loads AppLovin MAX native ads into a pool that every instance shares through the companion
 * object, and picks which pooled ad to hand out next. load reports the request on the main thread,
 * waits for MAX to be initialized, then loads into a view built by getNativeAdView. Each loaded ad
 * is appended to the pool, the oldest are trimmed beyond nrOfAds, and another load starts while
 * fewer than two are pooled. getAd rotates through the pool with a wrapping index and remembers
 * which index each list position received.
 */
package com.norbeza.group.android.sdk.ads.networks.max.nativeAd

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxAdHelper
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxInitOptions
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * nrOfAds caps the shared pool, not a per-instance count, since removeOldAds trims the companion
 * list.
 */
class MaxNativeAd(
    private var activity: Activity,
    private val nrOfAds: Int,
    private val isEnabledVerboseLogging: Boolean,
    private val isEnabledAdDebugger: Boolean,
) : NativeAd {
    /**
     * Created on the first load that has an ad, then reused by later loads and by the follow-up
     * loads started from onNativeAdLoaded.
     */
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Rebuilt on every load call. The listener callbacks dereference it with !!, so they rely on
     * load having set it first.
     */
    var adInfo: AdInfo? = null
    var callBack: NativeAdListener? = null

    companion object {
        /**
         * Shared by all instances. removeOldAds removes from index 0, so index 0 always holds the
         * oldest ad.
         */
        internal var mNativeAdViews: MutableList<MaxAd> = ArrayList()
        /**
         * Zero means no timed advance has happened yet, so the first timed getAd call always
         * advances.
         */
        private var lastShowTimestamp: Long = 0
        /**
         * Index of the next ad to hand out. It is shared, so getAd calls from any instance move
         * the same rotation.
         */
        private var currentIndex = 0
        private var prevIndex = 0
    }

    /**
     * Per-instance memory of the pool index handed to each list position, so revisiting a position
     * returns the same index.
     */
    private val positionAdMap = mutableMapOf<Int, Int>()

    /**
     * Hides empty text views. Icon and media views also lose their padding when empty, so no blank
     * gap remains.
     */
    private fun adjustVisibility(nativeView: MaxNativeAdView) {
        val tvBody =
            nativeView.findViewById<TextView>(com.norbeza.group.android.ads.R.id.max_ad_body)
        val tvRecommend =
            nativeView.findViewById<TextView>(com.norbeza.group.android.ads.R.id.max_domain)
        val ivIcon = nativeView.findViewById<ImageView>(com.norbeza.group.android.ads.R.id.max_ad_app_icon)
        val flMedia = nativeView.findViewById<FrameLayout>(com.norbeza.group.android.ads.R.id.max_media_view)
        tvBody?.apply {
            visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        tvRecommend?.apply {
            visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        ivIcon?.apply {
            if (drawable == null) setPadding(0, 0, 0, 0)
            visibility = if (drawable != null) View.VISIBLE else View.GONE
        }
        flMedia?.apply {
            if (childCount == 0) setPadding(0, 0, 0, 0)
            visibility = if (childCount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * If MAX is already initialized, onReady runs at once on the calling thread. Otherwise init
     * runs after a 200 ms delay on an IO coroutine, and onReady runs from the init callback.
     */
    private fun ensureMaxInitialized(onReady: () -> Unit) {
        if (MaxStatus.isAlreadyInitialized) {
            onReady()
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                delay(200)
                MaxAdHelper.getInstance().init(
                    activity,
                    MaxInitOptions(isEnabledVerboseLogging, false, false, isEnabledAdDebugger)
                ) { onReady() }
            }
        }
    }

    /**
     * Expects a non-empty pool. Example: 3 ads, currentIndex 2, new position 5. Position 5 is
     * mapped to 2, ad 2 is returned and currentIndex becomes 3. The next new position then wraps
     * to 0.
     */
    private fun getAd(isEnabledTimer: Boolean, position: Int): MaxAd {
        prevIndex = currentIndex
        if (position != -1 &&
            positionAdMap.containsKey(position)
        ) {
            // A remembered position jumps the shared index to its stored value. The increment
            // below then continues the rotation from the ad after it.
            currentIndex = positionAdMap[position]!!
        } else {
            // Wraps to 0 once the index has passed the last ad. With 3 ads, currentIndex 3 gives 0.
            if (currentIndex >= mNativeAdViews.size) currentIndex = 0
            positionAdMap[position] = currentIndex
        }
        val ad = mNativeAdViews[currentIndex]
        if (isEnabledTimer) {
            val currentTime = System.currentTimeMillis()
            // Calls made within TIMER_LIMIT of the last advance get the current ad again without
            // moving the index or the timestamp.
            if (lastShowTimestamp != 0L && currentTime - lastShowTimestamp < OOKNativeAd.TIMER_LIMIT) return ad
            currentIndex++
            lastShowTimestamp = currentTime
            return ad
        } else {
            currentIndex++
            return ad
        }
    }

    /**
     * Builds a fresh view on each call by binding the layout's ids to MAX's title, body,
     * advertiser, icon, button, media and options roles.
     */
    internal fun getNativeAdView(): MaxNativeAdView {

        val adBuilder = MaxNativeAdViewBinder.Builder(com.norbeza.group.android.ads.R.layout.max_native_ad)
            .setTitleTextViewId(com.norbeza.group.android.ads.R.id.max_ad_headline)
            .setBodyTextViewId(com.norbeza.group.android.ads.R.id.max_ad_body)
            .setAdvertiserTextViewId(com.norbeza.group.android.ads.R.id.max_domain)
            .setIconImageViewId(com.norbeza.group.android.ads.R.id.max_ad_app_icon)
            .setCallToActionButtonId(com.norbeza.group.android.ads.R.id.max_cta)
            .setMediaContentViewGroupId(com.norbeza.group.android.ads.R.id.max_media_view)
            .setOptionsContentViewGroupId(com.norbeza.group.android.ads.R.id.max_options_view)
        return MaxNativeAdView(adBuilder.build(), activity)
    }

    override fun load(
        key: String,
        loadIndex: Int,
        ad: NativeAdDTO?,
        callBack: NativeAdListener
    ) {
        this.callBack = callBack
        // A null ad yields empty mode and slot strings.
        adInfo = AdInfo(ad?.mode ?: "", null, ad?.slot ?: "", loadIndex)
        // onRequest is posted even when ad is null. Loading then stops at the null check below.
        CoroutineScope(Dispatchers.Main).launch {
            this@MaxNativeAd.callBack?.onRequest(adInfo!!)
        }
        CoroutineScope(Dispatchers.IO).launch {
            ensureMaxInitialized {
                CoroutineScope(Dispatchers.Main).launch {
                    if (ad == null) return@launch
                    // The loader is keyed by the slot of the first load. Later loads reuse it even
                    // if their slot differs.
                    if (nativeAdLoader == null) nativeAdLoader = MaxNativeAdLoader(ad.slot)

                    val nativeAdView = getNativeAdView()
                    nativeAdLoader?.apply {
                        // Replaced on every load call. It reports to whichever callBack is current
                        // when the event fires.
                        setNativeAdListener(object : MaxNativeAdListener() {
                            override fun onNativeAdClicked(ad: MaxAd) {
                                this@MaxNativeAd.callBack?.onAdClicked(adInfo!!)
                            }

                            override fun onNativeAdLoaded(loadedView: MaxNativeAdView?, ad: MaxAd) {
                                // Overwrites the mode from the request with the name of the
                                // network that served the ad.
                                adInfo?.apply { mediationMode = ad.networkName }
                                mNativeAdViews.add(ad)
                                // Trimming right after the add keeps the pool size at or below
                                // nrOfAds.
                                removeOldAds()
                                LogUtil.d("NATIVE", "MAX: onNativeAdLoaded. Total: ${mNativeAdViews.size}")
                                this@MaxNativeAd.callBack?.onAdLoaded(adInfo!!)
                                // While fewer than two ads are pooled, another load into a fresh
                                // view starts, so one load call can produce more than one
                                // onAdLoaded.
                                if (mNativeAdViews.size < 2) {
                                    nativeAdLoader?.loadAd(getNativeAdView())
                                }
                            }

                            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                                LogUtil.d("NATIVE", "MAX: onNativeAdLoadFailed: ${error.code} ${error.message}")
                                // A failure reaches the listener only when nothing is cached.
                                // Otherwise, it is reported as loaded, so the ads already in the
                                // pool stay usable.
                                if (mNativeAdViews.isEmpty()) {
                                    this@MaxNativeAd.callBack?.onAdFailedToLoad(adInfo!!, error.code.toString(), error.message)
                                } else {
                                    this@MaxNativeAd.callBack?.onAdLoaded(adInfo!!)
                                }
                            }
                        })
                        loadAd(nativeAdView)
                    }
                }
            }
        }
    }

    override fun isAlreadyLoaded(): Boolean {
        // True once any instance has loaded an ad, because the pool is shared.
        return mNativeAdViews.isNotEmpty()
    }

    /**
     * Example: nrOfAds 3 and 5 pooled ads give a difference of 2, so the two oldest ads are
     * removed from the front.
     */
    internal fun removeOldAds() {
        if (mNativeAdViews.size > nrOfAds) {
            val difference = mNativeAdViews.size - nrOfAds
            if (difference > 0) {
                LogUtil.d(
                    "NATIVE",
                    "MAX: Removing $difference old ads, keeping $nrOfAds"
                )
                for (i in 0 until difference) {
                    mNativeAdViews.removeAt(0)
                }
            }
        }
    }

    override fun areAlreadyDisplayedAllAds(): Boolean {
        // With 3 pooled ads, this is true only while currentIndex is 2. After getAd hands out that
        // ad, the index becomes 3 and this returns false.
        return currentIndex == mNativeAdViews.size - 1
    }

    override fun showAd(
        adView: FrameLayout?,
        ookNativeOptions: OOKNativeOptions?,
        isEnableTimer: Boolean,
        position: Int,
        onShow: ((Boolean) -> Unit)?
    ) {
    }

    /**
     * A null color leaves the button's tint unchanged.
     */
    private fun setButtonBackgroundTint(button: Button?, color: Int?) {
        color?.let { button?.backgroundTintList = ColorStateList.valueOf(it) }
    }

    private fun setButtonTextColor(button: Button?, color: Int?) {
        color?.let { button?.setTextColor(it) }
    }

    /**
     * Applies the same padding to top and bottom, truncated to whole pixels, and sets left and
     * right padding to zero.
     */
    private fun setLayoutVerticalPadding(viewGroup: ViewGroup?, padding: Float?) {
        padding?.let {
            viewGroup?.setPadding(0, it.toInt(), 0, it.toInt())
        }
    }

    /**
     * The new activity is used by later MAX initialization and by every view built after this
     * call.
     */
    override fun updateActivity(activity: Activity) {
        this.activity = activity
    }
}
