/*
 * Draws one category tab whose selection and label style follow whether currentIndex equals index.
 * A click first logs an analytics event carrying the category's fullSlug under the "category" tag.
 * It then launches a coroutine that shifts the pager by the gap between the tapped and current
 * indices, measured from the pager's own currentPage.
 */
package com.norbeza.group.android.reels.ui.categories

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import com.norbeza.group.android.reels.utils.NoRippleInteractionSource

import kotlinx.coroutines.launch

import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel

const val REELS_SCREEN_CATEGORY_TAB = "ReelsScreenCategoryTabs"

@Composable
fun CategoryTab(
    currentIndex: Int,
    index: Int,
    categoryReel: CategoryReel,
    pagerState: PagerState,
    viewModel: ReelsViewModel
) {
    // scrollToPage suspends, so the click handler needs a scope bound to this composition to
    // launch it.
    val scope = rememberCoroutineScope()
    CompositionLocalProvider {
        Tab(
            selected = currentIndex == index,
            onClick = {
                viewModel.logEventWithOption(
                    value = categoryReel.fullSlug,
                    mapTag = "category",
                    key = AnalyticsEvent.CATEGORY_TAG_VIDEO_POSTCARD
                )
                scope.launch {
                    // Tapping the tab that is already selected still logs the event but leaves the
                    // pager where it is.
                    if (currentIndex > index) {
                        // The target is relative to currentPage, not index itself: with
                        // currentIndex 3, index 1 and currentPage 3, this scrolls to page 1.
                        pagerState.scrollToPage(pagerState.currentPage - (currentIndex - index))
                    } else if (currentIndex < index) {
                        pagerState.scrollToPage(pagerState.currentPage + (index - currentIndex))
                    }
                }
            },
            text = {
                Text(
                    text = categoryReel.title,
                    modifier = Modifier.semantics {
                        // Every tab carries this same fixed description, so the title alone does
                        // not tell tabs apart to accessibility tools.
                        contentDescription = REELS_SCREEN_CATEGORY_TAB
                    },
                    style = if (currentIndex == index) Theme.typography.labelTitleSelected else Theme.typography.labelTitleUnselected
                )
            },
            interactionSource = NoRippleInteractionSource()
        )
    }
}
