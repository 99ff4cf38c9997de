/*
 * Adds a click modifier with no visual indication that routes the handler through the shared
 * ClickHelper, so a tap is dropped if any throttled handler ran less than 500 ms earlier.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.onceClickable(onClick: () -> Unit): Modifier = composed {

    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onClick: a new lambda rebuilds the wrapper, and recompositions with the same lambda
    // reuse it.
    val newFun: () -> Unit = remember(onClick) {
        {
            ClickHelper.getInstance().clickOnce(onClick)
        }
    }

    clickable(
        indication = null,
        interactionSource = interactionSource,
        onClick = newFun
    )
}
