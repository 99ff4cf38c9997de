package ru.alnenor.pozdravleniya.app.core.services.preferences.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

/**
 * Static access to SharedPreferences. In every method [key] is the preference file name and
 * [prefKey] the entry inside it.
 */
object PreferenceUtil {
    const val DEFAULT_INT_VALUE = -10

    @JvmStatic
    fun getPreferences(ctx: Context, key: String): SharedPreferences =
        ctx.getSharedPreferences(key, Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferencesEditor(ctx: Context, key: String): SharedPreferences.Editor =
        getPreferences(ctx, key).edit()

    /**
     * Lazy start: a stored 0 means unset. In that case the deadline is written now using
     * daysBuffer and then read back, so the first call begins the waiting period instead of
     * counting as overdue.
     */
    @JvmStatic
    fun getOpenPopupDate(ctx: Context?, daysBuffer: Int, key: String, prefKey: String): Long {
        if (ctx == null) return 0
        if (getPreferences(ctx, key).getLong(prefKey, 0) == 0L) {
            setOpenPopupDate(ctx, daysBuffer, key, prefKey)
        }
        return getPreferences(ctx, key).getLong(prefKey, 0)
    }

    /**
     * Stores now plus [daysBuffer] whole days (negative goes back in time).
     */
    @JvmStatic
    fun setOpenPopupDate(ctx: Context?, daysBuffer: Int, key: String, prefKey: String) {
        if (ctx == null) return
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, daysBuffer)
        getPreferencesEditor(ctx, key).putLong(prefKey, calendar.time.time).apply()
    }

    /**
     * True once the current time reaches the stored deadline. On the very first call the
     * deadline has just been set from daysBuffer, so the result depends on that buffer.
     */
    @JvmStatic
    fun isOverDate(ctx: Context?, daysBuffer: Int, key: String, prefKey: String): Boolean =
        Calendar.getInstance().time.time >= getOpenPopupDate(ctx, daysBuffer, key, prefKey)

    /**
     * Both a null context and a missing entry give "".
     */
    @JvmStatic
    fun getString(ctx: Context?, key: String, prefKey: String): String =
        if (ctx == null) "" else getPreferences(ctx, key).getString(prefKey, "") ?: ""

    @JvmStatic
    fun setString(ctx: Context?, value: String?, key: String, prefKey: String) {
        if (ctx != null) getPreferencesEditor(ctx, key).putString(prefKey, value).commit()
    }

    @JvmStatic
    fun getBoolean(ctx: Context?, key: String, prefKey: String): Boolean =
        ctx != null && getPreferences(ctx, key).getBoolean(prefKey, false)

    @JvmStatic
    fun setBoolean(ctx: Context?, value: Boolean, key: String, prefKey: String) {
        if (ctx != null) getPreferencesEditor(ctx, key).putBoolean(prefKey, value).commit()
    }

    /**
     * Writes synchronously, for values that must survive a process kill that follows at once.
     */
    @JvmStatic
    fun commitBoolean(ctx: Context?, value: Boolean, key: String, prefKey: String) {
        if (ctx != null) getPreferencesEditor(ctx, key).putBoolean(prefKey, value).commit()
    }

    /**
     * Passing true makes an absent value read as DEFAULT_INT_VALUE (-10), false as 0.
     */
    @JvmStatic
    fun getInt(ctx: Context?, key: String, prefKey: String, withDefault: Boolean): Int {
        val defaultVal = if (withDefault) DEFAULT_INT_VALUE else 0
        return if (ctx != null) getPreferences(ctx, key).getInt(prefKey, defaultVal) else defaultVal
    }

    @JvmStatic
    fun setInt(ctx: Context?, value: Int, key: String, prefKey: String) {
        if (ctx != null) getPreferencesEditor(ctx, key).putInt(prefKey, value).apply()
    }

    @JvmStatic
    fun setLong(ctx: Context?, value: Long, key: String, prefKey: String) {
        if (ctx != null) getPreferencesEditor(ctx, key).putLong(prefKey, value).apply()
    }

    /**
     * An unset date reads as the current time (or 0 with withDefCurrentTime false); the fallback
     * is never stored.
     */
    @JvmStatic
    @JvmOverloads
    fun getDate(ctx: Context?, key: String, prefKey: String, withDefCurrentTime: Boolean = true): Long {
        val defaultVal = if (withDefCurrentTime) Calendar.getInstance().time.time else 0L
        return if (ctx != null) getPreferences(ctx, key).getLong(prefKey, defaultVal) else defaultVal
    }

    @JvmStatic
    fun setDate(ctx: Context?, date: Long, key: String, prefKey: String) {
        if (ctx != null) getPreferencesEditor(ctx, key).putLong(prefKey, date).apply()
    }
}
