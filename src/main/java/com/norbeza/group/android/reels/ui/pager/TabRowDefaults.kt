/*
 * Supplies the tab row's divider, a plain bar indicator and an animated rounded indicator
 * modifier. Divider and Indicator take their colour from the ambient LocalContentColor by default,
 * with the divider drawn at 12% alpha. centerTabIndicatorOffset returns a composed Modifier that
 * animates toward the given tab's centre whenever the tab position or width argument changes.
 */
package com.norbeza.group.android.reels.ui.pager

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbeza.group.android.reels.ui.theme.white

object TabRowDefaults {
    private const val DIVIDER_OPACITY = 0.12f

    private val DIVIDER_THICKNESS = 1.dp

    /**
     * Default thickness for a tab indicator.
     */
    private val INDICATOR_HEIGHT = 2.dp

    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Dp = DIVIDER_THICKNESS,
        color: Color = LocalContentColor.current.copy(alpha = DIVIDER_OPACITY),
    ) {
        MaterialDivider(modifier = modifier, color = color, thickness = thickness)
    }

    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        height: Dp = INDICATOR_HEIGHT,
        color: Color = LocalContentColor.current,
    ) {
        // The caller's modifier comes first, so any width it sets takes priority over
        // fillMaxWidth.
        Box(
            modifier
                .fillMaxWidth()
                .height(height)
                .background(color),
        )
    }

    /**
     * Draws a rounded indicator of [tabWidth], centred on [currentTabPosition] and
     * shifted down by 16dp, animating its width and offset.
     */
    fun Modifier.centerTabIndicatorOffset(
        currentTabPosition: TabPosition,
        tabWidth: Dp,
        color: Color = white,
    ): Modifier =
        composed {
            composed {
                // Width and offset both use a 250ms FastOutSlowIn tween, so size and position move
                // together when the selection changes.
                val width by
                    animateDpAsState(
                        tabWidth,
                        animationSpec = tween(250, easing = FastOutSlowInEasing),
                    )
                // Example: left 100dp, right 180dp and tabWidth 40dp give (280 - 40) / 2 = 120dp.
                // The indicator then spans 120 to 160dp, centred at 140dp like the tab.
                val offset by
                    animateDpAsState(
                        (currentTabPosition.left + currentTabPosition.right - tabWidth) / 2,
                        animationSpec = tween(250, easing = FastOutSlowInEasing),
                    )

                // wrapContentSize with CenterStart pins the narrowed box to the row's start, so
                // the x offset is measured from the left edge. The 16dp y offset moves the
                // indicator down.
                this
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.CenterStart)
                    .offset(x = offset, y = 16.dp)
                    .width(width)
                    .background(color, RoundedCornerShape(50))
            }
        }
}
