/*
 * Works the holidays tab through its month strip of 5 entries, which starts on the whole year.
 * Choosing the third entry marks it selected and narrows the holiday list to 2 rows. A holiday row
 * then opens the postcard list of its slug.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment

class HolidaysFragmentTest : MainActivityScreenTest() {

    /** Holidays tab: the whole year, a chosen month's holidays, and a holiday's postcards. */
    @Test
    fun monthsStripFiltersTheHolidaysAndAHolidayOpensItsPostcards() {
        launch()
        openTab(R.id.navigation_holidays)
        val view = awaitScreen<HolidaysFragment>().requireView()
        val months = view.requireViewById<RecyclerView>(R.id.holidays_month_recycler)
        val holidays = view.requireViewById<RecyclerView>(R.id.holidays_recycler)

        months.row(0, 5)
        assertEquals(5, months.adapter!!.itemCount)
        // Row 1 is read as the first holiday both before and after filtering. Row 0 is therefore
        // not a holiday, and after filtering the 2 rows are that row and one holiday.
        assertEquals("Новый год", holidays.row(1).requireViewById<TextView>(R.id.holiday_title).text.toString())

        months.row(2).requireViewById<View>(R.id.calendar_title).tap()
        assertTrue(months.row(2).requireViewById<View>(R.id.calendar_title).isSelected)
        // The filtered items replace the adapter's contents only after the tap, so the count is
        // awaited.
        await { holidays.adapter!!.itemCount == 2 }
        assertEquals("День святого Валентина", holidays.row(1).requireViewById<TextView>(R.id.holiday_title).text.toString())

        holidays.row(1).requireViewById<View>(R.id.main_item).tap()
        assertEquals("holidays/valentines", awaitScreen<CategoryPostcardListFragment>().fullSlug)
    }
}
