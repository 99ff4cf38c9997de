/*
 * Covers the category postcard list in three modes: a plain category with its tag strip, a parent
 * category whose child chips open the children's pages, and the favourites list. Each test
 * navigates from the launched activity, waits for the fragment, then counts the adapter's
 * postcards by slug, because the grid also holds postcards of other categories. The favourites
 * tests either put a favourite on the backend through the app's own API client first or leave
 * none, then check the list or its empty state.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.core.models.postcard.FavoritePostcardBody
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.UserPreferenceUtil
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView

class CategoryPostcardListFragmentTest : MainActivityScreenTest() {

    /**
     * The grid sits inside an OOKRecyclerView, and rows are read from its inner recyclerView.
     */
    private fun postcards(page: CategoryPostcardListFragment): RecyclerView =
        page.requireView().requireViewById<OOKRecyclerView>(R.id.postcard_list_recycler).recyclerView

    /** A category: its tags, its postcards and the other postcards; a postcard opens its detail. */
    @Test
    fun categoryPageShowsItsTagsAndPostcardsAndOpensTheDetail() {
        launch()
        activity.goToCategoryPostcardList(Category("", "holidays/new-year"))
        val page = awaitScreen<CategoryPostcardListFragment>()

        val tags = page.requireView().requireViewById<RecyclerView>(R.id.category_tag_list)
        assertEquals("С Рождеством", tags.row(0, 1).requireViewById<TextView>(R.id.text_view).text.toString())
        val list = postcards(page)
        list.row(1, 4)
        // Of the loaded postcards, 3 belong to holidays/new-year itself and the rest are other
        // postcards, so the count filters by categoryFullSlug.
        assertEquals(3, page.categoryListAdapter.postcards.count { it.categoryFullSlug == "holidays/new-year" })
        list.row(1).requireViewById<View>(R.id.postcard_image).tap()
        awaitScreen<PostcardDetailsFragment>()
    }

    /** A page listed in pages_with_category_children: its child chips and its postcards; a chip opens the child's page. */
    @Test
    fun pageWithChildrenShowsTheChipsAndItsPostcards() {
        launch()
        activity.goToCategoryPostcardList(Category("", "birthday"))
        val page = awaitScreen<CategoryPostcardListFragment>()

        postcards(page).row(1, 4)
        // The parent's page lists its children's postcards: 6 of them have a slug under birthday/.
        assertEquals(6, page.categoryListAdapter.postcards.count { it.categoryFullSlug.startsWith("birthday/") })
        val chips = page.requireView().requireViewById<RecyclerView>(R.id.categoryChildrenTags)
        chips.row(0, 2).requireViewById<TextView>(R.id.text_view).tap()
        // A chip opens the child as another CategoryPostcardListFragment. The wait therefore polls
        // the current screen until a resumed one has the birthday/mom slug, rather than holding on
        // to the parent page.
        await { (screen() as? CategoryPostcardListFragment)?.takeIf { it.isResumed }?.fullSlug == "birthday/mom" }
    }

    /** Favourites are the same page over the local table, filled once from the backend's favourites. */
    @Test
    fun favouritesAreSyncedFromTheBackendIntoTheLocalList() {
        launch()
        // The favourite must be stored under the same user id that the page later syncs with,
        // which is read here from preferences.
        val userId = UserPreferenceUtil.getAccessIdForFavoritePostcards(app)
        // execute() runs the call synchronously, so postcard 5 is a favourite on the backend
        // before the page opens.
        app.provideCoreComponent().apiManager().postcardApi.setFavoritePostcard(FavoritePostcardBody(5, userId, "android")).execute()
        activity.goToFavorite()
        val page = awaitScreen<CategoryPostcardListFragment>()

        postcards(page).row(0, 1)
        // A single entry with id 5 shows the backend's favourite reached the local list, and only
        // once.
        assertEquals(listOf(5), page.categoryListAdapter.postcards.map { it.id })
    }

    /** Without favourites the page shows its empty state. */
    @Test
    fun favouritesWithoutAnyShowTheEmptyState() {
        launch()
        activity.goToFavorite()
        val page = awaitScreen<CategoryPostcardListFragment>()

        // The empty-state layout turns visible only after the favourites load finds nothing, so
        // its visibility is awaited rather than asserted at once.
        await { page.requireView().requireViewById<View>(R.id.favorite_state_layout).visibility == View.VISIBLE }
    }
}
