/*
 * A modifier that paints a blurred, downward-offset copy of the element's rounded outline behind
 * its content.
 */
package com.norbeza.group.android.reels.utils.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a soft shadow of the element's rounded bounds behind it (Paint.setShadowLayer, which
 * hardware canvases draw from API 28 on).
 */
fun Modifier.shadow(
    color: Color = Color.Black.copy(alpha = 0.25f),
    cornerRadius: Dp = 10.dp,
    blurRadius: Dp = 8.dp,
    offsetY: Dp = 4.dp,
): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            // The fill is transparent, so only the shadow layer shows and the rectangle itself
            // stays invisible.
            this.color = Color.Transparent.toArgb()
            // With an x offset of 0 the shadow falls straight down; the dp values become pixels at
            // the current density.
            setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), color.toArgb())
        }
        // The rectangle covers the element's full size from its top-left corner.
        canvas.drawRoundRect(0f, 0f, size.width, size.height, cornerRadius.toPx(), cornerRadius.toPx(), paint)
    }
}
