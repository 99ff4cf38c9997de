/*
 * Persists the date on which the holiday badge was last hidden, through PreferenceUtil in the
 * holidayV2 preference file.
 */
package ru.alnenor.pozdravleniya.app.services.holidaybadge.utils;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.util.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class BadgeNotificationPreferences {
    private static final String HOLIDAY_PREF_NAME = "holidayV2";
    private static final String HOLIDAY_PREF_KEY = "holidayPrefKeyV2";

    public static long getDatePreference(Context context) {
        return PreferenceUtil.getDate(context, HOLIDAY_PREF_NAME, getHolidayPrefKey());
    }

    private static String getHolidayPrefKey() {
        // Appending the app language keeps one stored date per language, so hiding the badge under
        // one language leaves it for another.
        return HOLIDAY_PREF_KEY + "_" + TranslatesUtil.getAppLang();
    }

    public static void setDatePreference(Context context, long date) {
        PreferenceUtil.setDate(context, date, HOLIDAY_PREF_NAME, getHolidayPrefKey());
    }
}
