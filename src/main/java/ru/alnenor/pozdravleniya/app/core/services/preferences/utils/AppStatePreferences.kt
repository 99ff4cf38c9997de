/*
 * Stores two app-wide flags, the background state and the interstitial-on-resume request. Both go
 * through `PreferenceUtil` under the `APP_PREF_KEY` file key, so any component with a `Context`
 * sees the same values. The methods are `@JvmStatic`, so Java callers can invoke them without
 * going through `INSTANCE`.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.utils

import android.content.Context

object AppStatePreferences {
    private const val APP_IN_BACKGROUND_KEY = "app_in_background"
    private const val SHOULD_SHOW_INTERSTITIAL_ON_RESUME_KEY = "should_show_interstitial_on_resume"

    @JvmStatic
    fun isInBackground(context: Context?): Boolean {
        return PreferenceUtil.getBoolean(
            context,
            PrefFile.APP_PREF_KEY.key,
            APP_IN_BACKGROUND_KEY
        )
    }

    @JvmStatic
    fun setInBackground(context: Context?, inBackground: Boolean) {
        PreferenceUtil.setBoolean(
            context,
            inBackground,
            PrefFile.APP_PREF_KEY.key,
            APP_IN_BACKGROUND_KEY
        )
    }

    @JvmStatic
    fun setShouldShowInterstitialOnResume(context: Context?, shouldShow: Boolean) {
        PreferenceUtil.setBoolean(
            context,
            shouldShow,
            PrefFile.APP_PREF_KEY.key,
            SHOULD_SHOW_INTERSTITIAL_ON_RESUME_KEY
        )
    }
}
