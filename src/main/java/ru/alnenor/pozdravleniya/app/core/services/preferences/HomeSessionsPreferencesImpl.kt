/*
 * Keeps two session counters in preferences, one for hours 0–11 and one for hours 12–23. Each
 * counter has its own stored last-increment date, so each half of the day can increment once per
 * calendar date. `incrementIndexOncePerDay` compares today's yyyyMMdd string with the stored date
 * for the current half, then bumps that half's counter and records the date. `sessions` reads
 * whichever counter matches the current hour.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil

private const val INDEX_DAY_KEY = "indexDayKey"

private const val INDEX_NIGHT_KEY = "indexNightKey"

private const val LAST_INCREMENT_DAY_KEY = "lastIncrementDayKey"

private const val LAST_INCREMENT_NIGHT_KEY = "lastIncrementNightKey"

class HomeSessionsPreferencesImpl(private val context: Context) : HomeSessionsPreferences {

    override val sessions: Int
        get() {
            // The value changes at noon, because from 12:00 the night counter is read instead of
            // the day counter.
            val indexKey = if (isMorning()) INDEX_DAY_KEY else INDEX_NIGHT_KEY
            return getIndex(indexKey)
        }

    override fun incrementIndexOncePerDay() {
        // The yyyyMMdd string is compared by equality only. A new calendar date in the device's
        // time zone always differs from the stored one.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = sdf.format(Date())
        val todayKey = if (isMorning()) LAST_INCREMENT_DAY_KEY else LAST_INCREMENT_NIGHT_KEY
        val lastIncrementDate = getLastIncrementDay(todayKey)

        // Example: the day counter stands at 4 with stored date 20240101. At 09:00 the next day
        // the counter becomes 5 and the new date is stored. A second call that morning finds equal
        // strings and does nothing.
        if (lastIncrementDate != currentDate) {
            val indexKey = if (isMorning()) INDEX_DAY_KEY else INDEX_NIGHT_KEY
            incrementIndex(indexKey)
            // The date is written after the counter. If it were never written, every call would
            // increment again.
            setLastIncrementDay(todayKey, currentDate)
        }
    }

    private fun isMorning(): Boolean {
        val cal = Calendar.getInstance()
        // Hours 0–11 count as morning and 12–23 as night.
        return cal[Calendar.HOUR_OF_DAY] in 0..11
    }

    private fun getLastIncrementDay(key: String): String {
        return PreferenceUtil.getString(context, PrefFile.HOME_SESSION_PREF_KEY.key, key)
    }

    private fun getIndex(key: String): Int {
        return PreferenceUtil.getInt(context, PrefFile.HOME_SESSION_PREF_KEY.key, key, false)
    }

    private fun setLastIncrementDay(key: String, currentDate: String) {
        PreferenceUtil.setString(context, currentDate, PrefFile.HOME_SESSION_PREF_KEY.key, key)
    }

    private fun incrementIndex(key: String) {
        // The read-then-write is not atomic, so two concurrent increments can both read the same
        // value.
        val index = getIndex(key)
        PreferenceUtil.setInt(context, index + 1, PrefFile.HOME_SESSION_PREF_KEY.key, key)
    }
}
