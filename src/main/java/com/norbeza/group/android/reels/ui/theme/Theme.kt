package com.norbeza.group.android.reels.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable

/**
 * الوصول السريع إلى نظام التصميم
 */
object Theme {
    /**
     * Each getter reads the nearest provided CompositionLocal value, so it works only during
     * composition.
     */
    val colors: ColorScheme
        @Composable
        get() = LocalAppColors.current

    val dimens: Dimensions
        @Composable
        get() = localAppDimensions.current

    val typography: Typography
        @Composable
        get() = localAppTypography.current
}
