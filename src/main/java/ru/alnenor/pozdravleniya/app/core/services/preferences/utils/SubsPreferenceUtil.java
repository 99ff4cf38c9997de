package ru.alnenor.pozdravleniya.app.core.services.preferences.utils;

import android.content.Context;
import android.net.Uri;

/**
 * The one premium flag of the app. It is set only from what billing answers: directly from a
 * billing result, or from the last billing result stored here when no check is due. Everything
 * else only reads isSubscribed().
 */
public class SubsPreferenceUtil {

    private static final String SUBS_KEY = "subsStatusKey";
    private static final String SUBSCRIBED_KEY = "subscribedKey";
    private static final String SUBS_CHECK_DATE_KEY = "subsCheckDateKey";
    private static final String PREV_VIEW_KEY = "prevViewKey";
    private static final long CHECK_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L;

    private static boolean subscribed = false;

    private SubsPreferenceUtil() {
    }

    public static boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Takes the answer of billing and keeps it for the next start.
     */
    public static void setSubscriptionFromBillingRes(Context context, Boolean isSubscribed) {
        subscribed = isSubscribed != null && isSubscribed;
        PreferenceUtil.setBoolean(context, subscribed, PrefFile.SUBS_PREF_KEY.getKey(), SUBSCRIBED_KEY);
    }

    /**
     * Restores the last answer that billing gave; false when billing never answered.
     */
    public static void setSubscriptionFromCache(Context context) {
        subscribed = PreferenceUtil.getBoolean(context, PrefFile.SUBS_PREF_KEY.getKey(), SUBSCRIBED_KEY);
    }

    public static void setSubsCheckDate(Context context) {
        PreferenceUtil.setDate(context, System.currentTimeMillis(), PrefFile.SUBS_PREF_KEY.getKey(), SUBS_CHECK_DATE_KEY);
    }

    /**
     * True when billing was never asked, or was asked more than a day ago.
     */
    public static boolean needToCheckSubscription(Context context) {
        long lastCheck = PreferenceUtil.getDate(context, PrefFile.SUBS_PREF_KEY.getKey(), SUBS_CHECK_DATE_KEY, false);
        return System.currentTimeMillis() - lastCheck >= CHECK_INTERVAL_MILLIS;
    }

    /**
     * Reads PreferenceUtil.DEFAULT_INT_VALUE (-10) while no payment status is pending.
     */
    public static int getSubsPaymentStatus(Context context) {
        return PreferenceUtil.getInt(context, PrefFile.SUBS_PREF_KEY.getKey(), SUBS_KEY, true);
    }

    public static void setSubsPaymentStatus(Context context, int value) {
        PreferenceUtil.setInt(context, value, PrefFile.SUBS_PREF_KEY.getKey(), SUBS_KEY);
    }

    /**
     * The link of the view to reopen after a restart; an empty Uri when none is saved.
     */
    public static Uri getPrevView(Context context) {
        return Uri.parse(PreferenceUtil.getString(context, PrefFile.SUBS_PREF_KEY.getKey(), PREV_VIEW_KEY));
    }

    public static void resetPrevView(Context context) {
        PreferenceUtil.setString(context, "", PrefFile.SUBS_PREF_KEY.getKey(), PREV_VIEW_KEY);
    }
}
