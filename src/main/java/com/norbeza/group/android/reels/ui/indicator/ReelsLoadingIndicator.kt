/*
 * Draws a loading spinner: a faint dark ring with a coloured arc turning over it. An infinite
 * transition moves an integer angle from 0 to 360 once per second at constant speed. Each frame
 * draws the arc with the given sweep starting at that angle. Both shapes share one stroke.
 */
package com.norbeza.group.android.reels.ui.indicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.white

@Composable
fun ReelsLoadingIndicator(
    modifier: Modifier = Modifier,
    sweepAngle: Float = 90f,
    color: Color = white,
    strokeWidth: Dp = Theme.dimens.loadingStrokeWidth
) {
    val transition = rememberInfiniteTransition()
    // With Int.VectorConverter the angle moves in whole degrees. Compose measures arc angles
    // clockwise from 3 o'clock, so subtracting 90 makes angle 0 start the arc at 12 o'clock.
    val angle by transition.animateValue(
        initialValue = 0,
        targetValue = 360,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(animation = tween(1000, easing = LinearEasing)),
    )
    val stroke = with(LocalDensity.current) { Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square) }
    Box(modifier = modifier) {
        // A stroke is centred on the shape's edge, so insetting the canvas by half the stroke
        // keeps it inside the box. For example, a 4 dp stroke gets 2 dp of padding on each side.
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .padding(strokeWidth / 2),
            onDraw = {
                drawCircle(color = Color.Black.copy(alpha = 0.3f), style = stroke)
                drawArc(
                    color = color,
                    startAngle = angle.toFloat() - 90,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = stroke
                )
            }
        )
    }
}
