/*
 * Builds the reels screen as a full-size ConstraintLayout that holds the paged reels, the share
 * sheet and a banner ad pinned to the bottom. The network and share-sheet state holders are
 * created here and assigned onto the view model, so the view model and these composables read and
 * write the same objects. The banner height sets the padding of the reels, and a one-shot effect
 * registers a connectivity listener that writes into the network state.
 */
package com.norbeza.group.android.reels.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norbeza.group.android.reels.ui.nonetwork.helpers.NoNetworkScreenType
import com.norbeza.group.android.reels.ui.reels.BannerAd
import com.norbeza.group.android.reels.ui.share.ShareBottomSheetDialog
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.utils.AnalyticsEvent

/**
 * Applied as the semantics test tag of the pagination view, so UI tests can find the screen by it.
 */
const val REELS_SCREEN = "ReelsScreen"

@Composable
fun ReelsScreen(viewModel: ReelsViewModel) {
    val activity = LocalContext.current as Activity
    val hasError = remember { mutableStateOf(false) }
    val networkState = remember { mutableStateOf(NoNetworkScreenType.NONE) }
    // This assignment runs again on every recomposition, but remember hands back the same holder
    // each time, so the view model keeps the one instance.
    viewModel.networkState = networkState
    val modalBottomSheetState = remember { mutableStateOf(false) }
    viewModel.shareBottomSheetState = modalBottomSheetState
    val bannerPaddingVertical = Theme.dimens.bannerPaddingVertical
    val bannerHeight = viewModel.getBannerHeight(bannerPaddingVertical)
    // Half the banner height becomes the reels padding; for example, a banner height of 60 gives a
    // padding of 30.
    val halfBannerHeight = bannerHeight / 2
    ConstraintLayout(Modifier.fillMaxSize()) {
        val (mainPanel, share, progressBar, banner) = createRefs()
        ReelsPaginationView(
            modifier = Modifier.semantics { testTag = REELS_SCREEN }.fillMaxSize(),
            viewModel = viewModel,
            networkState = networkState,
            onDialogStateChanged = { modalBottomSheetState.value = true },
            reelsView = mainPanel,
            reelsPadding = halfBannerHeight,
            bannerView = banner,
            hasError = hasError
        )
        ShareBottomSheetDialog(viewModel, progressBar, banner, share)
        BannerAd(
            height = bannerHeight,
            verticalPadding = bannerPaddingVertical,
            viewModel = viewModel,
            modifier = Modifier.constrainAs(banner) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Stretches the banner across the whole space between the parent's start and end
                // links.
                width = Dimension.fillToConstraints
            }
        )
    }

    // The key true never changes, so the listener is registered once when the screen enters
    // composition, not on each recomposition.
    LaunchedEffect(true) {
        viewModel.listenOnNoNetwork(
            listener = { isConnected ->
                viewModel.handleOnNoNetwork(
                    isConnected,
                    networkState
                ) {}
            }
        )
    }

    BackHandler(viewModel, modalBottomSheetState, activity)
}

/**
 * Back press closes the share sheet if it is open; otherwise it finishes the activity.
 * Ignored while the progress dialog is shown.
 */
@Composable
fun BackHandler(
    viewModel: ReelsViewModel,
    modalBottomSheetState: MutableState<Boolean>,
    activity: Activity
) {
    // The handler is always enabled, so while the progress dialog shows, a back press is consumed
    // and does nothing.
    BackHandler {
        val state = viewModel.reelsState.value
        if (modalBottomSheetState.value.not() && state.showProgressDialog.not()) {
            viewModel.logEvent(AnalyticsEvent.BACK_VIDEO_POSTCARD)
            activity.finish()
        } else if (state.showProgressDialog.not()) {
            modalBottomSheetState.value = false
        }
    }
}
