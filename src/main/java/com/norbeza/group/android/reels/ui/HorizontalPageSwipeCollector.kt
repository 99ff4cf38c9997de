/*
 * Reacts to each horizontal pager page emitted by a flow. It recomputes the empty-category error
 * flag, then compares the page with the position stored on ReelsViewModel to disable the bubble
 * lift-up, close the tutorial, count the swipe and log its direction. The stored position lives on
 * ReelsViewModel, not in the instance, so it carries over between collector instances and is
 * rewritten after every emission.
 */
package com.norbeza.group.android.reels.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM
import com.norbeza.group.android.reels.ui.nonetwork.helpers.NoNetworkScreenType
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel

internal class HorizontalPageSwipeCollector(
    private val reelsBubbleVM: BubblesVM,
    private val viewModel: ReelsViewModel,
    private val currentVideo: Ref.ObjectRef<Reel?>,
    private val reelsState: State<ReelsScreenState>,
    private val categoriesData: List<CategoryReel>,
    private val horizontalState: PagerState,
    private val hasError: MutableState<Boolean>,
    private val networkState: MutableState<NoNetworkScreenType>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val errorMap = reelsState.value.data
        errorMap?.let {
            // Set only when data is non-null: true when online and the current category's list is
            // present but empty, while a slug missing from the map yields null and so false.
            hasError.value = networkState.value.isConnected() && it[categoriesData[horizontalState.currentPage].fullSlug]?.isEmpty() == true
        }

        // Example: with stored 2, value 3 counts as a left swipe, value 1 as a right swipe, and an
        // equal value logs nothing.
        if (value > ReelsViewModel.prevHorizontalVideoPos) {
            reelsBubbleVM.setLiftUpDisabled()
            viewModel.closeTutorialOnSwipe()
            viewModel.incrementIndexHorizontalSwipe()
            viewModel.logEvent(AnalyticsEvent.SWIPE_LEFT_VIDEO_POSTCARD)
            currentVideo.element?.let {
                viewModel.logOpenPostcardUserAction(
                    it.id,
                    action = "nextPrev"
                )
            }
        } else if (value < ReelsViewModel.prevHorizontalVideoPos) {
            reelsBubbleVM.setLiftUpDisabled()
            viewModel.closeTutorialOnSwipe()
            viewModel.incrementIndexHorizontalSwipe()
            viewModel.logEvent(AnalyticsEvent.SWIPE_RIGHT_VIDEO_POSTCARD)
            currentVideo.element?.let {
                viewModel.logOpenPostcardUserAction(
                    it.id,
                    action = "nextPrev"
                )
            }
        }

        ReelsViewModel.prevHorizontalVideoPos = value
    }
}
