/*
 * Draws one row with a rounded orange-on-gray linear bar and, to its right, the progress number
 * followed by a percent sign. The same integer drives both parts: percentageToFloat turns it into
 * the bar's fraction, and the text shows it as given.
 */
package com.norbeza.group.android.reels.ui.share.progress_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.lightGray
import com.norbeza.group.android.reels.ui.theme.orange
import com.norbeza.group.android.reels.utils.percentageToFloat

@Composable
fun CustomProgressBar(
    progress: Int,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full-width row
    // instead of replacing it.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f, false), the bar gets at most the space left beside the fixed box, but it
        // is not forced to fill that space.
        LinearProgressIndicator(
            progress = progress.percentageToFloat(),
            modifier = Modifier
                .height(Theme.dimens.progressSharingBarHeight)
                .clip(CircleShape)
                .weight(1f, false),
            color = orange,
            backgroundColor = lightGray,
        )
        // A fixed width keeps the bar's length from shifting when the label changes, for example
        // from "5%" to "100%".
        Box(
            modifier = Modifier.width(Theme.dimens.progressPercentageWidth),
            contentAlignment = Alignment.Center
        ) {
            // The raw integer is shown without clamping, so 42 displays as "42%".
            Text(
                text = "$progress%",
                style = Theme.typography.progressShareDialogPercentText,
            )
        }
    }
}

@Preview
@Composable
private fun CustomProgressBarPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // At 100 the preview shows a full bar with the three-digit label.
        CustomProgressBar(progress = 100)
    }
}
