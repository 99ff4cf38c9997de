/*
 * Holds one share target (app id, icon name, title, event name) with its share count and last
 * share time. The count and time are read from preferences by app id when the item is built and
 * written back each time they change. Building any item whose stored count is nonzero also raises
 * the global ShareConsts.ITEM_IS_CLICKED flag.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import android.content.Context;

import java.util.Calendar;

import ru.alnenor.pozdravleniya.app.screens.share.utils.ShareConsts;
import ru.alnenor.pozdravleniya.app.screens.share.utils.SharePreferenceUtil;

public class ShareItem {
  private Context mContext;
  private String appId, icon, title, event;
  private int sharedCount;
  private long shareDate;

  public ShareItem(String appId, String icon, String title, String event, Context mContext) {
    this.mContext = mContext;
    this.appId = appId;
    this.icon = icon;
    this.title = title;
    this.event = event;

    // Stored values are keyed only by appId, so two items with the same appId read and write one
    // shared count and date.
    this.sharedCount = SharePreferenceUtil.getNrOfShares(mContext, appId);
    this.shareDate = SharePreferenceUtil.getShareDate(mContext, appId);

    // This constructor only ever sets the flag to true, never back; a stored count of 3 sets it,
    // while a count of 0 leaves it as it was.
    if (!ShareConsts.ITEM_IS_CLICKED && this.sharedCount != 0) {
      ShareConsts.ITEM_IS_CLICKED = true;
    }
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
   * The new value is persisted at once, so a count of 2 becomes 3 both in memory and in
   * preferences.
   */
  public void iterShareCount() {
    this.sharedCount += 1;
    SharePreferenceUtil.setNrOfShares(mContext, this.appId, this.sharedCount);
  }

  /**
   * The current time in epoch milliseconds, kept in memory and saved under this appId.
   */
  public void updateShareDate() {
    this.shareDate = Calendar.getInstance().getTime().getTime();
    SharePreferenceUtil.setShareDate(mContext, this.appId, this.shareDate);
  }

  public long getShareDate() {
    return shareDate;
  }
}
