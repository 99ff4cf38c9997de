/*
 * Keeps process-wide static state about the user's previous screen and scroll positions, so later
 * log events can record where the user came from and whether they scrolled. Scroll marks are keyed
 * by previous page type and parent id, so setPrevPage and setPrevPageId must run before the scroll
 * getters and setters for the keys to match.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import ru.alnenor.pozdravleniya.app.util.PageUtil;

public class UserLogUtil {
    private final static Map<String, Integer> lastVisibleItemBeforeScroll = new HashMap<>();
    private final static Map<String, Integer> firstPosition = new TreeMap<>();

    private static String lastActionType;
    private static String lastActionParentId;

    private UserLogUtil() {}

    public static Integer getLastVisibleItemBeforeScroll() {
        Integer lastVisible = lastVisibleItemBeforeScroll.get(lastActionType + "_" + lastActionParentId);
        return lastVisible != null ? lastVisible : -1;
    }

    public static void setLastVisibleItemBeforeScroll(int lastVisible) {
        // Stores one less than the given index. For example, passing 5 keeps 4, so
        // getPrevAction(5) returns the type plus "Scroll" and getPrevAction(4) returns the type
        // alone.
        lastVisibleItemBeforeScroll.put(lastActionType + "_" + lastActionParentId, lastVisible - 1);
    }

    public static void setFirstPosition(String prevPage, String prevActionId, int position) {
        // Positions are not recorded while the postcard detail page is showing.
        if (!PageUtil.isPostcardDetailPage()) {
            firstPosition.put(prevPage + "_" + prevActionId, position);
        }
    }

    public static Integer getFirstPosition(String prevPage, String prevActionId) {
        Integer firstPos = firstPosition.get(prevPage + "_" + prevActionId);
        return firstPos != null ? firstPos : -1;
    }

    public static void setPrevPageId(String prevActionParentId) {
        UserLogUtil.lastActionParentId = prevActionParentId;
    }

    public static String getPrevAction(int currentPosition) {
        if (currentPosition > getLastVisibleItemBeforeScroll()) {
            return lastActionType + "Scroll";
        }

        return lastActionType;
    }

    public static String getPrevPage() {
        return lastActionType != null ? lastActionType : "";
    }

    public static void setPrevPage(String prevActionType) {
        UserLogUtil.lastActionType = prevActionType;
    }
}
