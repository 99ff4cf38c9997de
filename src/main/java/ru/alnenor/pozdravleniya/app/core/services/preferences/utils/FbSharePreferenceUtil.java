/*
 * Keeps a share count for each postcard in app preferences, seeding it with a random number on
 * first read, and formats counts for display.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.utils;

import android.content.Context;

import java.util.Random;

public class FbSharePreferenceUtil {

    private static final String FB_SHARE_COUNTER_PREFIX = "fb_share_counter_";
    private static final int MIN_COUNTER = 1400;
    private static final int MAX_COUNTER = 10000;

    private FbSharePreferenceUtil() {}

    /**
     * Values of 1000 and up become thousands with one decimal in the default locale, e.g. 2300
     * gives 2.3K; smaller values print as they are.
     */
    public static String formatCounter(int value) {
        if (value >= 1000) {
            return String.format("%.1fK", value / 1000.0);
        }
        return String.valueOf(value);
    }

    public static int getShareCounter(Context context, String postcardId) {
        int counter = PreferenceUtil.getInt(context, PrefFile.APP_PREF_KEY.getKey(), FB_SHARE_COUNTER_PREFIX + postcardId, false);
        // Zero counts as unset, so a stored count of 0 is also replaced with a random one.
        if (counter == 0) {
            // No stored count yet: start from a random value in [MIN_COUNTER, MAX_COUNTER] and persist it
            counter = new Random().nextInt(MAX_COUNTER - MIN_COUNTER + 1) + MIN_COUNTER;
            setShareCounter(context, postcardId, counter);
        }
        return counter;
    }

    public static void setShareCounter(Context context, String postcardId, int value) {
        PreferenceUtil.setInt(context, value, PrefFile.APP_PREF_KEY.getKey(), FB_SHARE_COUNTER_PREFIX + postcardId);
    }

}
