/*
 * Constants for share bookkeeping: a preferences section name, per-friend key prefixes and a
 * mutable click flag.
 */
package ru.alnenor.pozdravleniya.app.screens.share.utils;

public class ShareConsts {
    public static final String SHARE_FIELD = "share";
    public static final String COUNT_FIELD = "count-";
    public static final String DATE_FIELD = "date-";

    /**
     * A mutable static, not a constant.
     */
    public static boolean ITEM_IS_CLICKED = false;
    public static final int RESOLVE_INFO_NUMBER = 0;
    public static final String SMS_PACK = "vnd.android-dir/mms-sms";
}
