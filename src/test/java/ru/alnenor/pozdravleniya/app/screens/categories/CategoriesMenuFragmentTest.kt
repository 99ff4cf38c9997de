/*
 * Exercises the categories tab's menu, opened through the bottom navigation. Without a device id
 * the menu holds 8 entries. Its birthday entry leads through the children list to the birthday/mom
 * postcards. With ANDROID_ID set, a ninth entry heads the menu and opens the favourites list,
 * whose slug is my_postcards. Each step waits for its screen before reading that screen's views.
 */
package ru.alnenor.pozdravleniya.app.screens.categories

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment

class CategoriesMenuFragmentTest : MainActivityScreenTest() {

    /** Categories tab: the backend menu; a category with children opens them, a child its postcards. */
    @Test
    fun bottomNavigationOpensTheMenuAndItsEntriesLeadOn() {
        launch()
        openTab(R.id.navigation_categories)
        val menu = awaitScreen<CategoriesMenuFragment>().requireView().requireViewById<RecyclerView>(R.id.categories_recycler)

        // The count check below runs only after this wait on the menu, so it sees the loaded
        // entries.
        menu.row(0, 8)
        assertEquals(8, menu.adapter!!.itemCount)
        val birthday = menu.row(0)
        assertEquals("Открытки с днём рождения", birthday.requireViewById<TextView>(R.id.category_title).text.toString().trim())
        birthday.requireViewById<View>(R.id.category_item).tap()

        val children = awaitScreen<SubcategoryListFragment>().requireView().requireViewById<RecyclerView>(R.id.categories_recycler)
        // The birthday category has two children, and the first of them is birthday/mom.
        children.row(0, 2).requireViewById<View>(R.id.category_item).tap()
        assertEquals("birthday/mom", awaitScreen<CategoryPostcardListFragment>().fullSlug)
    }

    /** With a device id (the favourites' user id) the menu starts with the favourites entry, which opens the favourites list. */
    @Test
    fun favouritesEntryOpensTheFavourites() {
        // Setting ANDROID_ID before launch gives the favourites a user id. With it, the menu grows
        // from 8 to 9 rows and its first row is the favourites entry.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device-id")
        launch()
        openTab(R.id.navigation_categories)
        val menu = awaitScreen<CategoriesMenuFragment>().requireView().requireViewById<RecyclerView>(R.id.categories_recycler)

        menu.row(0, 9).requireViewById<View>(R.id.category_item).tap()
        assertEquals("my_postcards", awaitScreen<CategoryPostcardListFragment>().fullSlug)
    }
}
