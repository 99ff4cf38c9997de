package com.norbeza.group.android.reels

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.norbeza.group.android.reels.tutorial.components.TutorialType
import com.norbeza.group.android.reels.ui.REELS_SCREEN
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.categories.REELS_SCREEN_CATEGORY_TAB
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment

/**
 * ReelsActivity as the app opens it after its start (the remote config points it at the backend
 * stand-in): from home's reels slider (MainActivity.goToReels) or with a category page's extras
 * (ReelsCategoryVH); tabs, reels from postcards/get-by, paging, the player, swipes, sharing and the
 * error and offline screens.
 */
class ReelsActivityTest : MainActivityScreenTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<ReelsActivity>? = null

    @After
    fun closeReels() {
        scenario?.close()
    }

    /** Starts the app and taps the first category of home's reels slider; returns the intent MainActivity starts. */
    private fun tapHomeSlider(): Intent {
        launch()
        val rows = awaitScreen<HomeFragment>().getOOkRecView().recyclerView
        rows.row(0)
        await { rows.findViewById<RecyclerView>(R.id.recycler_home_header)?.adapter?.itemCount ?: 0 > 0 }
        rows.requireViewById<RecyclerView>(R.id.recycler_home_header).row(0).tap()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReelsActivity::class.java.name, intent.component!!.className)
        return intent
    }

    private fun open(intent: Intent): ReelsActivity {
        var reels: ReelsActivity? = null
        scenario = ActivityScenario.launch<ReelsActivity>(intent).onActivity { reels = it }
        return reels!!
    }

    private fun reelsOf(activity: ReelsActivity, slug: String) =
        activity.reelsVM.reelsState.value.data?.get(slug).orEmpty()

    /** Runs the main looper (delayed posts, frames), Compose, and lets the network threads answer. */
    private fun until(condition: () -> Boolean) = await {
        compose.waitForIdle()
        condition()
    }

    private fun awaitReels(activity: ReelsActivity, slug: String) = until { reelsOf(activity, slug).isNotEmpty() }

    private fun reelsScreen() = compose.onAllNodesWithTag(REELS_SCREEN, useUnmergedTree = true)[0]

    /** The first open shows the swipe tutorial over the reel; a tap closes it. */
    private fun dismissTutorial(activity: ReelsActivity) {
        until { findPlayerView(activity.window.decorView) != null }
        if (activity.reelsVM.reelsState.value.showTutorial != TutorialType.NONE) {
            reelsScreen().performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun homeSliderOpensTheTappedCategoryWithTheSliderTabs() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")

        compose.onAllNodesWithContentDescription(REELS_SCREEN_CATEGORY_TAB).assertCountEquals(3)
        compose.onNodeWithText("Новый год").assertExists()
        assertEquals(listOf(30, 31), reelsOf(activity, "video/birthday").map { it.id })
    }

    /** A reel on a category page opens the reels of its category, with the page's category and the reels tabs from the API. */
    @Test
    fun categoryPageReelOpensItsCategoryWithTheTabsFromTheApi() {
        launch()
        activity.goToCategoryPostcardList(Category("", "holidays/new-year"))
        val list = awaitScreen<CategoryPostcardListFragment>().requireView()
            .requireViewById<OOKRecyclerView>(R.id.postcard_list_recycler).recyclerView
        list.row(0)
        val reel = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == ViewType.REELS_CATEGORY_ITEM.ordinal }
        list.row(reel).requireViewById<View>(R.id.postcard_image_reel).tap()
        val activity = open(shadowOf(this.activity).nextStartedActivity)
        awaitReels(activity, "holidays/new-year")

        assertEquals(
            listOf("holidays/new-year", "video/birthday", "video/new-year", "video/morning"),
            activity.reelsVM.screenState.value.data!!.map { it.fullSlug }
        )
        assertEquals(9, reelsOf(activity, "holidays/new-year")[0].id)
    }

    /** A category page's start fetches the reels tabs and drops the one the page's category links to. */
    @Test
    fun categoryPageAddsTheReelsCategoriesItDoesNotLinkTo() {
        launch()
        val extras = Bundle().apply {
            putParcelableArrayList("categories_list", arrayListOf(CategoryReel("День рождения", "birthday", "video/birthday")))
            putString("start_point_reels", "CATEGORY")
            putString("category_reels_full_slag", "birthday")
        }
        val activity = open(Intent(app, ReelsActivity::class.java).putExtras(extras))
        awaitReels(activity, "birthday")

        assertEquals(
            listOf("birthday", "video/new-year", "video/morning"),
            activity.reelsVM.screenState.value.data!!.map { it.fullSlug }
        )
        assertEquals(listOf(6), reelsOf(activity, "birthday").map { it.id })
    }

    @Test
    fun theNextPageIsLoadedNearTheEndUntilAnEmptyPage() {
        val activity = open(tapHomeSlider())
        until { activity.reelsVM.reelsState.value.endReached }

        assertEquals(3, activity.reelsVM.reelsState.value.page)
        assertEquals(2, reelsOf(activity, "video/birthday").size)
    }

    @Test
    fun theCurrentReelPlaysFromTheVideoStorage() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")
        until { findPlayerView(activity.window.decorView) != null }

        val player = findPlayerView(activity.window.decorView)!!.player!!
        assertEquals(backend.url() + "video/posts/big/pc30.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun swipesMoveBetweenReelsAndCategories() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")
        dismissTutorial(activity)

        reelsScreen().performTouchInput { swipeUp() }
        until { ReelsViewModel.prevVerticalVideoPos.firstOrNull() == 1 }

        reelsScreen().performTouchInput { swipeLeft() }
        awaitReels(activity, "video/new-year")
        until { ReelsViewModel.prevHorizontalVideoPos == 1 }
    }

    @Test
    fun sendDownloadsTheReelAndOpensTheShareSheet() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")
        dismissTutorial(activity)

        // The send button asks for this once a reel has played; Robolectric has no video decoder.
        activity.reelsVM.download(reelsOf(activity, "video/birthday")[0]) {}
        until { activity.reelsVM.shareBottomSheetState.value }
        compose.onNodeWithText(TranslatesUtil.translate("chose_other_title", activity)).assertExists()
        assertTrue(activity.reelsVM.uri != null)
    }

    @Test
    fun aDownServerShowsTheErrorScreen() {
        val intent = tapHomeSlider()
        backend.close()
        val activity = open(intent)
        until { activity.reelsVM.reelsState.value.error.isNotEmpty() }

        compose.onNodeWithContentDescription("error_view_icon").assertExists()
    }

    @Test
    fun losingTheNetworkShowsTheNoNetworkScreen() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_500))
        compose.waitForIdle()
        compose.onNodeWithText(TranslatesUtil.translate("no_internet_conn_title_short", activity)).assertExists()
    }

    private fun findPlayerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
        else -> null
    }
}
