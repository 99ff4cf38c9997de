/*
 * Immutable holder of four interstitial flags, all false by default; change it by copying with new
 * values.
 */
package com.norbeza.group.android.reels.ui

data class InterstitialState(
        val wasScrolledVertical: Boolean = false,

        val wasScrolledHorizontal: Boolean = false,

        val isSwipeInterstitial: Boolean = false,

        val isCustomInterstitialVisible: Boolean = false,
)
