/*
 * Holds shared constants for the share flow: an SMS MIME type, two field-name prefixes, a field
 * name, and one mutable static flag.
 */
package ru.alnenor.pozdravleniya.app.screens.sharePermission.utils;

public class ShareConsts {
    public static final String SMS_PACK = "vnd.android-dir/mms-sms";
    public static final int RESOLVE_INFO_NUMBER = 0;
    public static final String DATE_FIELD = "date-";
    public static final String COUNT_FIELD = "count-";
    public static final String COUNT_CLICKS_FIELD = "share";
    public static boolean ITEM_IS_CLICKED;
}
