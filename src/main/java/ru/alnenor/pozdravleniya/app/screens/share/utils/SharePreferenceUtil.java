/*
 * Stores a per-friend share count and last share date through PreferenceUtil, all in the "share"
 * section, with keys formed by prefixing the friend name, so friend "x" uses "count-x" and
 * "date-x".
 */
package ru.alnenor.pozdravleniya.app.screens.share.utils;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.util.PreferenceUtil;

public class SharePreferenceUtil {

    public static Integer getNrOfShares(Context context, String friendName) {
        return PreferenceUtil.getInt(context, ShareConsts.SHARE_FIELD, ShareConsts.COUNT_FIELD + friendName, false);
    }

    /**
     * Overwrites the stored count with the given number.
     */
    public static void setNrOfShares(Context context, String friendName, int number) {
        PreferenceUtil.setInt(context, number, ShareConsts.SHARE_FIELD, ShareConsts.COUNT_FIELD + friendName);
    }

    /**
     * Returns the date as a long, the same form setShareDate takes.
     */
    public static long getShareDate(Context context, String friendName) {
        return PreferenceUtil.getDate(context, ShareConsts.SHARE_FIELD, ShareConsts.DATE_FIELD + friendName);
    }

    public static void setShareDate(Context context, String friendName, long date) {
        PreferenceUtil.setDate(context, date, ShareConsts.SHARE_FIELD,  ShareConsts.DATE_FIELD + friendName);
    }
}
