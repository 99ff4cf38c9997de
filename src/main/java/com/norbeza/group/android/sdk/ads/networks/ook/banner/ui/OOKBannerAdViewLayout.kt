/*
 * A `FrameLayout` that loads a banner into itself when `init` is called. If the options carry ads,
 * `init` adds the placeholder when it is missing and makes the view visible. It creates the banner
 * object once, with this view as its container, then reconfigures it and calls `load` on each
 * call. Without ads, the view is hidden. The context given to `init` must be an `Activity`.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.networks.ook.banner.OOKBannerAd
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.setupPlaceholder
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.toPixel
import com.norbeza.group.android.sdk.ads.networks.ook.banner.utils.OOKBannerAdOptions

open class OOKBannerAdViewLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Created on the first `init` that has ads, then reused, so later calls reload through the
     * same object.
     */
    private var bannerAd : OOKBannerAd? = null

    fun init(id: Int, key: String, adHeight: Int, context: Context, ookOptions: OOKBannerAdOptions) {
        val ads = ookOptions.ads
        if (ads != null) {
            // Set up the placeholder only if it is not already shown
            val placeholder = findViewById<ImageView>(R.id.ad_label)
            // Children are cleared and the placeholder rebuilt only when no `ad_label` view is
            // found, so repeated `init` calls keep the existing placeholder.
            if (placeholder == null) {
                removeAllViews()
                context.setupPlaceholder(this, ookOptions.backgroundColor, ookOptions.placeholderImage, adHeight.toPixel(context).toInt())
            }
            visibility = VISIBLE
            if (bannerAd == null) {
                // The cast throws if the context is not an `Activity`.
                bannerAd = OOKAdsSdk.initOOKBannerAd(
                    activity = context as Activity,
                    parentContainer = this,
                    adsList = ookOptions.ads
                )
            }
            // Settings are reapplied on every call, and the ad index is always 0 here.
            bannerAd!!
                .setVerboseLogging(ookOptions.isEnabledVerboseLogging)
                .setAdTestingMode(ookOptions.adTestingMode)
                .enableGdprDialog(ookOptions.isEnabledGdpr)
                .enableAdDebugger(ookOptions.isEnabledAdDebugger)
                .setCustomBannerOptions(ookOptions.customBannerOptions)
                .load(id, key, 0, adHeight, ookOptions.adListener)
        } else {
            // `GONE` removes the view from layout as well as hiding it.
            visibility = GONE
        }
        // Triggers a new layout pass after the visibility and children change.
        requestLayout()
    }
}
