/*
 * Shows a centered progress screen: a translated heading, a progress bar and a caller-supplied
 * info line, stacked top to bottom. The caller re-renders it with a new progress value to update
 * the bar, because the composable holds no state of its own.
 */
package com.norbeza.group.android.reels.ui.share.progressdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.utils.QAPreviews

import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

@Composable
fun CustomProgressDialog(
    progress: Int,
    textInfo: String,
) {
    // The Column fills whatever space it is given and centers its children both ways, so the block
    // sits mid-screen however tall the parent is.
    Column(
        modifier            = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading is looked up by key with the current Context, so callers cannot change it;
        // only the info line below is a parameter.
        Text(text = TranslatesUtil.translate("making_magic", LocalContext.current),
             modifier = Modifier.fillMaxWidth(),
             style = Theme.typography.progressShareDialogMakingMagic
        )
        // Progress is passed on unchanged and no range is checked here. Horizontal padding is
        // zero, so the bar's width comes only from the 0.8 fraction of the column's width.
        CustomProgressBar(
            progress = progress,
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = Theme.dimens.verticalShareProgressPadding
                )
                .fillMaxWidth(
                    fraction = 0.8f
                )
        )
        // textInfo is shown as given, so callers translate it themselves, as the preview below
        // does.
        Text(text = textInfo,
             modifier = Modifier.fillMaxWidth(),
             style = Theme.typography.progressShareDialogInfo
        )
    }
}

@QAPreviews
@Composable
private fun CustomProgressDialogPreview() {
    // A fixed mid-range value renders a partly filled bar in the preview.
    val progress = 57
    Row(modifier              = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment     = Alignment.Top,
    ) {
        CustomProgressDialog(
            progress = progress,
            textInfo = TranslatesUtil.translate(
                "progress_info",
                LocalContext.current
            )
        )
    }
}
