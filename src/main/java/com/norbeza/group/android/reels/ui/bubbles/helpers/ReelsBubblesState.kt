/*
 * Holds the Compose state shared by the reel bubbles carousel: the reel list, the saved reel page
 * for each category, playback progress per page, and the pager states. The derived getters read
 * the bubble pager and the page map, and `scrollToCurrentPagePerCategory` moves the bubble pager
 * to the saved page. Both pagers are nullable vars that are assigned after construction. Until
 * then, reads fall back to page 0 and scrolling does nothing.
 */
package com.norbeza.group.android.reels.ui.bubbles.helpers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import com.norbeza.group.android.reels.ui.ReelsScreenState
import kotlinx.coroutines.CoroutineScope
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil

@OptIn(ExperimentalFoundationApi::class)
@Stable
data class ReelsBubblesState(
    val reelsList: MutableState<MutableList<Reel>>,
    val reelsPage: MutableState<Map<Int, Int>>,
    val reelsScreenState: ReelsScreenState,
    val categoryPage: MutableState<Int>,
    val actionType: MutableState<BubbleActionType>,
    val videoDuration: MutableState<Long>,
    val isPlayingVideo: MutableState<Boolean>,
    val countDownFinished: MutableState<Boolean>,
    val swipeCountThisSession: MutableState<Int>,
    val progress: MutableState<Map<Int, Float>>,
    val scope: CoroutineScope,
    var bubbleViewPagerState: PagerState? = null,
    var swipedReelVerticallyPosition: Float = 0f,
    var isAllowedBubbleLiveScroll: MutableState<Boolean>,
    var isAllowedBubbleLiveScrollUp: MutableState<Boolean>,
    var isAllowedBubbleLiveScrollDown: MutableState<Boolean>,
    var reelsVerticalPagerState: PagerState? = null,
    val needsToUpdateBubbleVerticalPagerState: MutableState<Boolean>,
    val isTutorialCloseByClick: MutableState<Boolean>,
    val bubbleListCount: MutableIntState,
    val shareWithLiftUpEnabled: MutableState<Boolean>,
    val loadTryNr: MutableState<Int>,
    val liftUpAnimationHeight: MutableState<Int>
) {

    /**
     * Returns 0 while no bubble pager is attached.
     */
    val bubbleCurrentPage: Int
        get() = bubbleViewPagerState?.currentPage ?: 0

    // Saved reel page of the currently selected category
    val reelPagePerCategory: Int
        get() = reelsPage.value[categoryPage.value] ?: 0

    /**
     * A page past the end of `reelsList` appends nothing, so the result is the CDN link alone
     * rather than an index error.
     */
    fun getBubbleImageUri(page: Int, loadTryNr: Int): String {
        return (StorageUtil.getCdnLink(loadTryNr)).plus(
            if (page < reelsList.value.size) reelsList.value[page].smallImageUrl()
            else ""
        )
    }

    /**
     * Pages with no recorded progress read as 0.
     */
    fun getCurrentProgress(page: Int): Float {
       return progress.value[page] ?: 0f
    }

    /**
     * With `categoryPage` 2 and `reelsPage` {2: 5}, this animates to page 5. A category with no
     * saved entry scrolls to page 0.
     */
    suspend fun scrollToCurrentPagePerCategory() {
        bubbleViewPagerState?.animateScrollToPage(reelPagePerCategory)
    }

    /**
     * True only when the latest action was a bubble click.
     */
    fun wasBubbleChanged(): Boolean {
        return actionType.value == BubbleActionType.BUBBLE_CLICK
    }
}
