/*
 * Builds the share dialog's state from the reels view model and the current activity, stores it
 * and a listener on the dialog view model, then passes that view model to the caller's content.
 * State and listener are set before the content runs, so the content reads the values built in
 * this pass.
 */
package com.norbeza.group.android.reels.ui.share.share_dialog.helpers

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.share.share_dialog.viewmodel.CustomShareDialogVM
import com.norbeza.group.android.reels.utils.Utils

@Composable
internal fun CustomShareDialogInitializer(
        modalBottomSheetState: MutableState<Boolean>,
        reelsVM: ReelsViewModel,
        content: @Composable (vm: CustomShareDialogVM) -> Unit
) {
    // The cast throws if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity

    val vm = reelsVM.customShareDialogVM

    val isShareReelInBottomSheet = reelsVM.isEnabledShareReelInBottomSheet
    // Tablets get one more column in the share grid
    val columnCount = if (Utils.isTablet(activity)) 6 else 5
    val state =
            CustomShareDialogState(
                    activity = activity,
                    localUri = reelsVM.uri,
                    remoteVideoThumbPath = reelsVM.reelThumbPath,
                    shareInProgressState = reelsVM.shareInProgressState,
                    isEnabledShareReelInBottomSheet = isShareReelInBottomSheet,
                    shareItems = vm.getShareElements(isShareReelInBottomSheet),
                    columnNumber = columnCount,
                    modalBottomSheetState = modalBottomSheetState
            )
    vm.state = state
    vm.listener =
            CustomShareDialogListener(
                    logEventWithOption = { eventName, optionEventName, shareProvider ->
                        vm.logEventWithOption(eventName, optionEventName, shareProvider)
                        reelsVM.logShareContent()
                        reelsVM.logUserActionShare()
                    },
                    share = { vm.share(it) })
    content.invoke(vm)
}
