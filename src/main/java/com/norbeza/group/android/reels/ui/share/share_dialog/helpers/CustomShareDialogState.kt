/*
 * Carries the share dialog's inputs: the activity, the local video URI, the remote thumbnail path,
 * the items, and the grid column count. It also holds observable flags for a share in progress and
 * for the bottom sheet.
 */
package com.norbeza.group.android.reels.ui.share.share_dialog.helpers

import android.app.Activity
import android.net.Uri
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.norbeza.group.android.reels.data.ShareItem

internal data class CustomShareDialogState(
    val activity: Activity? = null,
    val localUri: Uri?,
    val remoteVideoThumbPath: String?,
    val shareInProgressState: MutableState<Boolean>,
    val isEnabledShareReelInBottomSheet: Boolean,
    val shareItems: List<ShareItem>,
    val columnNumber: Int,
    val modalBottomSheetState: MutableState<Boolean>? = null,
    var handler: Handler? = null,
    var runnable: Runnable? = null
)
