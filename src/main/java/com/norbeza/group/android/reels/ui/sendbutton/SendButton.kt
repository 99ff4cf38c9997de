/*
 * Shows one of two send buttons, picked by screen height and a tablet check, inside a Box that
 * takes the caller's modifier and pins the chosen button to its bottom edge.
 */
package com.norbeza.group.android.reels.ui.sendbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.norbeza.group.android.reels.utils.Utils

@Composable
fun SendButton(modifier: Modifier = Modifier) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A 640 dp tall screen gets the full button at bottom-centre, while a 600 or 560 dp one
        // gets the small button at bottom-end unless Utils.isTablet returns true.
        val isFull = screenHeight > 600 || Utils.isTablet(LocalContext.current)
        if (isFull) {
            SendButtonFull(Modifier.align(Alignment.BottomCenter))
        } else {
            SendButtonSmall(Modifier.align(Alignment.BottomEnd))
        }
    }
}

@Composable
@Preview
fun SendButtonPreview() {
    SendButton()
}
