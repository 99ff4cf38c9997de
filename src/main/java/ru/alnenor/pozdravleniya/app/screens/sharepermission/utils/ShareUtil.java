/*
 * Keeps one static flag, set and read through two accessors, marking whether sharing should open
 * on resume.
 */
package ru.alnenor.pozdravleniya.app.screens.sharePermission.utils;

public class ShareUtil {
    private static boolean needToOpenShareOnResume;

    public static boolean needToOpenShareOnResume() {
        return needToOpenShareOnResume;
    }

    public static void setNeedToOpenShareOnResume(boolean openShare) {
        needToOpenShareOnResume = openShare;
    }
}
