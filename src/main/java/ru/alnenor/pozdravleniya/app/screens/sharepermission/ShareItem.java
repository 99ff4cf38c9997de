/*
 * Holds one share target (app id, icon name, title, analytics event) and its per-app share
 * statistics. The count and last-share time are loaded from LogClicksPrefUtil by appId on
 * construction and written back there on every change, so items with the same appId share
 * persisted state.
 */
package ru.alnenor.pozdravleniya.app.screens.sharepermission;

import android.content.Context;

import java.util.Calendar;

import ru.alnenor.pozdravleniya.app.util.preferences.LogClicksPrefUtil;

public class ShareItem {
    private final int id;
    private final String appId;
    private String icon;
    private String title;
    private final String event;
    private final Context mContext;
    private int sharedCount;
    private long shareDate;

    public ShareItem(int id, String appId, String icon, String title, String event, Context context) {
        this.mContext = context;
        this.id = id;
        this.appId = appId;
        this.icon = icon;
        this.title = title;
        this.event = event;
        this.sharedCount = LogClicksPrefUtil.getNrOfClicks(mContext,appId);
        this.shareDate = LogClicksPrefUtil.getClickDate(mContext,appId);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAppId() {
        return appId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getEvent() {
        return event;
    }

    public int getSharedCount() {
        return sharedCount;
    }

    /**
     * Pre-increments, so the stored value is the new count: 3 becomes 4, and 4 is saved.
     */
    public void iterShareCount() {
        LogClicksPrefUtil.setNrOfClicks(mContext, appId, ++sharedCount);
    }

    public void updateShareDate() {
        // Current wall-clock time in epoch milliseconds, kept in memory and persisted under the
        // same appId.
        this.shareDate = Calendar.getInstance().getTime().getTime();
        LogClicksPrefUtil.setClickDate(mContext, appId, shareDate);
    }

    public long getShareDate() {
        return shareDate;
    }

    public int getId() {
        return id;
    }
}
