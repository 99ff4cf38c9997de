/*
 * Sends AppMetrica events for the notification permission state and for menu clicks. The
 * permission event goes out only when the state differs from the one last stored in the
 * "pref_notification" preferences. The new state is stored after it is reported, so repeated calls
 * with an unchanged state report nothing.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.yandex.metrica.YandexMetrica;

public class YandexUtil {
    private static final String PREF_NOTIFICATION_FILE_NAME = "pref_notification";
    private static final String STATE_OF_NOTIFICATION = "state_of_notification";

    public static void logNotificationPermission(Context activity) {
        if (activity != null) {
            String state;
            NotificationManagerCompat manager = NotificationManagerCompat.from(activity);
            boolean enabled = manager.areNotificationsEnabled();

            if (enabled) {
                state = "notificationEnable";
            } else {
                state = "notificationDisabled";
            }

            String active = PreferenceUtil.getString(activity, PREF_NOTIFICATION_FILE_NAME, STATE_OF_NOTIFICATION);

            // Example: the stored value is "notificationEnable" and the user turns notifications
            // off. "notificationDisabled" is reported and stored, and the next call finds a match
            // and sends nothing. An empty stored value, as on first use, always reports.
            if (active.equals("") || !active.equals(state)) {
                YandexMetrica.reportEvent(state);
                PreferenceUtil.setString(activity, state, PREF_NOTIFICATION_FILE_NAME, STATE_OF_NOTIFICATION);
            }
        }
    }

    public static void logMenuClicks(String name, String where) {
        // A null name or location sends no event. Otherwise the event name is the location
        // followed by the name after slash replacement with "-".
        if (name != null && where != null) {
            YandexMetrica.reportEvent(where + StringUtil.replaceSlash(name, "-"));
        }
    }
}
