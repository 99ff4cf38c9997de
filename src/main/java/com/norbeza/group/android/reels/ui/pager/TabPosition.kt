/*
 * Value type holding one tab's left edge and width in Dp. Right is computed on each read. Equality
 * and hashing compare only left and width.
 */
package com.norbeza.group.android.reels.ui.pager

import androidx.compose.ui.unit.Dp

/**
 * Position data for an individual Tab in a [TabRow] or [ScrollableTabRow].
 */
class TabPosition constructor(
    val left: Dp,
    val width: Dp,
) {
    val right get() = left + width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false
        if (left != other.left || width != other.width) return false
        return true
    }

    override fun hashCode(): Int {
        return 31 * left.hashCode() + width.hashCode()
    }

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, width=$width)"
    }
}
