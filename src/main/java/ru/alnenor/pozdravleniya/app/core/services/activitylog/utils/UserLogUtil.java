/*
 * Process-wide static state for user-navigation logging. It remembers the previous page type and
 * id, the last visible list position and a first position, with every key built from page, id and
 * the current app language. setPrevPage and setPrevPageId should run before the scroll-position
 * methods, because those build their key from these two fields, and an unset field appears as
 * "null" in the key.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

/**
 * Class with helper functions for user log
 */

public class UserLogUtil {

    private static final Map<String, Integer> lastVisibleItemBeforeScroll = new HashMap<>();
    private static final Map<String, Integer> firstPosition = new TreeMap<>();
    private static String lastActionParentId = null;
    private static String lastActionType = null;

    private UserLogUtil() {
        // empty constructor
    }

    public static void clearFirstPositionPostcardDetail() {
        // This removes only the entry under the key getUserLogsKey("postcard", "postcard") would
        // build for the current language.
        firstPosition.remove("postcard_postcard" + "_" + TranslatesUtil.getAppLang());
    }

    public static Integer getFirstPosition(final String prevPage, final String prevPageId) {
        String key = getUserLogsKey(prevPage, prevPageId);

        return firstPosition.containsKey(key) ? firstPosition.get(key) : -1;
    }

    public static Integer getLastVisibleItemBeforeScroll() {
        String key = getLastVisibleItemBeforeScrollKey();

        return lastVisibleItemBeforeScroll.containsKey(key) ? lastVisibleItemBeforeScroll.get(key) : -1;
    }

    public static String getLastVisibleItemBeforeScrollKey() {
        return lastActionType + "_" + lastActionParentId + "_" + TranslatesUtil.getAppLang();
    }

    public static String getPrevAction(final int currPosition) {

        // For example, with prev page "category" and a stored position of 5, position 7 returns
        // "categoryScroll" and 5 returns "category". When nothing is stored (-1), any position of
        // 0 or more counts as a scroll.
        return currPosition > getLastVisibleItemBeforeScroll() ? lastActionType + "Scroll" : lastActionType;
    }

    public static String getPrevPage() {

        return lastActionType != null ? lastActionType : "";
    }

    public static String getUserLogsKey(final String prevPage, final String prevPageId) {

        return prevPage + "_" + prevPageId + "_" + TranslatesUtil.getAppLang();
    }

    public static void setFirstPosition(final String prevPage, final String prevPageId, final int val) {
        String key = getUserLogsKey(prevPage, prevPageId);

        firstPosition.put(key, val);
    }

    public static void setLastVisibleItemBeforeScroll(final int currPosition) {
        String key = getLastVisibleItemBeforeScrollKey();

        lastVisibleItemBeforeScroll.put(key, currPosition);
    }

    public static void setPrevPage(final String val) {

        lastActionType = val;
    }

    public static void setPrevPageId(final String val) {

        lastActionParentId = val;
    }
}
