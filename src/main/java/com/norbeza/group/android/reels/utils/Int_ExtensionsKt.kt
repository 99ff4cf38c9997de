package com.norbeza.group.android.reels.utils

/**
 * Mod by Int value
 */
fun Int.floorMod(other: Int): Int {
    // A zero divisor returns the value unchanged instead of throwing. Example: (-7).floorMod(3) is
    // -7 - (-3 * 3) = 2.
    if (other == 0) return this
    return this - floorDiv(other) * other
}

/**
 * Calculate float value for percentage
 */
fun Int.percentageToFloat(): Float {
    return (this.toDouble() / 100).toFloat()
}
