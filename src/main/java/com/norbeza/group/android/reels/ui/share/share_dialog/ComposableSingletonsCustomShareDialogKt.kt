/*
 * Holds one composable lambda that takes a CustomShareDialogVM and draws CustomShareDialogUI from
 * its state and listener.
 */
package com.norbeza.group.android.reels.ui.share.share_dialog

import androidx.compose.runtime.Composable

import com.norbeza.group.android.reels.ui.share.share_dialog.viewmodel.CustomShareDialogVM

internal val lambda_1: @Composable (CustomShareDialogVM) -> Unit =
    { vm: CustomShareDialogVM ->
        CustomShareDialogUI(vm.state, vm.listener)
    }
