/*
 * Draws a full-width banner strip whose height comes from AdViewVM and places the reels AdView
 * inside it. The ad appears only after reels data loads and the view model reports the banner
 * enabled. The strip still takes its space while the ad is hidden.
 */
package com.norbeza.group.android.reels.ui.reels

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.bannerAd.AdKey
import com.norbeza.group.android.reels.ui.bannerAd.AdView
import com.norbeza.group.android.reels.ui.bannerAd.AdViewVM
import com.norbeza.group.android.reels.ui.theme.BannerBackground
import com.norbeza.group.android.reels.ui.theme.Theme

@Composable
fun BannerAd(
    height: Dp,
    verticalPadding: Dp,
    modifier: Modifier = Modifier,
    viewModel: ReelsViewModel,
) {
    // Collected only while the lifecycle is at least STARTED; each new value recomposes this
    // function.
    val reelsState = viewModel.reelsState.collectAsStateWithLifecycle()
    // Not wrapped in remember, so each recomposition builds a new instance from the view model's
    // three services.
    val vm = AdViewVM(viewModel.bannerAdService, viewModel.networkReceiverService, viewModel.subscriptionReceiverService)
    val heightBox = vm.getBoxBannerAdHeight(height, verticalPadding)

    // The caller's modifier is chained after the fixed width, background and height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(BannerBackground)
            .height(heightBox)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // The banner is shown only once reels data has been loaded
        if (reelsState.value.data != null) {
            if (viewModel.isBannerEnabled()) {
                // Starts false and survives recomposition; AdView receives it as mutable state.
                val error = remember { mutableStateOf(false) }
                // The context must be an Activity, or the cast throws ClassCastException.
                AdView(
                    R.id.reels_banner,
                    Modifier,
                    LocalContext.current as Activity,
                    AdKey.REELS_BANNER,
                    height,
                    Theme.dimens.bannerPaddingVertical,
                    vm,
                    error,
                )
            }
        }
    }
}
