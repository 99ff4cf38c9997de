/*
 * Stores per-id share values in the "share" preference group through PreferenceUtil: a count under
 * the key "count-" plus the id, and a timestamp under "date-" plus the id. Each getter reads the
 * same key its matching setter writes.
 */
package ru.alnenor.pozdravleniya.app.screens.sharePermission.utils;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.util.PreferenceUtil;

public class SharePreferenceUtil {

    //number of share
    public static Integer getNrOfShares(Context context, String id) {
        return PreferenceUtil.getInt(context, "share", "count-" + id, false);
    }

    public static void setNrOfShares(Context context, String id, int nr) {
        PreferenceUtil.setInt(context, nr, "share", "count-" + id);
    }

    //date since share
    public static long getShareDate(Context context, String id) {
        return PreferenceUtil.getDate(context, "share", "date-" + id);
    }

    public static void setShareDate(Context context, String id, long time) {
        PreferenceUtil.setDate(context, time, "share", "date-" + id);
    }

}
