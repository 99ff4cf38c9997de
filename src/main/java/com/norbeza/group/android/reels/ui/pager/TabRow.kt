/*
 * Tabs are measured at their natural width and placed left to right after the edge padding. The
 * divider then spans the full row width at its bottom edge, and the indicator covers the whole row
 * using the tab positions collected during placement. SubcomposeLayout is what lets the indicator
 * be composed only after those positions are known. At the end of each placement pass, the
 * padding, positions and selected index go to ScrollableTabData, which is kept across
 * recompositions.
 */
package com.norbeza.group.android.reels.ui.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbeza.group.android.reels.ui.pager.TabRowDefaults.centerTabIndicatorOffset
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.white

/**
 * A 250 ms tween with fast-out-slow-in easing, visible across the module.
 */
internal val ScrollableTabRowScrollSpec: AnimationSpec<Float> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)

/**
 * Separate slot keys let subcompose keep the tabs, divider and indicator as three independent
 * compositions within one layout.
 */
private enum class TabSlots { Tabs, Divider, Indicator }

/**
 * A row of tabs that scrolls horizontally and keeps the selected tab centred where it can, with a
 * short rounded indicator under it and no visible divider.
 */
@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    edgePadding: Dp = 0.dp,
    indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        tabPositions.getOrNull(selectedTabIndex)?.let {
            // Reached only when selectedTabIndex names an existing tab, so an out-of-range index
            // such as -1 draws no indicator; the bar takes the theme's width, centred under the
            // tab.
            TabRowDefaults.Indicator(
                Modifier.centerTabIndicatorOffset(it, Theme.dimens.categoryIndicatorWidth),
                height = Theme.dimens.categoryIndicatorHeight,
                color = white,
            )
        }
    },
    divider: @Composable () -> Unit = { TabRowDefaults.Divider(thickness = 0.dp, color = Color.Transparent) },
    content: @Composable () -> Unit,
) {
    // The transparent surface lets the background show through, and its white content colour
    // becomes the default for the tabs' text and icons.
    Surface(modifier = modifier, color = Color.Transparent, contentColor = white) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Keyed on both values, so the same instance survives recomposition until the scroll state
        // or the scope changes.
        val scrollableTabData = remember(scrollState, coroutineScope) {
            ScrollableTabData(scrollState, coroutineScope)
        }
        SubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(align = Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val padding = edgePadding.roundToPx()
            // With minWidth at 0, each tab keeps its own width instead of being stretched to the
            // row's minimum.
            val tabPlaceables = subcompose(TabSlots.Tabs, content).map { it.measure(constraints.copy(minWidth = 0)) }
            // Example: 16 px of padding with tabs 100 and 80 px wide gives 16*2+180 = 212 px,
            // which may exceed the screen because the horizontal scroll lets the content be wider.
            val layoutWidth = padding * 2 + tabPlaceables.sumOf { it.width }
            // The tallest tab sets the row height; with no tabs the row is 0 high.
            val layoutHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0
            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                // The first tab starts after the leading padding, so the trailing padding is
                // whatever is left of layoutWidth after the last tab.
                var left = padding
                tabPlaceables.forEach {
                    it.placeRelative(left, 0)
                    // Positions are stored in dp for the indicator. In the example above, the
                    // second tab's left edge is 116 px.
                    tabPositions.add(TabPosition(left = left.toDp(), width = it.width.toDp()))
                    left += it.width
                }
                subcompose(TabSlots.Divider, divider).forEach {
                    val placeable = it.measure(
                        constraints.copy(minHeight = 0, minWidth = layoutWidth, maxWidth = layoutWidth)
                    )
                    // The divider's bottom edge sits on the row's bottom edge, over the tabs
                    // rather than below them.
                    placeable.placeRelative(0, layoutHeight - placeable.height)
                }
                subcompose(TabSlots.Indicator) { indicator(tabPositions) }.forEach {
                    // The indicator gets the full row size and positions itself from tabPositions.
                    it.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }
                // This runs on every placement pass, after tabPositions holds every tab.
                scrollableTabData.onLaidOut(this@SubcomposeLayout, padding, tabPositions, selectedTabIndex)
            }
        }
    }
}
