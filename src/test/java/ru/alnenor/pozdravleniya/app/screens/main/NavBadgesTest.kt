/*
 * Covers two things on the main activity. Badges on the holidays and stickers tabs must show
 * counts taken from the served config. Logs pending when the app stops must leave the database,
 * while a log saved during that send must stay. The second test reads the log service's private
 * logs list by reflection and queries the app's SQLite database directly, read-only.
 */
package ru.alnenor.pozdravleniya.app.screens.main

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogServiceImpl
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLog
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest

class NavBadgesTest : ServedConfigScreenTest() {

    /** The config's count of today's holidays and of new sticker packs show as badges on their tabs. */
    @Test
    fun holidaysAndStickersTabsShowTheConfigsCounts() {
        serveConfig {
            // These counts go at the top of the config data and into its stickerBadge object,
            // unlike the remote-config values that config() sets.
            addProperty("todayHolidays", 3)
            getAsJsonObject("stickerBadge").addProperty("newStickersNr", 2)
        }
        launch()
        fun badge(tab: Int) = activity.bottomNav.navView.findViewById<View>(tab)?.findViewById<TextView>(R.id.badge_text_view)
        // The badge views appear on the tabs only after the config loads, so both are awaited
        // before their text is read.
        await { badge(R.id.navigation_holidays) != null && badge(R.id.navigation_stickers) != null }
        assertEquals("3", badge(R.id.navigation_holidays)!!.text.toString())
        assertEquals("2", badge(R.id.navigation_stickers)!!.text.toString())
    }

    /** The app's stop sends the stored logs; one saved while they are on their way stays for the next batch. */
    @Test
    fun aLogSavedWhileTheStopsBatchIsSentStaysStored() {
        launch()
        val log = app.provideCoreComponent().activityLogService()
        // The service's in-memory logs list is reached by reflection, since it is a private field.
        val cached = ActivityLogServiceImpl::class.java.getDeclaredField("logs").apply { isAccessible = true }
        fun stored() = SQLiteDatabase.openDatabase(app.getDatabasePath("wishok_db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT id, log_name FROM ActivityLog", null).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) to c.getString(1) else null }.toList() }
        }
        log.logToOOKGroup("sent", null, null, null, null, null)
        // Waits until the in-memory logs hold the sent entry. Their ids are the batch that the
        // stop must send.
        await { (cached.get(log) as List<*>?)?.any { (it as ActivityLog).logName == "sent" } == true }
        val sent = (cached.get(log) as List<*>).map { (it as ActivityLog).id }
        // Pausing and stopping the activity starts the send, and the late log is saved right
        // after, while that batch is still on its way.
        run.controller.pause().stop()
        log.logToOOKGroup("late", null, null, null, null, null)
        // The batch's ids leave the table once it is sent, but the late log must stay for the next
        // batch.
        await { stored().none { it.first in sent } }
        assertTrue(stored().any { it.second == "late" })
    }
}
