/*
 * Shows a modal dialog whose white rounded card holds CustomProgressDialog with the given progress
 * and the translated "progress_info" text. A preview renders it at 100. Closing only reports false
 * through setShowDialog, so the caller must keep the visibility state and stop calling
 * ProgressDialog.
 */
package com.norbeza.group.android.reels.ui.share.progressdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.norbeza.group.android.reels.utils.QAPreviews
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

@Composable
fun ProgressDialog(setShowDialog: (Boolean) -> Unit, progress: Int) {
    // Back press can close the dialog, but a tap outside the card leaves it open.
    val properties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
    )
    androidx.compose.ui.window.Dialog(
        onDismissRequest = {
            setShowDialog.invoke(false)
        },
        properties = properties,
    ) {
        Surface(
            shape = RoundedCornerShape(15.dp),
            color = Color.White,
        ) {
            // The text is looked up with the current Context, and progress is passed on as given.
            CustomProgressDialog(progress, TranslatesUtil.translate("progress_info", LocalContext.current))
        }
    }
}

@QAPreviews
@Composable
@Suppress("FunctionNaming")
private fun ProgressDialogPreview() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ProgressDialog(
            setShowDialog = {
            },
            progress = 100,
        )
    }
}
