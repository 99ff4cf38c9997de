/*
 * After each layout, onLaidOut gets fresh tab positions and remembers the last selected index.
 * Only when that index changes does it compute a target with calculateTabOffset and animate the
 * shared ScrollState in the given scope. The maths takes the content width as the last tab's right
 * edge plus the edge offset, and the viewport as that width minus scrollState.maxValue.
 */
package com.norbeza.group.android.reels.ui.pager

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls a scrollable tab row so that the selected tab is centred where possible.
internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Null until the first layout, so the first call always goes on to scroll.
     */
    private var selectedTab: Int? = null

    private fun calculateTabOffset(
        tabPosition: TabPosition,
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
    ): Int {
        return with(density) {
            val totalTabRowWidth = tabPositions.last().right.roundToPx() + edgeOffset
            val visibleWidth = totalTabRowWidth - scrollState.maxValue
            val tabOffset = tabPosition.left.roundToPx()
            val scrollerCenter = visibleWidth / 2
            val tabWidth = tabPosition.width.roundToPx()
            // Example: total 1000px, maxValue 600, so visibleWidth 400. A tab at left 500 with
            // width 100 gives 500 - (200 - 50) = 350. The clamp keeps this within 0 to 600, the
            // same as maxValue.
            val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
            val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
            centeredTabOffset.coerceIn(0, availableSpace)
        }
    }

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTab: Int,
    ) {
        if (this.selectedTab != selectedTab) {
            this.selectedTab = selectedTab
            // The index is recorded even when it is out of range, so it is not retried until the
            // selection changes.
            tabPositions.getOrNull(selectedTab)?.let {
                // If the selected tab is not fully visible,
                // smoothly scroll it to a visible position.
                val targetOffset = calculateTabOffset(it, density, edgeOffset, tabPositions)
                if (scrollState.value != targetOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(targetOffset, animationSpec = ScrollableTabRowScrollSpec)
                    }
                }
            }
        }
    }
}
