/*
 * Shows a full-screen share-progress view with three items stacked and centred: a fixed translated
 * heading, a progress bar driven by the caller's value, and a caller-supplied info line. The
 * preview renders it with sample values.
 */
package com.norbeza.group.android.reels.ui.share.progress_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import com.norbeza.group.android.reels.ui.theme.Theme

import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * Holds no state of its own, so callers update the bar and message by recomposing it with new
 * progress and textInfo.
 */
@Composable
fun CustomProgressDialog(
    progress: Int,
    textInfo: String,
) {
    // fillMaxSize with centred arrangement keeps the three children grouped in the middle of
    // whatever space the caller provides.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading comes from the "making_magic" key resolved with the current context, so it
        // stays the same as progress changes.
        Text(
            text = TranslatesUtil.translate("making_magic", LocalContext.current),
            modifier = Modifier.fillMaxWidth(),
            style = Theme.typography.progressShareDialogMakingMagic,
        )
        // progress is passed on as is, and this function neither checks nor clamps it.
        CustomProgressBar(
            progress = progress,
            modifier = Modifier.padding(
                horizontal = Theme.dimens.reelsShareProgressPaddings,
                vertical = Theme.dimens.verticalShareProgressPadding,
            )
        )

        Text(
            text = textInfo,
            modifier = Modifier.fillMaxWidth(),
            style = Theme.typography.progressShareDialogInfo,
        )
    }
}

/**
 * Draws the dialog at progress 57 with the "progress_info" text, so the layout can be checked
 * without running a share.
 */
@Preview
@Composable
private fun CustomProgressDialogPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        CustomProgressDialog(
            progress = 57,
            textInfo = TranslatesUtil.translate("progress_info", LocalContext.current),
        )
    }
}
