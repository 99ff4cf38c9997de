/*
 * Draws a horizontal progress row: a rounded linear bar that fills the spare width, followed by a
 * fixed-width box showing the percentage as text. One integer drives both parts. It is converted
 * with percentageToFloat for the bar and printed with a percent sign in the label.
 */
package com.norbeza.group.android.reels.ui.share.progressdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.lightGray
import com.norbeza.group.android.reels.ui.theme.orange
import com.norbeza.group.android.reels.utils.QAPreviews
import com.norbeza.group.android.reels.utils.percentageToFloat

/**
 * No range check happens here, so the label shows the value exactly as passed; for example, 42
 * becomes "42%".
 */
@Composable
fun CustomProgressBar(
    progress: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the bar all the width the fixed percentage box leaves free, and
        // clip(CircleShape) rounds its ends.
        LinearProgressIndicator(
            progress = progress.percentageToFloat(),
            modifier = Modifier
                .height(Theme.dimens.progressSharingBarHeight)
                .clip(CircleShape)
                .weight(weight = 1f),
            color = orange,
            backgroundColor = lightGray
        )
        // The fixed width keeps the bar length the same whether the label reads "5%" or "100%".
        Box(
            modifier = Modifier.width(Theme.dimens.progressPercentageWidth),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "$progress" + "%",
                style = Theme.typography.progressShareDialogPercentText
            )
        }
    }
}

@QAPreviews
@Composable
private fun CustomProgressBarPreview() {
    // At 100 the preview shows a full bar with the widest three-digit label.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top
    ) {
        CustomProgressBar(progress = 100)
    }
}
