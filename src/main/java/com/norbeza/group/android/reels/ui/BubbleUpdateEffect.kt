/*
 * Hands the visible pager position and the reel list to the bubbles view model so its bubble data
 * can be refreshed.
 */
package com.norbeza.group.android.reels.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList")
internal suspend fun bubbleUpdateEffect(
    reelsBubbleVM: BubblesVM,
    horizontalState: PagerState,
    verticalState: PagerState,
    reels: List<Reel>,
) {
    // Page indexes are read once per call, so later page changes need another call.
    reelsBubbleVM.updateBubbleData(
        horizontalState.currentPage,
        verticalState.currentPage,
        reels
    )
}
