/*
 * Stores and reads those values through PreferenceUtil, always in the preference file named by
 * PrefFile.APP_PREF_KEY, each under its own key. The three flag setters only ever write true and
 * nothing here writes false, so once a flag is raised it stays set. Per-app entries use keys built
 * from the app id: "date-<id>" for the last share time and "count-<id>" for the share count. Both
 * counters rise by reading the current value and writing it back plus one.
 */
package com.norbeza.group.android.reels.services.preferences

import android.content.Context

import java.util.Calendar

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil

class PreferenceServiceImpl constructor(
    private val context: Context
) : PreferenceService {
    override fun setVideoSwipedUp() {
        PreferenceUtil.setBoolean(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            value = true,
            prefKey = STATE_SWIPE_UP
        )
    }

    override fun wasVideoSwipedUp(): Boolean {
        return PreferenceUtil.getBoolean(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            prefKey = STATE_SWIPE_UP
        )
    }

    override fun setVideoSwipedLeft() {
        PreferenceUtil.setBoolean(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            value = true,
            prefKey = STATE_SWIPE_LEFT
        )
    }

    override fun wasVideoSwipedLeft(): Boolean {
        return PreferenceUtil.getBoolean(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            prefKey = STATE_SWIPE_LEFT
        )
    }

    override fun setInterShownThisSession() {
        PreferenceUtil.setBoolean(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            value = true,
            prefKey = STATE_INTER_SHOWN
        )
    }

    override fun wasInterShownThisSession(): Boolean {
        return PreferenceUtil.getBoolean(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            prefKey = STATE_INTER_SHOWN
        )
    }

    /**
     * Stores the current moment in epoch milliseconds, since Calendar.time gives a Date and
     * Date.time gives its millisecond value.
     */
    override fun setProviderShareDate(appId: String) {
        PreferenceUtil.setDate(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            date = Calendar.getInstance().time.time,
            prefKey = "date-$appId"
        )
    }

    /**
     * A null appId still forms a key, because Kotlin string templates render null as "null", which
     * gives "date-null".
     */
    override fun getProviderShareData(appId: String?): Long {
        return PreferenceUtil.getDate(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            prefKey = "date-$appId"
        )
    }

    /**
     * Reads the count through getCountOfProviderShare and writes it back one higher under the same
     * "count-<id>" key, so a stored 2 becomes 3.
     */
    override fun iterateProviderShareCount(appId: String) {
        PreferenceUtil.setInt(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            value = getCountOfProviderShare(appId) + 1,
            prefKey = "count-$appId"
        )
    }

    override fun getCountOfProviderShare(appId: String?): Int {
        return PreferenceUtil.getInt(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            prefKey = "count-$appId",
            false
        )
    }

    /**
     * Each call adds one to the stored count, so 4 becomes 5.
     */
    override fun incrementVerticalVideoSessions() {
        val count = getVerticalVideoSessions()
        PreferenceUtil.setInt(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            value = count + 1,
            prefKey = VERTICAL_VIDEO_SESSIONS
        )
    }

    override fun getVerticalVideoSessions(): Int {
        return PreferenceUtil.getInt(
            ctx = context,
            key = PrefFile.APP_PREF_KEY.key,
            prefKey = VERTICAL_VIDEO_SESSIONS,
            false
        )
    }

    /**
     * Fixed preference keys for the flags and the session counter; changing one leaves values
     * saved under the old key unread.
     */
    companion object {
        private const val STATE_SWIPE_UP = "was_video_swiped_up"
        private const val STATE_SWIPE_LEFT = "was_video_swiped_left"
        private const val STATE_INTER_SHOWN = "was_inter_shown_on_first_swipe"
        private const val VERTICAL_VIDEO_SESSIONS = "vertical_video_session"
    }
}
