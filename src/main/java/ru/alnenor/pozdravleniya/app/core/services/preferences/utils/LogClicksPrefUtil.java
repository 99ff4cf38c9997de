/*
 * Stores a click count and a click date for each click key in the "countClicks" preference file,
 * under the entries "count-" and "date-" followed by the key.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.utils;

import android.content.Context;

public class LogClicksPrefUtil {
    private LogClicksPrefUtil() {
    }

    public static Integer getNrOfClicks(Context mContext, String clicksKeyId) {
        // An absent count reads as 0, not -10.
        return PreferenceUtil.getInt(mContext, "countClicks", "count-" + clicksKeyId, false);
    }

    public static void setNrOfClicks(Context mContext, String clicksKeyId, int nrOfClicks) {
        PreferenceUtil.setInt(mContext, nrOfClicks, "countClicks", "count-" + clicksKeyId);
    }


    public static long getClickDate(Context mContext, String clicksKeyId) {
        // An absent date reads as 0, not the current time.
        return PreferenceUtil.getDate(mContext, "countClicks", "date-" + clicksKeyId, false);
    }

    public static void setClickDate(Context mContext, String clicksKeyId, long date) {
        PreferenceUtil.setDate(mContext, date, "countClicks", "date-" + clicksKeyId);
    }

}
