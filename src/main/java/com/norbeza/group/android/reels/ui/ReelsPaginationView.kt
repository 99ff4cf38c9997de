/*
 * Builds the reels screen inside a ConstraintLayout: a horizontal pager of categories, each
 * holding a vertical pager of that category's reels played by ReelPlayer, with a share button,
 * bubbles, network screens, tutorial, loading indicator and error views layered in the same Box.
 * Data comes from two flows on ReelsViewModel: screenState holds the category list, and reelsState
 * holds the per-category reels, errors, tutorial type and download progress keyed by fullSlug.
 * Static fields on ReelsViewModel (prevVerticalVideoPos, prevHorizontalVideoPos, prevVideoId,
 * isInitPrevPosition) keep positions and the last logged reel outside composition, so they outlive
 * recompositions and recreated pager states. BubblesVM state drives the three helpers at the end:
 * LiftReelUp loops a lift-and-drop scroll, ScrollToSpecificReelOnBubbleClick jumps to a bubble's
 * page, and CloseLiftUpReel drops the reel back after a share.
 */
package com.norbeza.group.android.reels.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbeza.group.android.reels.network.ConnectionState
import com.norbeza.group.android.reels.network.connectivityState
import com.norbeza.group.android.reels.tutorial.components.TutorialType
import com.norbeza.group.android.reels.ui.bubbles.ReelsBubble
import com.norbeza.group.android.reels.ui.bubbles.helpers.BubbleActionType
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM
import com.norbeza.group.android.reels.ui.categories.CategoriesListBackground
import com.norbeza.group.android.reels.ui.categories.CategoriesScrollableRaw
import com.norbeza.group.android.reels.ui.error.ReelsErrorView
import com.norbeza.group.android.reels.ui.indicator.ReelsLoadingIndicator
import com.norbeza.group.android.reels.ui.nonetwork.FullNoNetworkScreen
import com.norbeza.group.android.reels.ui.nonetwork.SmallNoNetworkScreen
import com.norbeza.group.android.reels.ui.nonetwork.helpers.NoNetworkScreenType
import com.norbeza.group.android.reels.ui.player.ReelPlayer
import com.norbeza.group.android.reels.ui.sendbutton.SendButton
import com.norbeza.group.android.reels.ui.share.progressdialog.ProgressDialog
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import com.norbeza.group.android.reels.utils.Constants
import com.norbeza.group.android.reels.utils.getActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.bounceClick
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.onceClickable

/**
 * Set as the share button's semantics content description, so the button can be found by that
 * description.
 */
const val SHARE_REEL_BUTTON = "ShareReelButton"

/**
 * Declared on ConstraintLayoutScope so it can call constrainAs with the reelsView and bannerView
 * references it receives. The caller owns networkState and hasError; this function both reads and
 * writes them, so other UI sharing those states sees the changes.
 */
@Composable
fun ConstraintLayoutScope.ReelsPaginationView(
    modifier: Modifier = Modifier,
    viewModel: ReelsViewModel,
    networkState: MutableState<NoNetworkScreenType>,
    onDialogStateChanged: () -> Unit,
    reelsView: ConstrainedLayoutReference,
    reelsPadding: Dp,
    bannerView: ConstrainedLayoutReference,
    hasError: MutableState<Boolean>,
) {
    // Both flows are collected only while the lifecycle is at least started; reelsScreenState maps
    // fullSlug to reels and errors, while screenState carries the list of categories.
    val reelsScreenState = viewModel.reelsState.collectAsStateWithLifecycle()
    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    // A category slug waiting to be loaded once the network is back; an empty string means nothing
    // is pending, and both isCurrentReel and the reconnect block below depend on that.
    var openedCategorySlug by remember { mutableStateOf("") }
    // -1 means no position; the tutorial-hiding click resets it to -1.
    val postcardPositionInPage = remember { mutableIntStateOf(-1) }
    // Remembered across recompositions of this function. It gets a value when the current reel's
    // page composes, and the share button and category switch read it.
    var lastShowedReel by remember { mutableStateOf<Reel?>(null) }
    // Mirrors the last readiness reported by a player's callback, so it can turn false again. It
    // gates the share action, the loading indicator and the offline capture of the opened
    // category.
    val isInitialLoaded = remember { mutableStateOf(false) }
    // One-shot flag: only the first reel page composed logs the open-postcard action with its
    // source.
    val isMain = remember { mutableStateOf(true) }
    val context = LocalContext.current
    val activity = context.getActivity()
    val connection by connectivityState()
    // Any state other than Available counts as offline here, including states that are not yet
    // resolved.
    val isConnected = connection == ConnectionState.Available
    val scope = rememberCoroutineScope()
    val bubblesVM: BubblesVM = viewModel.bubblesVM
    // A plain holder rather than snapshot state, so both page-change effects can write the current
    // video without triggering recomposition.
    val currentVideo = remember { Ref.ObjectRef<Reel?>() }
    // Passed into the vertical page effect, which is the code that reads and updates it.
    val videoPlayingState = remember { mutableStateOf(false) }

    // Padding comes before constrainAs, so the reels area is inset by reelsPadding at top and
    // bottom inside the space the constraints give it.
    Box(
        modifier = Modifier
            .padding(top = reelsPadding, bottom = reelsPadding)
            .constrainAs(reelsView) {
                top.linkTo(parent.top)
                bottom.linkTo(bannerView.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints makes the height exactly the space from the parent's top to
                // the banner's top, so the pagers never run under the banner.
                height = Dimension.fillToConstraints
            }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .onceClickable {
                        // Hides the tutorial on a tap unless the user has already swiped both left
                        // and up; a single missing swipe is enough to act.
                        if (!viewModel.wasVideoSwipedLeft() || !viewModel.wasVideoSwipedUp()) {
                            viewModel.hideTutorialAtClick {
                                postcardPositionInPage.intValue = -1
                            }
                        }
                    },
                contentAlignment = Alignment.TopCenter
            ) {
                // Everything down to the category row renders only once the category list is
                // non-null.
                screenState.value.data?.let { reels ->
                    if (ReelsViewModel.prevVerticalVideoPos.isEmpty()) {
                        reels.indices.forEach {
                            ReelsViewModel.prevVerticalVideoPos.add(0)
                        }
                    }

                    // Falls back to the first category when none matches categoryFullSlug.
                    val initialPage = reels.indexOfFirst { item ->
                        item.fullSlug == viewModel.categoryFullSlug
                    }.coerceAtLeast(0)

                    // initialPage is used only when the state is first created, so a later change
                    // to categoryFullSlug does not move the pager.
                    val pagerState = rememberPagerState(
                        initialPage = initialPage,
                        pageCount = { reels.size }
                    )

                    // Because the guard lives on ReelsViewModel and not in composition, the
                    // starting horizontal page is recorded only on the first pass.
                    if (!ReelsViewModel.isInitPrevPosition) {
                        ReelsViewModel.prevHorizontalVideoPos = pagerState.currentPage
                        ReelsViewModel.isInitPrevPosition = true
                    }

                    // Runs during composition. When the connection is back and a slug is pending,
                    // it loads that category, clears the slug and hides the no-network screen.
                    // Clearing the state means the block does not run again on the next
                    // recomposition.
                    if (networkState.value.isConnected() && openedCategorySlug.isNotEmpty()) {
                        viewModel.getReelsByCategoryFirstInit(fullSlug = openedCategorySlug)
                        openedCategorySlug = ""
                        networkState.value = NoNetworkScreenType.NONE
                    }

                    Box(modifier = modifier) {
                        HorizontalPager(
                            state = pagerState,
                            modifier = modifier,
                        ) { categoryPage ->
                            val index = if (reels.isNotEmpty()) categoryPage % reels.size else 0
                            val category = if (index < reels.size) reels[index] else reels.firstOrNull()

                            category?.let { categoryReel ->
                                // swipe analytics, the interstitial count, the tutorial's
                                // closing and the empty category's error view; restarted when
                                // reels arrive, so a category that loads empty shows it too
                                LaunchedEffect(pagerState, reelsScreenState.value.data) {
                                    horizontalPageChangeEffect(
                                        pagerState, bubblesVM, viewModel, currentVideo,
                                        reelsScreenState, reels, hasError, networkState,
                                    )
                                }

                                // Checks the error of the category that is current in the pager,
                                // not the one for this page. The error is shown only when
                                // connected; offline it is left to the no-network screens.
                                if (!hasError.value &&
                                    reelsScreenState.value.error[reels[pagerState.currentPage].fullSlug] != null
                                ) {
                                    hasError.value = networkState.value.isConnected()
                                }

                                // A category without an entry in the map, or with an empty list,
                                // composes no pager, only the error view below.
                                reelsScreenState.value.data?.let { reelsByCategory ->
                                    reelsByCategory[categoryReel.fullSlug]?.let { categoryReels ->
                                        if (categoryReels.isNotEmpty()) {
                                            // The reel count is the key, so appending a page of
                                            // reels recreates this whole block. That includes
                                            // verticalPagerState, which then restarts from the
                                            // stored position for this category.
                                            key(categoryReels.size) {
                                                // The stored position is clamped to the current
                                                // list. A stored 12 with 10 reels gives 9, and a
                                                // category index past the list's end starts at 0.
                                                val verticalPagerState = rememberPagerState(
                                                    initialPage = (if (index < ReelsViewModel.prevVerticalVideoPos.size)
                                                        ReelsViewModel.prevVerticalVideoPos[index] else 0)
                                                        .coerceIn(0, categoryReels.lastIndex),
                                                    pageCount = { categoryReels.size }
                                                )

                                                // remembers the vertical position of each category
                                                // and loads the next page near the end
                                                LaunchedEffect(verticalPagerState) {
                                                    verticalPageChangeEffect(
                                                        verticalPagerState, currentVideo, categoryReels,
                                                        videoPlayingState, viewModel, reels, pagerState,
                                                        networkState, index, isConnected, categoryReel,
                                                        reelsScreenState,
                                                    )
                                                }

                                                // Keys combine the category's string form with the
                                                // page index, so every page is distinct within this
                                                // pager.
                                                VerticalPager(
                                                    state = verticalPagerState,
                                                    modifier = modifier,
                                                    key = { page -> "$categoryReel _ $page" },
                                                ) { page ->
                                                    val reel = categoryReels[page]
                                                    // While offline and before any player reports ready,
                                                    // each composed page records its category, so the
                                                    // reconnect block above can load it later.
                                                    if (!isConnected && !isInitialLoaded.value) {
                                                        openedCategorySlug = categoryReel.fullSlug
                                                    }

                                                    // The source is "slider" for a category with no
                                                    // linked slug, "categoryScroll" once the category
                                                    // list has been scrolled, and "category" otherwise.
                                                    if (isMain.value) {
                                                        viewModel.logOpenPostcardUserAction(
                                                            reel.id,
                                                            if (categoryReel.linkedFullSlugCategory.isEmpty()) "slider"
                                                            else if (MainConfigs.isCategoryListScrolled()) "categoryScroll"
                                                            else "category"
                                                        )
                                                        isMain.value = false
                                                    }

                                                    // Derived from snapshot state, so it updates when
                                                    // either pager's page, the network type or the
                                                    // pending slug changes. For example, vertical page 3
                                                    // of horizontal page 1 is true only when both pagers
                                                    // sit there. While offline it is also true only with
                                                    // no slug pending.
                                                    val isCurrentReel = remember(verticalPagerState) {
                                                        derivedStateOf {
                                                            verticalPagerState.currentPage == page &&
                                                                    pagerState.currentPage == categoryPage &&
                                                                    (networkState.value.isConnected() ||
                                                                            openedCategorySlug.isEmpty())
                                                        }
                                                    }
                                                    // Per-page readiness, set by this page's player
                                                    // callback.
                                                    val isVideoReady = remember { mutableStateOf(false) }
                                                    // Reset to 0 whenever the video URL changes.
                                                    // ReelPlayer receives this state, and a non-zero
                                                    // value moves the call to the other branch.
                                                    val reloadCount = remember(reel.bigVideoUrl()) {
                                                        mutableIntStateOf(0)
                                                    }

                                                    // separate branches, so the player is recreated after a reload
                                                    if (reloadCount.intValue == 0) {
                                                        // The ready callback writes isReady into both the
                                                        // page flag and the screen-wide isInitialLoaded,
                                                        // then passes the duration to the bubbles logic.
                                                        ReelPlayer(
                                                            reel,
                                                            viewModel.networkState,
                                                            reloadCount,
                                                            { isReady: Boolean, duration: Long ->
                                                                isVideoReady.value = isReady
                                                                // Any player reporting not ready sets this back to
                                                                // false, which shows the loading indicator again and
                                                                // blocks sharing.
                                                                isInitialLoaded.value = isReady
                                                                bubblesVM.showBubblesOrStartLiftUpAnimation(
                                                                    scope, duration, isReady
                                                                )
                                                            },
                                                            { link: String, errMsg: String, code: Int ->
                                                                viewModel.logPlayerError(link, errMsg, code)
                                                            },
                                                            isCurrentReel,
                                                            page,
                                                            categoryPage,
                                                            verticalPagerState,
                                                            pagerState,
                                                        )
                                                    } else {
                                                        // Every non-zero count stays in this branch, so a
                                                        // change from 1 to 2 does not switch call sites
                                                        // again.
                                                        ReelPlayer(
                                                            reel,
                                                            viewModel.networkState,
                                                            reloadCount,
                                                            { isReady: Boolean, duration: Long ->
                                                                isVideoReady.value = isReady
                                                                isInitialLoaded.value = isReady
                                                                bubblesVM.showBubblesOrStartLiftUpAnimation(
                                                                    scope, duration, isReady
                                                                )
                                                            },
                                                            { link: String, errMsg: String, code: Int ->
                                                                viewModel.logPlayerError(link, errMsg, code)
                                                            },
                                                            isCurrentReel,
                                                            page,
                                                            categoryPage,
                                                            verticalPagerState,
                                                            pagerState,
                                                        )
                                                    }

                                                    // Only the current reel's page runs this block.
                                                    if (isCurrentReel.value) {
                                                        // Restarts when the reel count changes. If the
                                                        // pager's page is now beyond the list, for example
                                                        // page 7 after the list shrinks to 5 reels, it
                                                        // scrolls back to page 4.
                                                        LaunchedEffect(categoryReels.size) {
                                                            if (verticalPagerState.currentPage > categoryReels.lastIndex) {
                                                                verticalPagerState.scrollToPage(categoryReels.lastIndex)
                                                            }
                                                        }
                                                        // Written during composition, so lastShowedReel
                                                        // always follows the reel that is current in both
                                                        // pagers. The share button and category row read it.
                                                        lastShowedReel = reel
                                                        // prevVideoId is compared first, so
                                                        // SHOW_VIDEO_POSTCARD is logged once per distinct
                                                        // reel, not once per recomposition. Because the
                                                        // field is static, the check holds even after the
                                                        // pager is recreated.
                                                        if (ReelsViewModel.prevVideoId != reel.id) {
                                                            reel.fullSlug?.let {
                                                                viewModel.logEventWithOption(
                                                                    it,
                                                                    "fullSlug",
                                                                    AnalyticsEvent.SHOW_VIDEO_POSTCARD
                                                                )
                                                            }
                                                            ReelsViewModel.prevVideoId = reel.id!!
                                                        }
                                                    }
                                                }

                                                // These three helpers sit inside the key block, so
                                                // their effects restart with each new
                                                // verticalPagerState after the reel count changes.
                                                ScrollToSpecificReelOnBubbleClick(
                                                    reelsBubbleVM = bubblesVM,
                                                    verticalState = verticalPagerState
                                                )

                                                // Lifting waits until the tutorial is hidden;
                                                // isTutorialHidden is passed on to
                                                // isVerticalAnimationActive.
                                                LiftReelUp(
                                                    reelsBubbleVM = bubblesVM,
                                                    verticalState = verticalPagerState,
                                                    isTutorialHidden = reelsScreenState.value.showTutorial == TutorialType.NONE
                                                )

                                                CloseLiftUpReel(
                                                    reelsBubbleVM = bubblesVM,
                                                    verticalState = verticalPagerState,
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            // Drawn per category page over the pager content. Its tap finishes the
                            // hosting activity when one is found.
                            ReelsErrorView(
                                modifier = Modifier.fillMaxSize(),
                                visible = hasError.value,
                                onClick = { activity?.finish() },
                            )
                        }
                    }

                    // The bubbles overlay also receives hasError, which it can read.
                    ReelsBubble(viewModel, hasError)

                    // The share button is not composed while the error view is visible.
                    if (!hasError.value) {
                        SendButton(
                            modifier = Modifier
                                .semantics { contentDescription = SHARE_REEL_BUTTON }
                                .align(Alignment.BottomEnd)
                                .navigationBarsPadding()
                                .bounceClick {
                                    // Acts only after the tutorial is gone and a player has
                                    // reported ready. It downloads the last shown reel and opens
                                    // the dialog through the callback.
                                    if (reelsScreenState.value.showTutorial == TutorialType.NONE &&
                                        isInitialLoaded.value
                                    ) {
                                        viewModel.download(lastShowedReel) {
                                            onDialogStateChanged()
                                        }
                                        // If the lift-up animation is running, it raises the flag
                                        // that CloseLiftUpReel watches to scroll the reel back
                                        // down. After that it disables further lifts.
                                        if (bubblesVM.isVerticalAnimationActive(true)) {
                                            bubblesVM.state.shareWithLiftUpEnabled.value = true
                                        }
                                        bubblesVM.setLiftUpDisabled()
                                    }
                                }
                                .onGloballyPositioned {
                                    // Stores the button height in pixels, which LiftReelUp and
                                    // CloseLiftUpReel turn into their scroll distances.
                                    bubblesVM.state.liftUpAnimationHeight.value = it.size.height
                                }
                        )
                    }

                    // Both screens read the same networkState, so which one shows depends only on
                    // its current type.
                    FullNoNetworkScreen(networkState.value.isFullScreen())
                    SmallNoNetworkScreen(networkState.value.isSmall())

                    // Placed before the category row in the Box, so the gradient is drawn beneath
                    // the row.
                    CategoriesListBackground(
                        modifier = Modifier.height(Theme.dimens.categoryGradientBackgroundHeight)
                    )

                    // показ переключателя таба
                    CategoriesScrollableRaw(
                        categories = reels,
                        pagerState = pagerState,
                        onClickCategory = { category ->
                            if (!isConnected) {
                                // Offline, the tapped category is only recorded, so the reconnect
                                // block loads it later; online it loads at once.
                                openedCategorySlug = category
                            } else {
                                viewModel.getReelsByCategoryFirstInit(fullSlug = category)
                            }

                            lastShowedReel?.let {
                                // The switch is logged against the reel shown before it, if any
                                // reel has been shown.
                                viewModel.logOpenPostcardUserAction(
                                    it.id,
                                    action = "nextPrev"
                                )
                            }
                        },
                        viewModel = viewModel,
                    )
                }

                // Declared after the pagers in the Box, so the tutorial draws over them.
                if (reelsScreenState.value.showTutorial != TutorialType.NONE) {
                    ReelsTutorialScreen(
                        type = reelsScreenState.value.showTutorial
                    )
                }

                // The spinner shows only before any video is ready, with no screen or category
                // error flagged, and while either flow is loading.
                if (!isInitialLoaded.value && screenState.value.error == null && !hasError.value &&
                    (reelsScreenState.value.loading || screenState.value.loading)
                ) {
                    ReelsLoadingIndicator(
                        modifier = Modifier
                            .size(Theme.dimens.progressIndicatorSize + Theme.dimens.loadingStrokeWidth)
                            .align(Alignment.Center)
                    )
                }

                // Follows the same rule as the per-category check: a screen error becomes hasError
                // only when connected.
                if (!hasError.value && screenState.value.error != null) {
                    hasError.value = networkState.value.isConnected()
                }

                // Visibility comes straight from the screen error and the connection, not from
                // hasError, so it shows even if hasError was set elsewhere.
                ReelsErrorView(
                    modifier = Modifier.fillMaxSize(),
                    visible = screenState.value.error != null && networkState.value.isConnected(),
                    onClick = { activity?.finish() },
                )
            }

            // Evaluated in composition on every recomposition while the flag is set. Offline
            // switches to the full no-network screen, and the guard avoids rewriting the same
            // value. Online, it either calls onDialogStateChanged for the bottom sheet or shows
            // the progress dialog.
            if (reelsScreenState.value.showProgressDialog) {
                if (!viewModel.isConnectedToNetwork()) {
                    if (!networkState.value.isFullScreen()) {
                        networkState.value = NoNetworkScreenType.FULL_SCREEN
                    }
                } else {
                    if (viewModel.isEnabledShareReelInBottomSheet()) {
                        onDialogStateChanged()
                    } else {
                        ProgressDialog(
                            setShowDialog = viewModel::setShowProgressDialog,
                            progress = reelsScreenState.value.progress
                        )
                    }
                }
            }
        }
    }
}

/**
 * Runs a repeating lift-and-drop scroll on the vertical pager to hint at the next reel. Reading
 * countDownFinished makes the effect restart when it changes, which cancels any loop already
 * running. When the animation is active, videos longer than ten seconds first wait four seconds.
 * Then it loops forever: wait, scroll forward by upPos over one second, then scroll by downPos
 * after ANIMATION_DOWN_DELAY. The loop ends only when the effect is cancelled by a key change or
 * by leaving composition.
 */
@Composable
fun LiftReelUp(
    reelsBubbleVM: BubblesVM,
    verticalState: PagerState,
    isTutorialHidden: Boolean
) {
    // This holds the share button's height in pixels. For example, a 120 px
    // button and a liftUpDistance of 16 give upPos = 136.
    val liftUpHeight = reelsBubbleVM.state.liftUpAnimationHeight.value
    val upPos = Theme.dimens.liftUpDistance.value + liftUpHeight.toFloat()
    // Negative, so it scrolls back toward the current reel. A 120 px button and a liftDownDistance
    // of 20 give -100.
    val downPos = -liftUpHeight.toFloat() + Theme.dimens.liftDownDistance.value
    val countdownFinished = reelsBubbleVM.state.countDownFinished.value
    LaunchedEffect(countdownFinished) {
        val isAnimationActive = reelsBubbleVM.isVerticalAnimationActive(isTutorialHidden)
        if (isAnimationActive) {
            // longer videos get extra time before the first lift
            val waitForVideoStart = reelsBubbleVM.state.videoDuration.value > Constants.TEN_SECONDS_IN_MILLIS
            if (waitForVideoStart) {
                delay(Constants.FOUR_SECONDS_IN_MILLIS)
            }
            // This loop has no exit condition of its own; cancellation ends it at a delay or
            // during a scroll animation.
            while (true) {
                delay(Constants.ANIMATION_DELAY)
                // A positive offset scrolls toward later pages, lifting the current reel up so the
                // next one shows below it.
                verticalState.animateScrollBy(upPos, tween(Constants.SECOND_IN_MILLIS, 0, FastOutSlowInEasing))
                verticalState.animateScrollBy(downPos, tween(Constants.SECOND_IN_MILLIS, Constants.ANIMATION_DOWN_DELAY, FastOutSlowInEasing))
            }
        }
    }
}

/**
 * Restarts whenever the bubble action type changes. If the bubble state reports a change, it
 * clamps the target page to the pager, so page 8 with 5 reels gives 4. It animates there, then
 * resets the action to VERTICAL_SWIPE. That reset lets a later click with the same action change
 * the key again and rerun the effect.
 */
@Composable
fun ScrollToSpecificReelOnBubbleClick(
    reelsBubbleVM: BubblesVM,
    verticalState: PagerState
) {
    LaunchedEffect(reelsBubbleVM.state.actionType.value) {
        if (reelsBubbleVM.state.wasBubbleChanged()) {
            val page = reelsBubbleVM.state.actionType.value.page
                .coerceIn(0, verticalState.pageCount - 1)
            verticalState.animateScrollToPage(page)
            reelsBubbleVM.state.actionType.value = BubbleActionType.VERTICAL_SWIPE
        }
    }
}

/**
 * Scrolls the reel back down once after a share that happened during the lift animation. It uses
 * the same down distance as LiftReelUp, for example -100 for a 120 px button and a
 * liftDownDistance of 20, then clears the flag. The flag is re-read inside the effect, so a value
 * changed before the effect starts is respected.
 */
@Composable
fun CloseLiftUpReel(
    reelsBubbleVM: BubblesVM,
    verticalState: PagerState
) {
    val liftUpHeight = reelsBubbleVM.state.liftUpAnimationHeight.value
    val downPos =
        Theme.dimens.liftDownDistance.value - liftUpHeight.toFloat()
    val value = reelsBubbleVM.state.shareWithLiftUpEnabled.value
    LaunchedEffect(value) {
        if (reelsBubbleVM.state.shareWithLiftUpEnabled.value) {
            verticalState.animateScrollBy(downPos, tween(Constants.SECOND_IN_MILLIS, Constants.ANIMATION_DOWN_DELAY, FastOutSlowInEasing))
            reelsBubbleVM.state.shareWithLiftUpEnabled.value = false
        }
    }
}
