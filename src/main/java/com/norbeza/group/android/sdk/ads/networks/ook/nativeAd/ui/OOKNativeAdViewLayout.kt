/*
 * Provides a FrameLayout that apps can declare in XML or create in code, and later bind to an
 * OOKNativeAd. Each of the three bind overloads does the same thing. When the given instance is
 * non-null, it makes the layout visible and asks for a new layout pass. When the instance is null,
 * it leaves the view as it was.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd

open class OOKNativeAdViewLayout : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Calls FrameLayout's four-argument constructor, which the platform offers only from API level
     * 21.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Makes this layout visible when an ad instance is given
     * @param instance is instance of OOKNativeAd Class
     */
    fun bind(
        instance: OOKNativeAd?,
        onShow: (AdInfo?) -> Unit
    ) {
        // A null instance leaves the current visibility untouched, so a hidden layout stays
        // hidden.
        if (instance != null) {
            visibility = VISIBLE
            requestLayout()
        }
    }

    fun bind(
        instance: OOKNativeAd?,
        enableTimer: Boolean,
        onShow: (AdInfo?) -> Unit
    ) {
        if (instance != null) {
            visibility = VISIBLE
            requestLayout()
        }
    }

    fun bind(
        instance: OOKNativeAd?,
        enableTimer: Boolean,
        position: Int,
        onShow: (AdInfo?) -> Unit
    ) {
        if (instance != null) {
            visibility = VISIBLE
            requestLayout()
        }
    }

}
