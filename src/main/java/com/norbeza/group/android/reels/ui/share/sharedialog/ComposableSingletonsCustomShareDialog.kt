package com.norbeza.group.android.reels.ui.share.sharedialog

import androidx.compose.runtime.Composable

import com.norbeza.group.android.reels.ui.share.sharedialog.viewmodel.CustomShareDialogVM

// Renders the share dialog from the view model's state and listener.
internal val customShareDialogContent: @Composable (CustomShareDialogVM) -> Unit = { vm -> CustomShareDialogUI(vm.state, vm.listener) }
