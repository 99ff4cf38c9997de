/*
 * Adds a press-driven shrink effect on top of the shared debounced click. Pointer input toggles a
 * remembered ButtonState, and that state sets a 0.95 or 1 scale target, while taps themselves go
 * through onceClickable. The pointerInput block is keyed on the state, so each change restarts it
 * to wait for the opposite transition.
 */
package com.norbeza.group.android.reels.utils.modifier

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.bounceClick(function: () -> Unit): Modifier = composed {
    val buttonState = remember { mutableStateOf(ButtonState.Idle) }
    // animateFloatAsState animates toward the new target whenever buttonState changes, and
    // graphicsLayer applies that value to both axes.
    val scale = animateFloatAsState(if (buttonState.value == ButtonState.Pressed) 0.95f else 1f)

    this
        .graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
        }
        .onceClickable { function() }
        .pointerInput(buttonState.value) {
            awaitPointerEventScope {
                // Switches to Pressed on pointer down and back to Idle on release or cancellation
                buttonState.value = if (buttonState.value == ButtonState.Pressed) {
                    // This returns on either release or cancellation, and both lead back to Idle.
                    waitForUpOrCancellation()
                    ButtonState.Idle
                } else {
                    // Passing false accepts a down even if another modifier, such as the
                    // clickable, has already consumed it.
                    awaitFirstDown(false)
                    ButtonState.Pressed
                }
            }
        }
}
