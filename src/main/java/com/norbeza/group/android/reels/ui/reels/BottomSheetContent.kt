/*
 * Builds the body of the reels share bottom sheet: an optional close-interstitial tutorial banner
 * stacked above a white box that shows either share progress or the share dialog. Two remembered
 * flags decide whether the banner is shown, and the banner's height is added to the sheet's fixed
 * height while it is. The banner click opens CommonActivity, logs the click, then hides the banner
 * after a short delay. Two effects at the end watch view-model flows to switch the banner off when
 * a subscription is active, or back on when its show trigger fires.
 */
package com.norbeza.group.android.reels.ui.reels

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.activity.compose.LocalActivity
import androidx.constraintlayout.compose.ConstraintLayout
import com.norbeza.group.android.reels.ui.ReelsScreenState
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.share.progressdialog.CustomProgressDialog
import com.norbeza.group.android.reels.ui.share.sharedialog.CustomShareDialog
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.white
import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity
import ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial.CloseInterstitialTutorialBanner
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.isTablet

/**
 * Set as the content description of the sheet root so semantics lookups can locate the sheet.
 */
const val REELS_SHARE_BOTTOM_SHEET = "ReelsShareBottomSheet"

@Composable
fun BottomSheetContent(
    modalBottomSheetState: MutableState<Boolean>,
    reelsState: ReelsScreenState,
    viewModel: ReelsViewModel,
) {
    // The cast throws if no activity is provided to the composition.
    val activity = LocalActivity.current as Activity
    val isTablet = activity.isTablet()
    // Set to true only by the delayed banner click callback and never reset here, so once the
    // banner is dismissed it stays hidden for as long as this state is remembered.
    val needToBeClosed = remember { mutableStateOf(false) }
    // Read from the view model once, on first composition; after that only the two effects below
    // change it.
    val isEnabledCloseTutorial =
        remember { mutableStateOf(viewModel.isEnabledCloseInterstitialTutorial()) }

    // With a base height of H, a visible banner gives H + 76dp on a phone and H + 90dp on a
    // tablet; a hidden banner gives H.
    val bottomSheetHeight =
        Theme.dimens.reelsShareProgressHeight +
                if (isEnabledCloseTutorial.value && !needToBeClosed.value) {
                    if (isTablet) 90.dp else 76.dp
                } else {
                    0.dp
                }

    ConstraintLayout(
        modifier = Modifier
            .semantics {
                this.contentDescription = REELS_SHARE_BOTTOM_SHEET
            }
            .then(
                if (viewModel.isEnabledShareReelInBottomSheet()) {
                    // bottomSheetHeight is used only in this branch; otherwise the sheet sizes to
                    // its content.
                    Modifier.height(bottomSheetHeight)
                } else {
                    Modifier.wrapContentHeight()
                }
            ),
    ) {
        val (closeInterstitialBanner, box) = createRefs()

        if (isEnabledCloseTutorial.value && !needToBeClosed.value) {
            CloseInterstitialTutorialBanner(
                modifier = Modifier
                    .padding(
                        start = 6.dp,
                        end = 6.dp,
                        top = 0.dp,
                        bottom = 16.dp,
                    )
                    .constrainAs(closeInterstitialBanner) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                isTablet = isTablet,
            ) {
                // Hiding is deferred by 500 ms instead of happening with the click, so the banner
                // stays visible while the new activity starts.
                activity.startActivity(Intent(activity, CommonActivity::class.java))
                viewModel.logEventOnClickHowToCloseInterstitialTutorialBanner(activity)
                Handler(Looper.getMainLooper()).postDelayed(
                    { needToBeClosed.value = true },
                    500,
                )
            }

            // The Unit key runs this once each time the banner enters composition, so a view event
            // is logged every time it reappears.
            LaunchedEffect(Unit) {
                viewModel.logEventOnViewHowToCloseInterstitialTutorialBanner(activity)
            }
        }

        Box(
            modifier = Modifier
                .constrainAs(box) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(closeInterstitialBanner.bottom)
                    bottom.linkTo(parent.bottom)
                },
        ){
            val context = LocalContext.current
            val textInfo = viewModel.getTextInfo(context)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .then(
                        if (viewModel.isEnabledShareReelInBottomSheet()) {
                            Modifier.height(
                                Theme.dimens.reelsShareProgressHeight,
                            )
                        } else {
                            Modifier.wrapContentHeight()
                        }
                    ),
            ) {
                // Progress takes priority; if there is none, a non-interstitial state shows the
                // share dialog, while an interstitial shows full progress only when bottom-sheet
                // sharing is enabled and otherwise leaves the box empty.
                if (reelsState.showProgressDialog) {
                    CustomProgressDialog(reelsState.progress, textInfo)
                } else {
                    if (reelsState.interstitial.not()) {
                        CustomShareDialog(modalBottomSheetState, viewModel)
                    } else {
                        if (viewModel.isEnabledShareReelInBottomSheet()) {
                            CustomProgressDialog(100, textInfo)
                        }
                    }
                }
            }
        }
    }

    // Keyed on the collected value, so it reruns whenever the subscription value changes; false or
    // null leaves the banner as it is.
    LaunchedEffect(viewModel.isSubscriptionActivated().collectAsState().value) {
        if (viewModel.isSubscriptionActivated().value == true) {
            isEnabledCloseTutorial.value = false
        }
    }

    // Each new trigger value is consumed by resetting it, and the banner is re-enabled only if the
    // feature is on, it is currently off and there is no active subscription; a banner already
    // dismissed through needToBeClosed still stays hidden.
    LaunchedEffect(viewModel.isTimeToShowInterstitialTutorialBanner().collectAsState().value) {
        viewModel.resetTimeToShowCloseInterstitialTutorialBanner()
        if (viewModel.isEnabledCloseInterstitialTutorial() &&
            isEnabledCloseTutorial.value == false &&
            viewModel.isSubscriptionActivated().value != true
        ) {
            isEnabledCloseTutorial.value = true
        }
    }
}
