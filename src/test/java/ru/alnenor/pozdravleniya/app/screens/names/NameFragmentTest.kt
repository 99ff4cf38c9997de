/*
 * Tests the names screen. Each test launches MainActivity, opens the name list for the category
 * slug "birthday-by-name", waits for NameFragment and then works on its RecyclerView through the
 * launch, await, awaitScreen, row and tap helpers of MainActivityScreenTest. The first test checks
 * the first section's letter, the empty page shown and hidden by the search box, and that tapping
 * a name opens the postcard list whose full slug is the category slug plus the name's slug. The
 * second test loads the names, turns connectivity off and then searches.
 */
package ru.alnenor.pozdravleniya.app.screens.names

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment

class NameFragmentTest : MainActivityScreenTest() {

    /** Names by letter; a search with no match shows the empty page; a name opens its postcards. */
    @Test
    fun namesAreGroupedByLetterSearchableAndOpenTheirPostcards() {
        launch()
        activity.goToNamesCategories(Category("", "birthday-by-name"))
        val view = awaitScreen<NameFragment>().requireView()
        val names = view.requireViewById<RecyclerView>(R.id.name_day_recycler)
        // Visibility is read from the text view's parent, so the empty-page checks below are about
        // that container and not the text itself.
        val emptyPage = view.requireViewById<View>(R.id.text_view_empty_name_page).parent as View

        assertEquals("А", names.row(1, 4).requireViewById<TextView>(R.id.section_title).text.toString())
        assertEquals(View.GONE, emptyPage.visibility)

        val search = view.requireViewById<SearchView>(R.id.search_names)
        // This query matches no loaded name, so the empty page must appear; clearing the query
        // must hide it again.
        search.setQuery("Жанна", false)
        await { emptyPage.visibility == View.VISIBLE }
        search.setQuery("", false)
        await { emptyPage.visibility == View.GONE }

        // The first name is the first child of the section container in row 1, and its text is
        // checked before the tap.
        val anna = names.row(1).requireViewById<ViewGroup>(R.id.section_container).getChildAt(0) as TextView
        assertEquals("Анна", anna.text.toString())
        anna.tap()
        assertEquals("birthday-by-name/anna", awaitScreen<CategoryPostcardListFragment>().fullSlug)
    }

    /** The names have loaded and the connection drops: a search still filters them. */
    @Test
    fun searchFiltersTheLoadedNamesOffline() {
        launch()
        activity.goToNamesCategories(Category("", "birthday-by-name"))
        val view = awaitScreen<NameFragment>().requireView()
        val names = view.requireViewById<RecyclerView>(R.id.name_day_recycler)
        // The returned row is not used; the call only makes sure the names have loaded before the
        // network goes.
        names.row(1, 4)
        // A null active network plus the CONNECTIVITY_ACTION broadcast is how the app's receivers
        // are told that the device went offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        view.requireViewById<SearchView>(R.id.search_names).setQuery("Ан", false)
        // Filtering may land on a later main-looper pass, so this retries until every child of the
        // first section starts with the query.
        await {
            val section = names.row(1).requireViewById<ViewGroup>(R.id.section_container)
            (0 until section.childCount).all { (section.getChildAt(it) as TextView).text.startsWith("Ан") }
        }
    }
}
