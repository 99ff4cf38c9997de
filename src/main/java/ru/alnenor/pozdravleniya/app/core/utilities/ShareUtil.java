/*
 * Holds one process-wide static flag recording whether the share action should open on the next
 * resume. Callers set it and later read it, and clear() resets it to false.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

public class ShareUtil {
    private static boolean needToOpenShareOnResume = false;

    private ShareUtil() {
    }

    public static void clear() {
        needToOpenShareOnResume = false;
    }

    public static boolean needToOpenShareOnResume() {
        return needToOpenShareOnResume;
    }

    public static void setNeedToOpenShareOnResume(boolean val) {
        needToOpenShareOnResume = val;
    }
}
