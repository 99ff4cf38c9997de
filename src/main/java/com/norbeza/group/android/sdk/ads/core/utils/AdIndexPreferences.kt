/*
 * Persists one integer index per ad key in a private SharedPreferences file, storing each under
 * the key prefixed with ad_index_, so the value survives process restarts.
 */
package com.norbeza.group.android.sdk.ads.core.utils

import android.content.Context
import android.content.SharedPreferences

object AdIndexPreferences {

    private const val PREFS_NAME = "ook_ad_index_prefs"
    private const val KEY_PREFIX = "ad_index_"

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A key that was never saved reads as 0; for keys a and b with only a saved as 3, the result
     * is {a=3, b=0}.
     */
    fun initializeCurrentIndex(context: Context, keys: Set<String>): Map<String, Int> {
        val result = mutableMapOf<String, Int>()
        val prefs = getPreferences(context)

        keys.forEach { key ->
            val value = prefs.getInt(KEY_PREFIX + key, 0)
            result[key] = value
        }

        return result
    }

    /**
     * apply writes to disk asynchronously, but the in-memory preferences are updated at once, so
     * an immediate getCurrentIndex already sees the new value.
     */
    fun saveCurrentIndex(context: Context, key: String, index: Int) {
        getPreferences(context)
            .edit()
            .putInt(KEY_PREFIX + key, index)
            .apply()
    }

    fun getCurrentIndex(context: Context, key: String): Int {
        return getPreferences(context)
            .getInt(KEY_PREFIX + key, 0)
    }

    /**
     * clear wipes every entry in this preferences file, not only the keys that carry the prefix.
     */
    fun clearAllIndexes(context: Context) {
        getPreferences(context)
            .edit()
            .clear()
            .apply()
    }
}
