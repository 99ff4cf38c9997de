/*
 * Opens author 1's page and checks three things: the first row is a header with the author's name,
 * the list holds 12 rows, and the image of a postcard row opens the detail page.
 */
package ru.alnenor.pozdravleniya.app.screens.author

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView

class AuthorFragmentTest : MainActivityScreenTest() {

    /** An author's page: header with the author and count, then their postcards; one opens its detail. */
    @Test
    fun authorPageShowsTheAuthorAndTheirPostcards() {
        launch()
        activity.goToAuthor("1")
        val list = awaitScreen<AuthorFragment>().requireView().requireViewById<OOKRecyclerView>(R.id.rec_author).recyclerView

        // Row 0 is the header and the other 11 rows are postcards, so row 1 is the first postcard.
        val header = list.row(0, 12)
        assertEquals("Анна Светлова", header.requireViewById<TextView>(R.id.author_name).text.toString())
        assertEquals(12, list.adapter!!.itemCount)
        list.row(1).requireViewById<View>(R.id.postcard_image).tap()
        awaitScreen<PostcardDetailsFragment>()
    }
}
