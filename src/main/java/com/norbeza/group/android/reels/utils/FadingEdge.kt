/*
 * Modifiers that draw gradient rectangles over content after it renders, so its edges fade into a
 * colour. fadingEdge uses fixed lengths at both ends. The scroll-aware variants size each edge
 * from a ScrollState, so the leading fade grows as content scrolls away from the start and the
 * trailing fade shrinks as it nears the end. The theme colour is read during composition and the
 * scroll position during drawing.
 */
package com.norbeza.group.android.reels.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * Draws a fixed-length gradient at the start and end of one axis; by default the far edge mirrors
 * the near one, fading from transparent into startingColor.
 */
fun Modifier.fadingEdge(
    startingColor: Color = Color.White,
    endingColor: Color = Color.Transparent,
    length: Float = 60f,
    horizontal: Boolean = false,
    starting1Color: Color = endingColor,
    ending1Color: Color = startingColor,
    length1: Float = length,
): Modifier =
    then(Modifier.drawWithContent {
        val colors = listOf(startingColor, endingColor)
        val colors1 = listOf(starting1Color, ending1Color)

        // Content is drawn first so the gradients paint over it.
        drawContent()
        when (horizontal) {
            false -> {
                // No size is given, so the rect covers all the content; past endY the gradient
                // clamps to endingColor, which is transparent by default.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = colors,
                        endY = length
                    )
                )
                // Above startY the gradient clamps to starting1Color, so only the last length1
                // pixels change.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = colors1,
                        startY = size.height - length1,
                        endY = size.height
                    )
                )
            }
            true -> {
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = colors,
                        endX = length
                    )
                )
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = colors1,
                        startX = size.width - length1,
                        endX = size.width
                    )
                )
            }
        }
    })

fun Modifier.horizontalFadingEdge(
    scrollState: ScrollState,
    length: Dp,
    edgeColor: Color? = null,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "length"
        value = length
    }
) {
    // Falls back to the theme surface colour, read here in composition rather than inside the draw
    // lambda.
    val surfaceColor = edgeColor ?: MaterialTheme.colors.surface

    drawWithContent {
        val threshold = length.toPx()

        val startColor = surfaceColor
        val endColor = Color.Transparent
        // Each edge fades in with the scrolled distance, capped at the full length
        val startGradient = scrollState.value / threshold

        // Example: with a threshold of 48px, a scroll of 24 gives a 24px start fade, and a scroll
        // of 100 is capped at 48.
        val startSize = startGradient.coerceAtMost(1f) * threshold

        // This is the distance still scrollable to the end; with maxValue 200 and value 24 it is
        // 176, capped to a full 48px fade, and at the end it is 0, so the fade vanishes.
        val endGradient = (scrollState.maxValue - scrollState.value) / threshold

        val endSize = threshold * endGradient.coerceAtMost(1f)

        drawContent()

        drawRect(
            Brush.horizontalGradient(listOf(startColor, endColor), 0f, startSize),
            size = Size(width = startSize, height = size.height)
        )

        // Without an explicit size the rect runs from topLeft to the right edge, exactly endSize
        // wide.
        drawRect(
            Brush.horizontalGradient(
                listOf(endColor, startColor), size.width - endSize, size.width
            ),

            topLeft = Offset(x = size.width - endSize, y = 0f)
        )
    }
}

/**
 * Uses the same sizing as horizontalFadingEdge, applied to the top and bottom edges.
 */
fun Modifier.verticalFadingEdge(
    scrollState: ScrollState,
    length: Dp,
    edgeColor: Color? = null,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "length"
        value = length
    }
) {
    val surfaceColor = edgeColor ?: MaterialTheme.colors.surface

    drawWithContent {
        val threshold = length.toPx()

        val startColor = surfaceColor
        val endColor = Color.Transparent
        // Each edge fades in with the scrolled distance, capped at the full length
        val startGradient = scrollState.value / threshold

        val startSize = startGradient.coerceAtMost(1f) * threshold

        val endGradient = (scrollState.maxValue - scrollState.value) / threshold

        val endSize = threshold * endGradient.coerceAtMost(1f)

        drawContent()

        drawRect(
            Brush.verticalGradient(listOf(startColor, endColor), 0f, startSize),
            size = Size(width = size.width, height = startSize)
        )

        // The rect starts endSize above the bottom and extends down to it.
        drawRect(
            Brush.verticalGradient(
                listOf(endColor, startColor),
                size.height - endSize,
                size.height
            ),

            topLeft = Offset(x = 0f, y = size.height - endSize)
        )
    }
}
