/*
 * Watches the vertical pager's current page and passes each new value to a
 * VerticalPageChangeCollector built from the same arguments, so that playback, offline state,
 * swipe analytics, tutorials and paging react to vertical swipes. Collection never completes
 * normally and ends when its coroutine is cancelled.
 */
package com.norbeza.group.android.reels.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.norbeza.group.android.reels.ui.nonetwork.helpers.NoNetworkScreenType
import kotlin.jvm.internal.Ref
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList")
internal suspend fun verticalPageChangeEffect(
    verticalState: PagerState,
    currentVideo: Ref.ObjectRef<Reel?>,
    reels: List<Reel>,
    videoPlayingState: MutableState<Boolean>,
    viewModel: ReelsViewModel,
    categoriesData: List<CategoryReel>,
    horizontalState: PagerState,
    networkState: MutableState<NoNetworkScreenType>,
    currentCategoryPage: Int,
    isConnected: Boolean,
    checkedCategoryData: CategoryReel,
    reelsState: State<ReelsScreenState>,
) {
    // The collector is built once per call, so it keeps the reels, category page and connection
    // flag passed here, and fresh values need a new call.
    snapshotFlow { verticalState.currentPage }
        .collect(
            VerticalPageChangeCollector(
                currentVideo,
                reels,
                videoPlayingState,
                viewModel,
                categoriesData,
                horizontalState,
                networkState,
                currentCategoryPage,
                verticalState,
                isConnected,
                checkedCategoryData,
                reelsState
            )
        )
}
