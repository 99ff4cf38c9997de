/*
 * Adds a press-shrink effect to an element. A remembered two-state flag sets an animated scale
 * that a graphics layer applies, and clicks are routed through onceClickable. A pointer-input
 * block keyed on the flag switches between waiting for a press and waiting for its release.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.bounceClick(
    function: () -> Unit
): Modifier = composed {
    var buttonState by remember { mutableStateOf(ButtonState.Idle) }
    val scale by animateFloatAsState(
        targetValue = if (buttonState == ButtonState.Pressed) 0.95f else 1f, label = ""
    )

    this.graphicsLayer {
        scaleX = scale
        scaleY = scale
    }
        .onceClickable {
            function()
        }.pointerInput(buttonState) {
            awaitPointerEventScope {
                // The block is keyed on buttonState, so each state change restarts it. Each run
                // therefore waits for one event: a down while Idle, or an up or cancel while
                // Pressed.
                buttonState = if (buttonState == ButtonState.Pressed) {
                    waitForUpOrCancellation()
                    ButtonState.Idle
                } else {
                    awaitFirstDown(false)
                    ButtonState.Pressed
                }
            }
        }
}
