/*
 * Draws a share bottom sheet inside a ConstraintLayout: a dimming scrim over the area above the
 * banner, and a sheet pinned to the banner's top that slides in and out. Both follow the view
 * model's shareBottomSheetState flag. Nothing is drawn while the network state reports no
 * connection.
 */
package com.norbeza.group.android.reels.ui.share

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.reels.BottomSheetContent
import com.norbeza.group.android.reels.ui.theme.Black70

@Composable
fun ConstraintLayoutScope.ShareBottomSheetDialog(
    viewModel: ReelsViewModel,
    background: ConstrainedLayoutReference,
    bannerView: ConstrainedLayoutReference,
    bottomSheetLayout: ConstrainedLayoutReference
) {
    // Read once and shared by the scrim's click guard and the sheet content.
    val state by viewModel.reelsState.collectAsStateWithLifecycle()
    if (!viewModel.networkState.value.isConnected()) {
        return
    }
    if (viewModel.shareBottomSheetState.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(background) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bannerView.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clickable(enabled = !state.showProgressDialog) {
                    viewModel.shareBottomSheetState.value = false
                }
                .background(Black70)
        )
    }

    // This container is composed whatever the flag's value, so AnimatedVisibility inside it can
    // still play the exit slide after the flag turns false.
    Box(
        modifier = Modifier
            .constrainAs(bottomSheetLayout) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(bannerView.top)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Both offsets take the sheet's full height, so the sheet enters from just below its
        // resting place and leaves the same way.
        androidx.compose.animation.AnimatedVisibility(
            visible = viewModel.shareBottomSheetState.value,
            enter = slideInVertically(
                initialOffsetY = { it }
            ),
            exit = slideOutVertically(
                targetOffsetY = { it }
            )
        ) {
            val context = LocalContext.current
            // Keyed on the flag, so it runs again on each change. The content stays composed
            // during the exit animation, so this effect sees the flag become false and clears the
            // interstitial spent time when the tutorial option is enabled.
            LaunchedEffect(viewModel.shareBottomSheetState.value) {
                if (!viewModel.shareBottomSheetState.value && viewModel.isEnabledCloseInterstitialTutorial()) {
                    viewModel.clearSpentTimeOnOpenedInterstitial(context)
                }
            }
            BottomSheetContent(
                modalBottomSheetState = viewModel.shareBottomSheetState,
                reelsState = state,
                viewModel
            )
        }
    }
}
