/*
 * Draws a full-width box filled with a vertical gradient, by default from 65% black down to
 * transparent, plus a preview using those defaults.
 */
package com.norbeza.group.android.reels.ui.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun CategoriesListBackground(
    modifier: Modifier = Modifier,
    list: List<Color> = listOf(
        Color.Black.copy(alpha = 0.65f),
        Color.Black.copy(alpha = 0f),
    )
) {

    // Start and end share x = 0, so the gradient runs top to bottom; Compose resolves the infinite
    // end y to the box's full height.
    val horizontalGradient = Brush.linearGradient(
        colors = list,
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )

    // The box only fills width, so its height must come from the caller's modifier.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = horizontalGradient
            )
    )
}

@Preview
@Composable
fun GradientBackgroundPreview() {
    CategoriesListBackground()
}
