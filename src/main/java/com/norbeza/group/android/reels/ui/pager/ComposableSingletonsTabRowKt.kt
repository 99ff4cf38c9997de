/*
 * Keeps one composable lambda, created once with the object, that calls TabRowDefaults.Divider
 * with zero thickness and a transparent colour.
 */
package com.norbeza.group.android.reels.ui.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:argument-list-wrapping")
object ComposableSingletonsTabRowKt {
    // Invisible divider used by the tab row.
    @Suppress("ktlint:standard:property-naming")
    internal val lambda55110582: @Composable () -> Unit = {
        TabRowDefaults.Divider(
            thickness = 0.dp,
            color = Color.Transparent
        )
    }
}
