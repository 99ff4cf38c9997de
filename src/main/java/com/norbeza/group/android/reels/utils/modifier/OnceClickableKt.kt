/*
 * Makes an element clickable with no indication and sends each tap through the single shared
 * ClickHelper, so one 500 ms window covers every element that uses it.
 */
package com.norbeza.group.android.reels.utils.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.onceClickable(onClick: () -> Unit): Modifier = composed {
    // remember keeps the same interaction source across recompositions.
    var mutableInteractionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = mutableInteractionSource,
        indication = null,
    ) { ClickHelper.getInstance().clickOnce(onClick) }
}
