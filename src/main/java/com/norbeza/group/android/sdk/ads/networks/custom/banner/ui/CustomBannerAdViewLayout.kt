/*
 * Hosts a custom banner ad by inflating one of two layouts into this frame and exposing its image,
 * title, install button and click area as fields for callers to fill. Every constructor ends in
 * init, and only the height constructor sets adHeight first, so the other constructors always get
 * the big layout. A field stays null if inflation fails or if the chosen layout has no view with
 * that id.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.banner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil

open class CustomBannerAdViewLayout : FrameLayout {
    /**
     * Read only in init to pick the layout; changing it later does not inflate the view again.
     */
    var adHeight: Int? = null
    var bannerImage: ImageView? = null
    var bannerTitle: TextView? = null
    var button: Button? = null
    var clickArea: ConstraintLayout? = null

    constructor(context: Context) : super(
        context
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    constructor(context: Context, height: Int?) : super(
        context
    ) {
        // Must be assigned before init runs because init reads it; with the order swapped, a
        // height of 40 would still get the big layout.
        this.adHeight = height
        init(context)
    }

    // Small layout for heights up to 50, big layout otherwise or when no height is given
    private fun init(context: Context) {
        try {
            if (adHeight != null) {
                if (adHeight!! <= 50) {
                    LayoutInflater.from(context).inflate(R.layout.custom_banner_small, this)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.custom_banner_big, this)
                }
            } else {
                LayoutInflater.from(context).inflate(R.layout.custom_banner_big, this)
            }
        } catch (e: Exception) {
            // Inflation errors are only logged, and the lookups below then leave the fields null.
            LogUtil.d("Error", e.message.toString())
        }
        bannerImage = findViewById(R.id.banner_image)
        bannerTitle = findViewById(R.id.banner_title)
        button = findViewById(R.id.btn_install)
        clickArea = findViewById(R.id.click_area)
        // Asks for a new measure and layout pass now that children have been added.
        requestLayout()
    }
}
