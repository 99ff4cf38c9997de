/*
 * Holds the data the share dialog renders from: host activity, local video URI, remote thumbnail
 * path, share items, grid column count, and shared progress and sheet-visibility flags. Handler
 * and runnable are mutable and default to null.
 */
package com.norbeza.group.android.reels.ui.share.sharedialog.helpers

import android.app.Activity
import android.net.Uri
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.norbeza.group.android.reels.data.ShareItem

data class CustomShareDialogState(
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
