/*
 * Keeps the three consent flags as booleans through PreferenceUtil in the "cardapp" store, one key
 * per flag.
 */
package ru.alnenor.pozdravleniya.app.services.preferences

import android.content.Context

import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil

/**
 * Each key names one flag; renaming a key leaves values already saved under the old key unread.
 */
private const val DISPLAY_KEY = "cmp_display_key"
private const val CLOSE_KEY = "cmp_close_key"
private const val CMP_READY_KEY = "cmp_ready_key"

class CmpPreferencesImpl(val context: Context) : CmpPreferences {


    /**
     * Every setter here writes only true, so this class has no way to clear a flag once it is set.
     */
    override fun setCmpDialogDisplay() {
        PreferenceUtil.setBoolean(context,true, "cardapp", DISPLAY_KEY)
    }

    override fun wasCmpDialogDisplayed(): Boolean {
        return PreferenceUtil.getBoolean(context,"cardapp", DISPLAY_KEY)
    }

    override fun setCmpDialogClosed() {
        PreferenceUtil.setBoolean(context,true, "cardapp", CLOSE_KEY)
    }

    override fun wasCmpDialogClosed(): Boolean {
        return PreferenceUtil.getBoolean(context,"cardapp", CLOSE_KEY)
    }

    override fun setCmpPrefReady() {
        PreferenceUtil.setBoolean(context,true, "cardapp", CMP_READY_KEY)
    }

    override fun isCmpPrefReady(): Boolean {
        return PreferenceUtil.getBoolean(context,"cardapp", CMP_READY_KEY)
    }
}
