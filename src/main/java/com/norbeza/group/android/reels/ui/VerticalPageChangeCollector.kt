/*
 * Handles each vertical pager page emitted by a flow. It records the reel now shown, pauses
 * playback and forces the full-screen offline view when the network is down. It logs up or down
 * swipes against the per-category position stored on ReelsViewModel, may open one of two swipe
 * tutorials, and requests more reels near the end of the list. The previous positions and the
 * tutorial flag live on ReelsViewModel, so they persist between collector instances.
 */
package com.norbeza.group.android.reels.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norbeza.group.android.reels.tutorial.components.TutorialType
import com.norbeza.group.android.reels.ui.nonetwork.helpers.NoNetworkScreenType
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import com.norbeza.group.android.reels.utils.Constants
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel

internal class VerticalPageChangeCollector(
    private val currentVideo: Ref.ObjectRef<Reel?>,
    private val reels: List<Reel>,
    private val videoPlayingState: MutableState<Boolean>,
    private val viewModel: ReelsViewModel,
    private val categoriesData: List<CategoryReel>,
    private val horizontalState: PagerState,
    private val networkState: MutableState<NoNetworkScreenType>,
    private val currentCategoryPage: Int,
    private val verticalState: PagerState,
    private val isConnected: Boolean,
    private val checkedCategoryData: CategoryReel,
    private val reelsState: State<ReelsScreenState>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // value must be a valid index into reels, or this lookup throws.
        currentVideo.element = reels[value]

        // Cleared on every emission, including the first one at collection start.
        videoPlayingState.value = false
        val videosCount = viewModel.getVerticalVideoSessions()
        val slug = categoriesData[horizontalState.currentPage].fullSlug
        // Written only when not already full screen, so repeated offline swipes do not rewrite the
        // same state.
        if (!viewModel.isConnectedToNetwork() && !networkState.value.isFullScreen()) {
            networkState.value = NoNetworkScreenType.FULL_SCREEN
        }

        // Events
        if (ReelsViewModel.prevVerticalVideoPos.size > currentCategoryPage && currentVideo.element != null) {
            if (verticalState.currentPage > ReelsViewModel.prevVerticalVideoPos[currentCategoryPage]) {
                viewModel.closeTutorialOnSwipe()
                viewModel.logEvent(AnalyticsEvent.SWIPE_UP_VIDEO_POSTCARD)
                currentVideo.element?.let {
                    viewModel.logOpenPostcardUserAction(
                        it.id,
                        action = "nextPrev"
                    )
                }
                viewModel.incrementIndexVerticalSwipe()
                ReelsViewModel.prevVerticalVideoPos[currentCategoryPage] = verticalState.currentPage
            } else if (verticalState.currentPage < ReelsViewModel.prevVerticalVideoPos[currentCategoryPage]) {
                viewModel.closeTutorialOnSwipe()
                viewModel.logEvent(AnalyticsEvent.SWIPE_DOWN_VIDEO_POSTCARD)
                currentVideo.element?.let {
                    viewModel.logOpenPostcardUserAction(
                        it.id,
                        action = "nextPrev"
                    )
                }
                viewModel.incrementIndexVerticalSwipe()
                ReelsViewModel.prevVerticalVideoPos[currentCategoryPage] = verticalState.currentPage
            }
        }

        // A tutorial opens only when the session count equals its threshold exactly, that swipe
        // has not been done yet, the category has no error and the device is connected.
        if (videosCount == Constants.OPEN_SWIPE_UP_TUTORIAL_COUNT && !viewModel.wasVideoSwipedUp() && reelsState.value.error[slug] == null && isConnected) {
            // The flag lets each tutorial fire once: it is cleared here and set again only by an
            // emission that matches neither branch.
            if (ReelsViewModel.isTutorialLogLogged) {
                ReelsViewModel.isTutorialLogLogged = false
                viewModel.logEvent(AnalyticsEvent.TUTORIAL_SWIPE_UP_VIDEO)
                viewModel.showTutorial(TutorialType.VERTICAL)
            }
        } else if (videosCount == Constants.OPEN_SWIPE_LEFT_TUTORIAL_COUNT && !viewModel.wasVideoSwipedLeft() && reelsState.value.error[slug] == null && isConnected) {
            if (ReelsViewModel.isTutorialLogLogged) {
                ReelsViewModel.isTutorialLogLogged = false
                viewModel.logEvent(AnalyticsEvent.TUTORIAL_SWIPE_LEFT_VIDEO)
                viewModel.showTutorial(TutorialType.HORIZONTAL)
            }
        } else {
            ReelsViewModel.isTutorialLogLogged = true
        }

        // Prefetches near the end: with 10 reels, page 8 or 9 requests the next batch unless a
        // load is under way or the end was reached.
        if (verticalState.currentPage >= reels.size - 2 && reelsState.value.endReached.not() && reelsState.value.loading.not()) {
            viewModel.getReelsByCategory(
                checkedCategoryData.fullSlug
            )
        }
    }
}
