/*
 * Defines a multipreview annotation: a composable tagged with QAPreviews is rendered twice, once
 * on a dark Pixel 6 with system UI and once with default settings.
 */
package com.norbeza.group.android.reels.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "mid_range_phone_dark",
    device = Devices.PIXEL_6,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    backgroundColor = 0xFF000000, // ARGB
)
@Preview
@Retention(AnnotationRetention.RUNTIME)
annotation class QAPreviews
