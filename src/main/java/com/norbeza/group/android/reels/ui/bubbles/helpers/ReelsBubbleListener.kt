/*
 * Groups callbacks into one value, so timer, progress, page, scale, alpha, action-handler and
 * tutorial hooks travel together; scale and alpha map an Int to a Float.
 */
package com.norbeza.group.android.reels.ui.bubbles.helpers

data class ReelsBubbleListener(
    val cancelCountDownTimer: () -> Unit,
    val startProgress: () -> Unit,
    val getBubblePage: () -> Int,
    val getBubbleCardUIScale: (Int) -> Float,
    val getBubbleCardUIAlpha: (Int) -> Float,
    val getActionHandler: () -> ActionHandler,
    val hideTutorialAtClick : () -> Unit,
)
