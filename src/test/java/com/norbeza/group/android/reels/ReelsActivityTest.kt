/*
 * Drives ReelsActivity end to end under Robolectric. Each test opens it either with the intent
 * MainActivity starts from home's header row or with hand-built extras, then checks tabs, loaded
 * reels, paging, playback, swipes, the share sheet and the error and offline screens. Each test
 * opens the activity through open, which keeps the ActivityScenario so closeReels can close it.
 * State is read from the activity's reelsVM flows and from positions read through the
 * ReelsViewModel class itself, while UI checks go through the Compose rule. Helpers poll with
 * until, and touch sends real MotionEvents through the window after moving the main looper past
 * the click throttle.
 */
package com.norbeza.group.android.reels

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.toSize
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.norbeza.group.android.reels.tutorial.components.TutorialType
import com.norbeza.group.android.reels.ui.REELS_SCREEN
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.SHARE_REEL_BUTTON
import com.norbeza.group.android.reels.ui.categories.BACK_ICON
import com.norbeza.group.android.reels.ui.categories.REELS_SCREEN_CATEGORY_TAB
import com.norbeza.group.android.reels.ui.reels.REELS_SHARE_BOTTOM_SHEET
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.ClickHelper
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

    /**
     * The empty rule starts no activity of its own; it reaches the Compose content of whichever
     * ReelsActivity the test opens, so compose queries only work after open.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set by open; stays null if a test fails before opening ReelsActivity, which the safe call in
     * closeReels allows.
     */
    private var scenario: ActivityScenario<ReelsActivity>? = null

    /** Each test's clock starts again, while the app's shared click throttle (a singleton) keeps the last click's time. */
    @Before
    fun freshClickThrottle() {
        // The field is read with getDeclaredField, and isAccessible lets reflection write it even
        // if it is not public; setting it with a null receiver clears the static value for the
        // whole process.
        ClickHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs after every test, so each ReelsActivity is closed before the next test launches its
     * own.
     */
    @After
    fun closeReels() {
        scenario?.close()
    }

    /** Starts the app and taps the first category of home's reels slider; returns the intent MainActivity starts. */
    private fun tapHomeSlider(): Intent {
        launch()
        // The home fragment's outer list holds the header row, which is fetched before its inner
        // list is looked up.
        val rows = awaitScreen<HomeFragment>().getOOkRecView().recyclerView
        rows.row(0)
        // The header's own RecyclerView may not exist or be filled yet, so a missing view or
        // adapter counts as zero items and the wait goes on until there is at least one.
        await { rows.findViewById<RecyclerView>(R.id.recycler_home_header)?.adapter?.itemCount ?: 0 > 0 }
        // Robolectric records the intent MainActivity starts instead of creating the activity, so
        // it is read back from the shadow and launched later by open.
        rows.requireViewById<RecyclerView>(R.id.recycler_home_header).row(0).tap()
        val intent = shadowOf(activity).nextStartedActivity
        // component!! fails the test if the started intent names no component.
        assertEquals(ReelsActivity::class.java.name, intent.component!!.className)
        return intent
    }

    /**
     * onActivity runs its block on the main thread before it returns, so reels is already set when
     * it is read.
     */
    private fun open(intent: Intent): ReelsActivity {
        var reels: ReelsActivity? = null
        scenario = ActivityScenario.launch<ReelsActivity>(intent).onActivity { reels = it }
        return reels!!
    }

    /**
     * Reels are kept per category slug; a state with no data and a slug with no entry both give an
     * empty list, so callers can poll on isNotEmpty.
     */
    private fun reelsOf(activity: ReelsActivity, slug: String) =
        activity.reelsVM.reelsState.value.data?.get(slug).orEmpty()

    /** Runs the main looper (delayed posts, frames), Compose, and lets the network threads answer. */
    private fun until(condition: () -> Boolean) = await {
        compose.waitForIdle()
        condition()
    }

    private fun awaitReels(activity: ReelsActivity, slug: String) = until { reelsOf(activity, slug).isNotEmpty() }

    /**
     * useUnmergedTree finds the tag even where a parent merges its children's semantics.
     */
    private fun reelsScreen() = compose.onAllNodesWithTag(REELS_SCREEN, useUnmergedTree = true)[0]

    /**
     * All tabs share one content description, so a tab is picked by its position in the row,
     * counted from zero.
     */
    private fun tab(index: Int) = compose.onAllNodesWithContentDescription(REELS_SCREEN_CATEGORY_TAB)[index]

    /** Fails unless the whole node lies on the screen. */
    private fun ReelsActivity.assertOnScreen(node: SemanticsNodeInteraction) {
        val found = node.fetchSemanticsNode()
        // positionInWindow and size give the node's full bounds rather than its visible part, so a
        // node cut off at any edge fails, for example one 100 px wide whose left is -20.
        val bounds = Rect(found.positionInWindow, found.size.toSize())
        val screen = window.decorView
        assertTrue(
            "$bounds on ${screen.width}x${screen.height}",
            !bounds.isEmpty && bounds.left >= 0 && bounds.top >= 0 && bounds.right <= screen.width && bounds.bottom <= screen.height
        )
    }

    /** A finger's tap at the node's centre, through the activity's window, after the app's 500 ms click throttle. */
    private fun ReelsActivity.touch(node: SemanticsNodeInteraction) {
        // boundsInWindow is the part left after clipping, so its centre lands on a visible pixel;
        // an empty rectangle means nothing of the node shows.
        val visible = node.fetchSemanticsNode().boundsInWindow
        assertTrue("$visible is off the screen", !visible.isEmpty)
        val (x, y) = visible.center
        // Advancing the main looper 600 ms moves the uptime clock more than 500 ms past any
        // earlier tap and runs work posted for that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share the same downTime and an eventTime 50 ms later, so down and up
            // read as one short press at one point; metaState 0 means no modifier keys.
            val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
            dispatchTouchEvent(event)
            // Events are recycled after dispatch because obtain takes them from a shared pool.
            event.recycle()
        }
        compose.waitForIdle()
    }

    /** The first open shows the swipe tutorial over the reel; a tap closes it. */
    private fun dismissTutorial(activity: ReelsActivity) {
        // Waits until a PlayerView exists anywhere in the view tree, so a reel page is on screen
        // before the tutorial state is read.
        until { findPlayerView(activity.window.decorView) != null }
        if (activity.reelsVM.reelsState.value.showTutorial != TutorialType.NONE) {
            activity.touch(reelsScreen())
            // A second of looper time lets the tutorial's closing finish before the test goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun homeSliderOpensTheTappedCategoryWithTheSliderTabs() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")

        compose.onAllNodesWithContentDescription(REELS_SCREEN_CATEGORY_TAB).assertCountEquals(4)
        compose.onNodeWithText("Новый год").assertExists()
        // Both ids and their order are compared, so the request for the tapped category and the
        // mapping of its answer are both covered.
        assertEquals(listOf(30, 31), reelsOf(activity, "video/birthday").map { it.id })
        activity.assertOnScreen(reelsScreen())
        activity.assertOnScreen(compose.onNodeWithContentDescription(BACK_ICON))
        activity.assertOnScreen(tab(0))
        tab(0).assertIsSelected()
    }

    @Test
    fun tappingATabSwitchesTheCategory() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")
        dismissTutorial(activity)

        activity.touch(tab(1))
        // prevHorizontalVideoPos tracks the category page index; waiting for 1 shows the pager
        // followed the tap before the selected tab and its reels are checked.
        until { ReelsViewModel.prevHorizontalVideoPos == 1 }
        tab(1).assertIsSelected()
        awaitReels(activity, "video/new-year")
    }

    @Test
    fun theBackArrowClosesTheScreen() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")

        activity.touch(compose.onNodeWithContentDescription(BACK_ICON))
        // touch has already idled Compose, so the back handling has run by the time isFinishing is
        // read.
        assertTrue(activity.isFinishing)
    }

    /** The slider's last category has postcards but no video: its page shows the error view, with no send button. */
    @Test
    fun aCategoryWithNoReelsShowsTheErrorView() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")
        dismissTutorial(activity)

        activity.touch(tab(3))
        // The == true comparison treats both missing data and a missing slug as not yet done, so
        // the wait ends only once that slug's list exists and is empty.
        until { activity.reelsVM.reelsState.value.data?.get("holidays/valentines")?.isEmpty() == true }
        activity.assertOnScreen(compose.onNodeWithContentDescription("error_view_icon"))
        compose.onAllNodesWithContentDescription(SHARE_REEL_BUTTON).assertCountEquals(0)
    }

    /** A reel on a category page opens the reels of its category, with the page's category and the reels tabs from the API. */
    @Test
    fun categoryPageReelOpensItsCategoryWithTheTabsFromTheApi() {
        launch()
        activity.goToCategoryPostcardList(Category("", "holidays/new-year"))
        val list = awaitScreen<CategoryPostcardListFragment>().requireView()
            .requireViewById<OOKRecyclerView>(R.id.postcard_list_recycler).recyclerView
        list.row(0)
        // The reels row has no fixed position, so it is found by scanning view types; first throws
        // and fails the test if the page has no such row.
        val reel = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == ViewType.REELS_CATEGORY_ITEM.ordinal }
        list.row(reel).requireViewById<View>(R.id.postcard_image_reel).tap()
        // this.activity is the MainActivity, whose shadow holds the intent the tap started; the
        // local activity is the ReelsActivity opened from it.
        val activity = open(shadowOf(this.activity).nextStartedActivity)
        awaitReels(activity, "holidays/new-year")

        // Five slugs: the page's own category first, then the four tabs the API returned.
        assertEquals(
            listOf("holidays/new-year", "video/birthday", "video/new-year", "video/morning", "holidays/valentines"),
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

        // The passed tab links to video/birthday, so that fetched tab is dropped, leaving birthday
        // followed by the other three.
        assertEquals(
            listOf("birthday", "video/new-year", "video/morning", "holidays/valentines"),
            activity.reelsVM.screenState.value.data!!.map { it.fullSlug }
        )
        assertEquals(listOf(6), reelsOf(activity, "birthday").map { it.id })
    }

    /** A reel of a subcategory on its parent's page: no tab has its slug, so the screen opens on the first tab. */
    @Test
    fun aSlugThatNoTabHasOpensTheFirstTab() {
        launch()
        val extras = Bundle().apply {
            putParcelableArrayList("categories_list", arrayListOf(CategoryReel("День рождения", "birthday", "video/birthday")))
            putString("start_point_reels", "CATEGORY")
            // No tab's slug equals birthday/mom, so selection falls back to index 0 and the reels
            // load under birthday.
            putString("category_reels_full_slag", "birthday/mom")
        }
        val activity = open(Intent(app, ReelsActivity::class.java).putExtras(extras))
        awaitReels(activity, "birthday")

        tab(0).assertIsSelected()
        activity.assertOnScreen(reelsScreen())
    }

    @Test
    fun theNextPageIsLoadedNearTheEndUntilAnEmptyPage() {
        val activity = open(tapHomeSlider())
        // Paging is not driven by scrolling here; the wait only lets loading run on its own until
        // endReached, then the page counter and the list size are checked.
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
        // The URI is the backend's base URL plus the first reel's big video path, so the player
        // was given reel 30.
        assertEquals(backend.url() + "video/posts/big/pc30.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun swipesMoveBetweenReelsAndCategories() {
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")
        dismissTutorial(activity)

        reelsScreen().performTouchInput { swipeUp() }
        // The first element of prevVerticalVideoPos reaching 1 shows the vertical swipe moved to
        // the second reel.
        until { ReelsViewModel.prevVerticalVideoPos.firstOrNull() == 1 }

        reelsScreen().performTouchInput { swipeLeft() }
        awaitReels(activity, "video/new-year")
        until { ReelsViewModel.prevHorizontalVideoPos == 1 }
        assertTrue(activity.reelsVM.wasVideoSwipedLeft())
    }

    @Test
    fun sendDownloadsTheReelAndItsShareSheetSendsItToTheTappedApp() {
        // A package with this name is registered with the package manager first, so the share
        // sheet has a row with that label to tap.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        val activity = open(tapHomeSlider())
        awaitReels(activity, "video/birthday")
        dismissTutorial(activity)

        // The send button asks for this once a reel has played; Robolectric has no video decoder.
        activity.reelsVM.download(reelsOf(activity, "video/birthday")[0]) {}
        // The callback passed to download does nothing; the test waits on shareBottomSheetState
        // instead.
        until { activity.reelsVM.shareBottomSheetState.value }
        activity.assertOnScreen(compose.onNodeWithContentDescription(REELS_SHARE_BOTTOM_SHEET))
        activity.touch(compose.onNodeWithText("Telegram"))
        // 400 ms of looper time lets delayed work after the tap run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("org.telegram.messenger", sent.`package`)
        // The stream extra must be the same URI the view model holds for the downloaded reel.
        assertEquals(activity.reelsVM.uri, sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun aDownServerShowsTheErrorScreen() {
        val intent = tapHomeSlider()
        // The server is closed after home has loaded and the intent is taken, but before
        // ReelsActivity opens, so its first reels request fails.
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
        // A null active network together with the CONNECTIVITY_ACTION broadcast reports the device
        // as offline to receivers of that action.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        // 3.5 s of looper time lets delayed offline handling run, then Compose is idled so the
        // translated title can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_500))
        compose.waitForIdle()
        compose.onNodeWithText(TranslatesUtil.translate("no_internet_conn_title_short", activity)).assertExists()
    }

    /**
     * Depth-first search: a PlayerView returns itself, a group returns the first match among its
     * children in order, and any other view gives null.
     */
    private fun findPlayerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
        else -> null
    }
}
