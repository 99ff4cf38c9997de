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
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.norbeza.group.android.reels.tutorial.components.TutorialType
import com.norbeza.group.android.reels.ui.REELS_SCREEN
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.categories.REELS_SCREEN_CATEGORY_TAB
import com.norbeza.group.android.wishok.core.models.EnvConfigModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.PostcardApp
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * ReelsActivity as MainActivity.goToReels (home slider) and ReelsCategoryVH (category page) open
 * it, against the backend stand-in: tabs, reels from postcards/get-by, paging, the player,
 * swipes, sharing and the offline/error screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostcardApp::class)
class ReelsActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PostcardApp = ApplicationProvider.getApplicationContext()
    private val defaultEnv = MainConfigs.getEnvConfig()
    private lateinit var backend: BackendServer
    private lateinit var cdn: String

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val base = backend.url()
        MainConfigs.setEnvConfigs(EnvConfigModel(base + "v0/", base + "admin/v0/", base + "activity/v0/", false, false, false, false, false, false))
        cdn = base.dropLast(1)
        StorageUtil.setCdnLink(cdn)
        StorageUtil.setSecondCdnLink(cdn)
        StorageUtil.setVideoCdnLink(cdn)
        StorageUtil.setSecondVideoCdnLink(cdn)
        app.provideCoreComponent().apiManager().setApiEndpoints()
    }

    @After
    fun tearDown() {
        MainConfigs.setEnvConfigs(defaultEnv)
        backend.close()
    }

    private val sliderCategories = arrayListOf(
        CategoryReel("Дни рождения", "video/birthday", ""),
        CategoryReel("Новый год", "video/new-year", ""),
    )

    /** The extras of MainActivity.goToReels (start point HOME) or ReelsCategoryVH (CATEGORY). */
    private fun open(startPoint: String, categories: ArrayList<CategoryReel> = sliderCategories): ReelsActivity {
        val extras = Bundle().apply {
            putParcelableArrayList("categories_list", categories)
            putString("start_point_reels", startPoint)
            putString("category_reels_full_slag", categories[0].fullSlug)
        }
        var activity: ReelsActivity? = null
        ActivityScenario.launch<ReelsActivity>(Intent(app, ReelsActivity::class.java).putExtras(extras))
            .onActivity { activity = it }
        return activity!!
    }

    private fun reelsOf(activity: ReelsActivity, slug: String) =
        activity.reelsVM.reelsState.value.data?.get(slug).orEmpty()

    /** Runs the main looper (delayed posts, frames) and lets the network threads answer. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            Thread.sleep(20)
        }
    }

    private fun awaitReels(activity: ReelsActivity, slug: String) = await { reelsOf(activity, slug).isNotEmpty() }

    private fun screen() = compose.onAllNodesWithTag(REELS_SCREEN, useUnmergedTree = true)[0]

    /** The first open shows the swipe tutorial over the reel; a tap closes it. */
    private fun dismissTutorial(activity: ReelsActivity) {
        await { findPlayerView(activity.window.decorView) != null }
        if (activity.reelsVM.reelsState.value.showTutorial != TutorialType.NONE) {
            screen().performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun homeSliderOpensTabsAndTheChosenCategoryReels() {
        val activity = open("HOME")
        awaitReels(activity, "video/birthday")

        compose.onAllNodesWithContentDescription(REELS_SCREEN_CATEGORY_TAB).assertCountEquals(2)
        compose.onNodeWithText("Новый год").assertExists()
        assertEquals(listOf(30, 31), reelsOf(activity, "video/birthday").map { it.id })
    }

    @Test
    fun categoryPageAddsTheReelsSliderCategoriesItDoesNotLinkTo() {
        val activity = open("CATEGORY", arrayListOf(CategoryReel("День рождения", "birthday", "video/birthday")))
        awaitReels(activity, "birthday")

        assertEquals(
            listOf("birthday", "video/new-year", "video/morning"),
            activity.reelsVM.screenState.value.data!!.map { it.fullSlug }
        )
        assertEquals(listOf(6), reelsOf(activity, "birthday").map { it.id })
    }

    @Test
    fun theNextPageIsLoadedNearTheEndUntilAnEmptyPage() {
        val activity = open("HOME")
        await { activity.reelsVM.reelsState.value.endReached }

        assertEquals(3, activity.reelsVM.reelsState.value.page)
        assertEquals(2, reelsOf(activity, "video/birthday").size)
    }

    @Test
    fun theCurrentReelPlaysFromTheVideoStorage() {
        val activity = open("HOME")
        awaitReels(activity, "video/birthday")
        await { findPlayerView(activity.window.decorView) != null }

        val player = findPlayerView(activity.window.decorView)!!.player!!
        assertEquals("$cdn/video/posts/big/pc30.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun swipesMoveBetweenReelsAndCategories() {
        val activity = open("HOME")
        awaitReels(activity, "video/birthday")
        dismissTutorial(activity)

        screen().performTouchInput { swipeUp() }
        await { ReelsViewModel.prevVerticalVideoPos.firstOrNull() == 1 }

        screen().performTouchInput { swipeLeft() }
        awaitReels(activity, "video/new-year")
        await { ReelsViewModel.prevHorizontalVideoPos == 1 }
    }

    @Test
    fun sendDownloadsTheReelAndSharesItThroughTheChooser() {
        val activity = open("HOME")
        awaitReels(activity, "video/birthday")
        dismissTutorial(activity)

        // The send button asks for this once a reel has played; Robolectric has no video decoder.
        activity.reelsVM.download(reelsOf(activity, "video/birthday")[0]) {}
        await { activity.reelsVM.shareBottomSheetState.value }
        compose.onNodeWithText(TranslatesUtil.translate("chose_other_title", activity)).performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("video/*", send.type)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) != null)
    }

    @Test
    fun aDownServerShowsTheErrorScreen() {
        backend.close()
        val activity = open("HOME")
        await { activity.reelsVM.reelsState.value.error.isNotEmpty() }

        compose.onNodeWithContentDescription("error_view_icon").assertExists()
    }

    @Test
    fun losingTheNetworkShowsTheNoNetworkScreen() {
        val activity = open("HOME")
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
