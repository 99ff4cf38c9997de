/*
 * Computes an integer modulo whose result takes the sign of the divisor.
 */
package com.norbeza.group.android.reels.utils

internal infix fun Int.floorMod(other: Int): Int {
    // A zero divisor returns the value unchanged instead of throwing.
    if (other == 0) return this
    val rem = this / other
    val mod = this - rem * other
    // For -7 floorMod 3, rem is -2 and mod is -1. The signs differ, so 3 is added, giving 2.
    return mod + if (mod xor other >= 0 || mod == 0) 0 else other
}

internal fun Int.percentageToFloat(): Float = (this / 100.toDouble()).toFloat()
