/*
 * Watches the horizontal pager's current page and hands each new value to a
 * HorizontalPageSwipeCollector, which compares it with the last stored horizontal position and
 * updates error state, tutorial and analytics. The function never completes normally and ends when
 * its coroutine is cancelled.
 */
package com.norbeza.group.android.reels.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM
import com.norbeza.group.android.reels.ui.nonetwork.helpers.NoNetworkScreenType
import kotlin.jvm.internal.Ref
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList")
internal suspend fun horizontalPageChangeEffect(
    horizontalState: PagerState,
    reelsBubbleVM: BubblesVM,
    viewModel: ReelsViewModel,
    currentVideo: Ref.ObjectRef<Reel?>,
    reelsState: State<ReelsScreenState>,
    categoriesData: List<CategoryReel>,
    hasError: MutableState<Boolean>,
    networkState: MutableState<NoNetworkScreenType>,
) {
    // snapshotFlow emits the page read at collection start and then each distinct new value, so
    // the first emission logs a swipe only if it differs from the stored position.
    snapshotFlow { horizontalState.currentPage }
        .collect(
            HorizontalPageSwipeCollector(
                reelsBubbleVM,
                viewModel,
                currentVideo,
                reelsState,
                categoriesData,
                horizontalState,
                hasError,
                networkState
            )
        )
}
