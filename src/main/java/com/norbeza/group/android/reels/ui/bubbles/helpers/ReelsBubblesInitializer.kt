/*
 * Connects the BubblesVM owned by the given ReelsViewModel to Compose-owned state before its
 * content is shown. Each composition builds a new ReelsBubblesState wrapper around remembered
 * holders, so the values survive recomposition even though the wrapper object is replaced. It also
 * installs a ReelsBubbleListener whose lambdas forward to the two view models. Both are assigned
 * before content runs, so the content can read them, and the content is composed only when the
 * view model reports bubbles as enabled.
 */
package com.norbeza.group.android.reels.ui.bubbles.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM

@Composable
fun ReelsBubblesInitializer(
    reelsVM: ReelsViewModel,
    content: @Composable (BubblesVM) -> Unit
) {
    val bubblesVM = reelsVM.bubblesVM

    // This runs on every recomposition. reelsScreenState holds the latest value of reelsState,
    // which is collected only while the lifecycle is at least started, and scope is cancelled when
    // this call leaves the composition.
    bubblesVM.state = ReelsBubblesState(
        reelsList = remember { mutableStateOf(mutableListOf()) },
        reelsPage = remember { mutableStateOf(emptyMap()) },
        actionType = remember { mutableStateOf(BubbleActionType.VERTICAL_SWIPE) },
        videoDuration = remember { mutableLongStateOf(0L) },
        isPlayingVideo = remember { mutableStateOf(false) },
        countDownFinished = remember { mutableStateOf(false) },
        swipeCountThisSession = remember { mutableIntStateOf(0) },
        progress = remember { mutableStateOf(emptyMap()) },
        scope = rememberCoroutineScope(),
        isAllowedBubbleLiveScroll = remember { mutableStateOf(true) },
        isAllowedBubbleLiveScrollUp = remember { mutableStateOf(true)  },
        isAllowedBubbleLiveScrollDown = remember { mutableStateOf(true) },
        categoryPage = remember { mutableIntStateOf(0) },
        needsToUpdateBubbleVerticalPagerState = remember { mutableStateOf(true) },
        bubbleListCount = remember { mutableIntStateOf(0) },
        isTutorialCloseByClick = remember { mutableStateOf(false) },
        shareWithLiftUpEnabled = remember { mutableStateOf(false) },
        loadTryNr = remember { mutableIntStateOf(0) },
        liftUpAnimationHeight = remember { mutableIntStateOf(0) },
        reelsScreenState = reelsVM.reelsState.collectAsStateWithLifecycle().value
    )

    // Because these lambdas are keyed on bubblesVM, each keeps its identity across recompositions
    // and is rebuilt only if reelsVM hands back a different bubblesVM.
    val cancelTimer: () -> Unit = remember(bubblesVM) { { bubblesVM.cancelCountDownTimer()} }
    val startProc: () -> Unit = remember(bubblesVM) { { bubblesVM.startProgress() } }
    val getPage: () -> Int = remember(bubblesVM) { { bubblesVM.getReelPage() } }
    val getUIScale: (Int) -> Float = remember(bubblesVM) { { it -> bubblesVM.getBubbleCardUIScale(it)} }
    val getUITransparency: (Int) -> Float = remember(bubblesVM) { { it -> bubblesVM.getBubbleCardUITransparency(it)} }
    val getActionHandler: () -> ActionHandler = remember(bubblesVM) { { bubblesVM.actionHandler } }
    // The empty callback means nothing extra runs after the tutorial is hidden.
    val hideTutorial: () -> Unit = remember(reelsVM) { {reelsVM.hideTutorialAtClick {  }} }
    bubblesVM.listener = ReelsBubbleListener(
        cancelCountDownTimer = cancelTimer,
        startProgress = startProc,
        getBubblePage = getPage,
        getBubbleCardUIScale = getUIScale,
        getBubbleCardUIAlpha = getUITransparency,
        getActionHandler = getActionHandler,
        hideTutorialAtClick = hideTutorial
    )

    // When bubbles are disabled, the state and listener are still installed but no content is
    // drawn.
    if (bubblesVM.isReelsBubblesEnabled())
        content(bubblesVM)
}
