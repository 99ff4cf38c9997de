package com.norbeza.group.android.sdk.ads.networks.custom.native_

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StyleRes
import com.bumptech.glide.Glide

/**
 * Shows the picture of a custom ad; an empty link clears the view.
 */
internal fun loadImage(imageView: ImageView?, link: String?) {
    if (imageView == null) return
    if (link.isNullOrEmpty()) {
        imageView.setImageDrawable(null)
    } else {
        Glide.with(imageView.context).load(link).into(imageView)
    }
}

/**
 * Gives the container the background of the given theme; no theme keeps it as it is.
 */
internal fun ViewGroup.applyThemeToView(@StyleRes theme: Int?) {
    if (theme == null) return
    val attrs = ContextThemeWrapper(context, theme).obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
    background = attrs.getDrawable(0)
    attrs.recycle()
}
