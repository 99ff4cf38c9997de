/*
 * Keeps one process-wide static flag saying whether the share screen should reopen on resume; it
 * starts false.
 */
package ru.alnenor.pozdravleniya.app.screens.share.utils;

public class ShareUtil {

    private static boolean needToOpenShareOnResume = false;

    public static boolean needToOpenShareOnResume() {
        return needToOpenShareOnResume;
    }

    public static void setNeedToOpenShareOnResume(boolean needToOpenShareOnResume) {
        ShareUtil.needToOpenShareOnResume = needToOpenShareOnResume;
    }
}
