/*
 * Checks the anniversary screen in two states. Online, the backend's list is shown and a row's tap
 * opens the category list of its slug. Offline, the screen has to end on the no-network page.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment

class AnniversaryFragmentTest : MainActivityScreenTest() {

    /** The anniversaries from the backend; one opens its postcards. */
    @Test
    fun anniversariesOpenTheirPostcards() {
        launch()
        activity.goToAnniversaryCategories()
        val list = awaitScreen<AnniversaryFragment>().requireView().requireViewById<RecyclerView>(R.id.anniversary_recyler_view)

        // Row 1 of a three-row list is the sixty-year entry in the backend's data, and
        // anniversary/60 is the slug its tap must open.
        val sixty = list.row(1, 3)
        assertEquals("60 лет", sixty.requireViewById<TextView>(R.id.text_view_anniversary).text.toString())
        sixty.tap()
        assertEquals("anniversary/60", awaitScreen<CategoryPostcardListFragment>().fullSlug)
    }

    /** Anniversaries opened offline: the no-network page, not an endless loader. */
    @Test
    fun anniversariesOpenedOfflineShowTheNoNetworkPage() {
        launch()
        // Going offline after launch but before navigating makes only the anniversary screen's own
        // load fail.
        goOffline()
        activity.goToAnniversaryCategories()
        awaitScreen<AnniversaryFragment>()
        awaitNoNetworkPage()
    }
}
