/*
 * Stores and checks the time of the last forced popup in its own preference file.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.util;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

/**
 * When the forced popup was last shown; it shows again once a day has passed.
 */
public final class ForcedPreferences {

    private static final String LAST_FORCED_SHOWED_KEY = "last_forced_showed";
    /**
     * 24 hours in milliseconds, which is 86,400,000.
     */
    private static final long SHOW_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L;

    private ForcedPreferences() {
    }

    public static boolean needToOpenPopup(Context context) {
        long lastShowed = PreferenceUtil.getDate(context, PrefFile.FORCED_PREF_KEY.getKey(), LAST_FORCED_SHOWED_KEY, false);
        // Returns true at or past the interval; for example, a popup shown at 09:00 yesterday may
        // open again from 09:00 today.
        return System.currentTimeMillis() - lastShowed >= SHOW_INTERVAL_MILLIS;
    }

    public static void setLastForcedShowed(Context context) {
        PreferenceUtil.setDate(context, System.currentTimeMillis(), PrefFile.FORCED_PREF_KEY.getKey(), LAST_FORCED_SHOWED_KEY);
    }
}
