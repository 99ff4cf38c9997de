/*
 * Builds the share dialog's state and callbacks from the reels view model on every composition and
 * stores them on the dialog view model. It then passes that view model to the supplied content.
 * State and listener are both assigned before content runs, so content always reads the current
 * values.
 */
package com.norbeza.group.android.reels.ui.share.sharedialog.helpers

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.norbeza.group.android.reels.data.ShareItem
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.share.sharedialog.viewmodel.CustomShareDialogVM
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import com.norbeza.group.android.reels.utils.Utils

@Composable
fun CustomShareDialogInitializer(
    modalBottomSheetState: MutableState<Boolean>,
    reelsVM: ReelsViewModel,
    content: @Composable (CustomShareDialogVM) -> Unit
) {
    // The cast throws if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity
    val vm = reelsVM.customShareDialogVM

    // Read once, so that the state flag and the share element list are built from the same value.
    val isEnabledShareReelInBottomSheet = reelsVM.isEnabledShareReelInBottomSheet()

    // Replaced on each recomposition. The grid gets 6 columns when Utils.isTablet reports a
    // tablet, and 5 otherwise.
    vm.state = (
        CustomShareDialogState(
            activity = activity,
            localUri = reelsVM.uri,
            remoteVideoThumbPath = reelsVM.reelThumbPath,
            shareInProgressState = reelsVM.shareInProgressState,
            isEnabledShareReelInBottomSheet = isEnabledShareReelInBottomSheet,
            shareItems = vm.getShareElements(isEnabledShareReelInBottomSheet, activity),
            columnNumber = if (Utils.isTablet(activity)) 6 else 5,
            modalBottomSheetState = modalBottomSheetState
        )
    )

    // Keyed on vm, reelsVM and activity, so the same lambda instance is kept until one of them
    // changes.
    val logEventWithOption: (String, String, String, AnalyticsEvent) -> Unit =
        remember(vm, reelsVM, activity) {
            { shareItemId, videoId, packageName, analyticsEvent ->
                vm.logEventWithOption(videoId, packageName, analyticsEvent)
                reelsVM.logShareContent(shareItemId, activity)
                reelsVM.logUserActionShare()
            }
        }
    // Remembered only on vm, because the lambda captures nothing else.
    val share: (ShareItem?) -> Unit = remember(vm) {
        { item ->
            vm.share(item)
        }
    }

    vm.listener = (
        CustomShareDialogListener(
            logEventWithOption = logEventWithOption,
            share = share
        )
    )

    content(vm)
}
