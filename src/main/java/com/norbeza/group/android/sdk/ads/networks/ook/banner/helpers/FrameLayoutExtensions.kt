/*
 * Builds a centered, full-width FrameLayout that hosts a banner ad, keyed by a screen id stored as
 * the view's id. getAdFrameLayout keeps the container in a Compose MutableState. For a new or
 * different screen it clears alreadyInitialized and creates a container with a colored placeholder
 * image. For the same screen it moves the existing first child into a fresh container. The density
 * helpers convert Dp or Int values into pixels for the placeholder height.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

import com.norbeza.group.android.ads.R

internal fun Context.getAdFrameLayout(
    screenType: Int,
    adFrameLayout: MutableState<FrameLayout?>,
    alreadyInitialized: MutableState<Boolean>,
    frameLayoutParams:FramLayoutParams
): FrameLayout {
    val layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.CENTER
    }
    // A null container, or a screenType that differs from the stored view id, counts as a new
    // screen.
    if (adFrameLayout.value == null || screenType != adFrameLayout.value!!.id) {
        alreadyInitialized.value = false
        adFrameLayout.value = FrameLayout(this).apply {
            id = screenType
            this.layoutParams = layoutParams

            // Placeholder height in pixels: for example, 50.dp at densityDpi 320 gives 50 * 2 =
            // 100 px.
            setupPlaceholder(this, frameLayoutParams.backgroundColor, frameLayoutParams.placeholderDrawable, frameLayoutParams.height.toPixel(this@getAdFrameLayout).toInt())
        }
    } else {
        // same screen: move the existing ad view into a fresh container
        val adView = adFrameLayout.value!!.getChildAt(0)
        // With no child, the old container stays in the state and is returned unchanged.
        adView?.let {
            // The view is detached first because addView throws if the view still has a parent.
            it.removeSelf()
            adFrameLayout.value = FrameLayout(this).apply {
                id = screenType
                this.layoutParams = layoutParams
                addView(it)
            }
        }
    }

    // Not null here, because each branch either keeps an existing container or creates one.
    return adFrameLayout.value!!
}
/**
 * Does nothing for a null view or for a view whose parent is not a ViewGroup.
 */
internal fun View?.removeSelf() {
    if (this == null)
        return

    (parent as? ViewGroup)?.removeView(this)
}

internal fun Context.setupPlaceholder(
    frameLayout: FrameLayout,
    @ColorInt backgroundColor: Int,
    @DrawableRes placeholderDrawable: Int
) {
    frameLayout.setBackgroundColor(backgroundColor)
    frameLayout.addView(ImageView(this).apply {
        id = R.id.ad_label
        setImageResource(placeholderDrawable)
        scaleType = ImageView.ScaleType.CENTER
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
    })
    frameLayout.requestLayout()
}

internal fun Context.setupPlaceholder(
    frameLayout: FrameLayout,
    backgroundColor:String,
    @DrawableRes placeholderDrawable: Int,
    height:Int
) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    frameLayout.setBackgroundColor(Color.parseColor(backgroundColor))
    frameLayout.addView(ImageView(this).apply {
        id = R.id.ad_label
        setImageResource(placeholderDrawable)
        scaleType = ImageView.ScaleType.CENTER
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            height
        )

    })
    frameLayout.requestLayout()
}

/**
 * densityDpi / 160 is the dp-to-pixel factor, so at 160 dpi one unit maps to one pixel.
 */
internal fun Int.toPixel(context: Context) = this * (context.resources.displayMetrics.densityDpi / 160f)
internal fun Dp.toPixel(context: Context) = this.value * (context.resources.displayMetrics.densityDpi / 160f)
