/*
 * Placeholder background color string, drawable resource and height for an ad container.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers

import androidx.compose.ui.unit.Dp

data class FramLayoutParams(
    var backgroundColor:String,
    var placeholderDrawable:Int,
    var height: Dp,
)
