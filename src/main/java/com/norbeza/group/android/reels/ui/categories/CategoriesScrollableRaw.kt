/*
 * Draws the category bar above a reels pager: a scrollable tab row that follows the pager page,
 * with a back arrow on top. The pager page is wrapped into an index within the category list. When
 * that index changes, the category callback is invoked for the current category and, if the view
 * model reports a network connection, for its neighbours. A gradient mask fades the tabs out
 * beneath the arrow. Tapping the arrow logs an analytics event and finishes the hosting activity.
 */
package com.norbeza.group.android.reels.ui.categories

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.pager.ScrollableTabRow
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import com.norbeza.group.android.reels.utils.floorMod
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.onceClickable

/**
 * Used as the back icon's content description, which is the text accessibility services read for
 * it.
 */
const val BACK_ICON = "ReelsScreenBackIcon"

private const val SCREEN_NAME = "ReelsScreen"

@Composable
fun CategoriesScrollableRaw(
    categories: List<CategoryReel>,
    pagerState: PagerState,
    onClickCategory: (String) -> Unit,
    viewModel: ReelsViewModel,
) {
    // Requires the composition's context to be an Activity; any other context makes this cast
    // throw.
    val activity = LocalContext.current as Activity

    fun pageMapper(currentPage: Int): Int {
        // Maps pager pages onto category positions, e.g. page 7 with 5 categories gives index 2.
        return currentPage.floorMod(categories.size)
    }
    // derivedStateOf notifies readers only when the mapped index changes, so moving between pages
    // that map to the same index causes no new effect.
    val currentIndex by remember {
        derivedStateOf {
            pageMapper(pagerState.currentPage)
        }
    }

    // Restarting on each index change cancels the previous run and sends the callbacks for the
    // newly selected category.
    LaunchedEffect(currentIndex) {
        categories.getOrNull(currentIndex)?.let {
            onClickCategory(it.fullSlug)
        }
        // Neighbours are requested only when a connection is reported; getOrNull skips them at the
        // list ends instead of wrapping, so index 0 has no previous neighbour.
        if (viewModel.isConnectedToNetwork()) {
            categories.getOrNull(currentIndex + 1)?.let {
                onClickCategory(it.fullSlug)
            }
            categories.getOrNull(currentIndex - 1)?.let {
                onClickCategory(it.fullSlug)
            }
        }
    }

    Box(
        Modifier.fillMaxWidth().height(Theme.dimens.reelsCategoriesBarH),
        contentAlignment = Alignment.CenterStart,
    ) {
        val topOffset = with(LocalDensity.current) {
            (Theme.dimens.backArrowStartPadding + Theme.dimens.backArrowWidth).toPx()
        }
        // The graphicsLayer alpha below 1 renders the row into its own layer, so the DstIn mask
        // cuts only the tabs and not what lies beneath them.
        ScrollableTabRow(
            selectedTabIndex = currentIndex,
            modifier =
                Modifier
                    .graphicsLayer { alpha = 0.9f }
                    .drawWithContent {
                        // Masks the tabs so they fade out under the back arrow
                        val colors =
                            listOf(
                                Color.Transparent,
                                Color.Black,
                                Color.Black,
                                Color.Black,
                            )
                        drawContent()
                        // Drawn after the content so that DstIn keeps the tabs only where the mask
                        // is opaque. The four evenly spaced colours run the fade over the first
                        // third of the span from topOffset to the right edge, and Clamp leaves
                        // everything left of topOffset transparent.
                        drawRect(
                            brush =
                                Brush.horizontalGradient(
                                    colors = colors,
                                    startX = topOffset,
                                    tileMode = TileMode.Clamp,
                                ),
                            blendMode = BlendMode.DstIn,
                        )
                    },
            content = {
                categories.forEachIndexed { index, reel ->
                    CategoryTab(currentIndex, index, reel, pagerState, viewModel)
                }
            },
        )
        // Declared after the tab row, so the Box draws it on top and it receives taps over the
        // faded area.
        Box(
            modifier = Modifier.onceClickable {
                // The event is logged before finish() so it is recorded while the activity is
                // still running.
                viewModel.logEvent(
                    AnalyticsEvent.BACK_VIDEO_POSTCARD,
                )
                activity.finish()
            },
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource(R.drawable.back_arrow),
                contentDescription = BACK_ICON,
                modifier =
                    Modifier
                        .padding(
                            horizontal = Theme.dimens.backArrowStartPadding,
                            vertical = 8.dp,
                        ).width(Theme.dimens.backArrowWidth)
                        .height(Theme.dimens.backArrowHeight),
                tint = Color.White,
            )
        }
    }
}
