/*
 * Draws a full-screen tutorial view with one vector image centred in a column; the preview
 * function renders that screen on its own.
 */
package com.norbeza.group.android.reels.tutorial.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.norbeza.group.android.reels.R

@Composable
fun TutorialScreen() {

    // Filling the whole screen is what lets the centred arrangement and horizontal alignment put
    // the image in the middle of the display.
    Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_tutorial_image),
            contentDescription = "TutorialContent",
        )

    }
}

@Preview
@Composable
fun TutorialScreenPreview() {
    // The preview calls the real screen with no arguments, so it shows exactly what users see.
    TutorialScreen()
}
