/*
 * Models one share target in the share list. It pairs an id, an app package id, an icon, a title,
 * an event name and a share rule with a click count and a last-share time. The count and time are
 * read from LogClicksPrefUtil under the appId when the object is built, and written back there
 * whenever they change. The adapter calls iterShareCount and updateShareDate after a user picks
 * the target, so the stored values outlive this object.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.helpers;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LogClicksPrefUtil;

@SuppressWarnings("unused")
public class ShareItem {
    private final int id;
    private final String appId;
    private int icon;
    private String title;
    private int sharedCount;
    private long shareDate;
    private final Context mContext;
    private final String event;
    private final String shareRule;

    public ShareItem(int id, String appId, int icon, String title, String event, String shareRule, Context context) {
        this.mContext = context;
        this.id = id;
        this.appId = appId;
        this.icon = icon;
        this.title = title;
        this.event = event;
        // Count and date are loaded only once, here; later changes go through the two mutators
        // below, which update the field and the stored value together.
        this.sharedCount = LogClicksPrefUtil.getNrOfClicks(mContext, appId);
        this.shareDate = LogClicksPrefUtil.getClickDate(mContext, appId);
        this.shareRule = shareRule;
    }

    public String getAppId() {
        return appId;
    }

    public String getEvent() {
        return event;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public long getShareDate() {
        return shareDate;
    }

    public String getShareRule() {
        return shareRule;
    }

    public int getSharedCount() {
        return sharedCount;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True when appId is empty; in that case the adapter leaves the intent's MIME type as it is.
     */
    public boolean isOther() {
        return appId.isEmpty();
    }

    public void iterShareCount() {
        sharedCount++;
        LogClicksPrefUtil.setNrOfClicks(mContext, appId, sharedCount);
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Records the current time in epoch milliseconds, both in the field and in stored preferences.
     */
    public void updateShareDate() {
        Date date = Calendar.getInstance().getTime();
        shareDate = date.getTime();
        LogClicksPrefUtil.setClickDate(mContext, appId, shareDate);
    }


}
