/*
 * Draws a column of circular reel thumbnails at the right edge of the screen and keeps it in step
 * with a shared ReelsBubblesState. ReelsBubbleUI creates the pager state, stores it on the state
 * object, and lays out a vertical pager the user cannot scroll. Each page shows a thumbnail with a
 * progress ring on top. Two listener composables react to category, reel page and playback
 * changes. Taps go through the listener's action handler and move the pager with an animation,
 * while scale, alpha, progress and timers come from the listener and state.
 */
package com.norbeza.group.android.reels.ui.bubbles.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.tutorial.components.TutorialType
import com.norbeza.group.android.reels.ui.ReelsScreenState
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.orange
import kotlinx.coroutines.launch
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil

/**
 * Progress ring for one bubble page, filling the enclosing box and taking its fraction from
 * state.getCurrentProgress(page) each time it recomposes.
 */
@Composable
fun BoxScope.CircularProgressIndicator(
    state: ReelsBubblesState, page: Int
) {
    CircularProgressIndicator(
        progress = state.getCurrentProgress(page),
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.Center),
        color = orange,
        strokeWidth = Theme.dimens.bubbleBorderBlue,
        backgroundColor = Color.White
    )
}

/**
 * Whenever the per-category page map or the category page changes, this stops playback, clears the
 * vertical swipe offset, re-enables live bubble scrolling in both directions and flags the pager
 * for update, then scrolls it to the category's current page.
 */
@Composable
fun ListenOnReelChangedOnScreen(state: ReelsBubblesState) {
    val reelPagePerCategory = state.reelPagePerCategory
    LaunchedEffect(reelPagePerCategory, state.categoryPage.value) {
        launch {
            state.isPlayingVideo.value = false
            state.swipedReelVerticallyPosition = 0F
            state.needsToUpdateBubbleVerticalPagerState.value = true
            state.isAllowedBubbleLiveScroll.value = true
            state.isAllowedBubbleLiveScrollUp.value = true
            state.isAllowedBubbleLiveScrollDown.value = true
            state.scrollToCurrentPagePerCategory()
        }
    }
}

/**
 * Two independent effects: playback turning on starts the progress countdown, and each bubble page
 * change cancels the countdown unless a video is playing.
 */
@Composable
fun ListenOnStartReelPlaying(state: ReelsBubblesState, listener: ReelsBubbleListener) {
    LaunchedEffect(state.isPlayingVideo.value) {
        launch {
            if (state.isPlayingVideo.value) {
                listener.startProgress()
            }
        }
    }

    // Needs bubbleViewPagerState to be set already; ReelsBubbleUI assigns it before calling this.
    LaunchedEffect(state.bubbleViewPagerState!!.currentPage) {
        launch {
            if (!state.isPlayingVideo.value) {
                listener.cancelCountDownTimer()
            }
        }
    }
}

/**
 * Circular thumbnail for one bubble page, drawn only when the reel list is not empty.
 */
@Composable
fun ReelBubbleImage(state: ReelsBubblesState, bubblePage: Int) {
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(3.dp)) {
        if (state.reelsList.value.isNotEmpty()) {
            // Reading loadTryNr here makes this composable depend on it, so the increment in
            // onError recomposes it and calls getBubbleImageUri again with the new try number.
            val mediaLink = state.getBubbleImageUri(bubblePage, state.loadTryNr.value)

            // Compose clamps corner radii to half the smaller side, so this oversized radius
            // rounds the image into a circle that matches the Card's CircleShape clip.
            AsyncImage(
                modifier = Modifier.clip(RoundedCornerShape(360.dp)),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(mediaLink)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(R.drawable.placeholder_grey),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                onSuccess = {
                    LogUtil.d("mediaSuccessfullyLoaded", mediaLink)
                },
                onError = {
                    // Retry loading once after a failure
                    if (state.loadTryNr.value < 1) {
                        // loadTryNr is one counter shared by every bubble, so after the first
                        // failure on any page, no later failure on any page triggers another
                        // retry.
                        state.loadTryNr.value++
                    }
                }
            )
        }
    }
}

@Composable
fun BoxScope.ReelsBubbleUI(
    state: ReelsBubblesState,
    listener: ReelsBubbleListener
) {


    // If reelsPage has no entry for the current category, the whole composable returns here and
    // draws nothing. remember keeps the same PagerState across recompositions. The pageCount
    // lambda re-reads reelsList, so the page count follows changes to the list.
    state.bubbleViewPagerState =
        rememberPagerState(
            initialPage = state.reelsPage.value[state.categoryPage.value] ?: return,
            pageCount = { state.reelsList.value.size })


    Box(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(end = Theme.dimens.bubbleContainerPaddingEnd)
    ) {
        BoxWithConstraints(
            modifier = Modifier.size(
                width = Theme.dimens.bubbleSizeWithBorder, height = Theme.dimens.bubblePreviewHeight
            )
        ) {

            val unusedSpaceInPreviewArea = maxHeight - Theme.dimens.bubbleSize
            // Half the spare height goes above the page and half below, which centers the current
            // page. For example, with maxHeight 400dp and bubbleSize 60dp, the padding is 170dp on
            // each side, leaving exactly 60dp. When the bubble is taller than the area, a fixed
            // 122dp is used instead.
            val verticalPagerTopPadding =
                if (unusedSpaceInPreviewArea >= 0.dp) unusedSpaceInPreviewArea / 2 else 122.dp

            // Spaces the pages so that one bubble plus its gap takes a fifth of the height: 400dp
            // / 5 - 60dp = 20dp.
            val previewCommonSpacing =
                maxHeight / 5 - Theme.dimens.bubbleSize

            // With user scrolling off, only code moves this pager: a bubble click below, or
            // scrollToCurrentPagePerCategory.
            VerticalPager(
                state = state.bubbleViewPagerState!!,
                modifier = Modifier.align(Alignment.Center),
                contentPadding = PaddingValues(vertical = verticalPagerTopPadding),
                pageSpacing = previewCommonSpacing,
                userScrollEnabled = false
            )
            { page ->
                Card(
                    modifier = Modifier
                        .graphicsLayer {
                            // Scale and alpha are set inside the graphics layer block, so they
                            // change at draw time without a new layout.
                            val scale = listener.getBubbleCardUIScale(page)

                            alpha = listener.getBubbleCardUIAlpha(page)
                            scaleY = scale
                            scaleX = scale
                        }
                        .clip(CircleShape)
                        .size(Theme.dimens.bubbleSize)
                        .clickable {
                            listener.getActionHandler().postAction {
                                when {
                                    // While a tutorial is showing, a tap only dismisses it and
                                    // never changes the page.
                                    state.reelsScreenState.showTutorial != TutorialType.NONE -> {
                                        listener.hideTutorialAtClick()
                                    }

                                    // Tapping the bubble that is already current matches no branch
                                    // and does nothing.
                                    page != state.bubbleCurrentPage -> {
                                        state.scope.launch {

                                            listener.cancelCountDownTimer()
                                            // also writes page onto the enum constant itself, so
                                            // BUBBLE_CLICK carries the most recently clicked page
                                            // wherever it is read.
                                            state.actionType.value = BubbleActionType.BUBBLE_CLICK.also {
                                                it.page = page
                                            }

                                            state.bubbleListCount.intValue =
                                                state.reelsList.value.size

                                            // Cleared before the scroll starts;
                                            // ListenOnReelChangedOnScreen sets it back to true on
                                            // the next reel or category change.
                                            state.needsToUpdateBubbleVerticalPagerState.value =
                                                false


                                            // The scroll runs in state.scope, not in this
                                            // composition's effect scope.
                                            state.bubbleViewPagerState!!.animateScrollToPage(page)
                                        }
                                    }
                                }
                            }
                        },
                    backgroundColor = Color.Transparent
                ) {
                    ReelBubbleImage(state, page)
                    // Drawn after the image, so the ring sits on top of the thumbnail.
                    CircularProgressIndicator(state, page)
                }
            }

            // Called after the pager, so these effects are set up only when the early return above
            // was not taken and bubbleViewPagerState is already assigned.
            ListenOnReelChangedOnScreen(state)

            ListenOnStartReelPlaying(state, listener)

        }
    }
}

/**
 * Renders the bubble UI inside a plain Box. The state is built from remembered default values,
 * with two null arguments. The listener's callbacks do nothing and return zero, and it creates a
 * fresh ActionHandler.
 */
@Composable
private fun ReelsBubblePreview() {
    Box(modifier = Modifier) {
        ReelsBubbleUI(ReelsBubblesState(remember { mutableStateOf(arrayListOf()) },
            remember { mutableStateOf(mutableMapOf()) },
            ReelsScreenState(),
            remember { mutableIntStateOf(0) },
            remember { mutableStateOf(BubbleActionType.VERTICAL_SWIPE) },
            remember { mutableLongStateOf(0L) },
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableIntStateOf(0) },
            remember { mutableStateOf(mutableMapOf()) },
            rememberCoroutineScope(),
            null,
            0f,
            remember { mutableStateOf(true) },
            remember { mutableStateOf(true) },
            remember { mutableStateOf(true) },
            null,
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableIntStateOf(0) },
            remember { mutableStateOf(false) },
            remember { mutableIntStateOf(0) },
            remember { mutableIntStateOf(0) }

        ),  ReelsBubbleListener({}, {}, { 0 }, { 0F }, { 0F }, { ActionHandler() }) {})
    }

}
