package ru.alnenor.pozdravleniya.app.screens.main

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest

class NavBadgesTest : ServedConfigScreenTest() {

    /** The config's count of today's holidays and of new sticker packs show as badges on their tabs. */
    @Test
    fun holidaysAndStickersTabsShowTheConfigsCounts() {
        serveConfig {
            addProperty("todayHolidays", 3)
            getAsJsonObject("stickerBadge").addProperty("newStickersNr", 2)
        }
        launch()
        fun badge(tab: Int) = activity.bottomNav.navView.findViewById<View>(tab)?.findViewById<TextView>(R.id.badge_text_view)
        await { badge(R.id.navigation_holidays) != null && badge(R.id.navigation_stickers) != null }
        assertEquals("3", badge(R.id.navigation_holidays)!!.text.toString())
        assertEquals("2", badge(R.id.navigation_stickers)!!.text.toString())
    }
}
