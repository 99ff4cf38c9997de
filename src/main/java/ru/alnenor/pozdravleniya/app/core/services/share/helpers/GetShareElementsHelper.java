/*
 * Contract for assembling the share targets offered for a given share type, adding entries that
 * pass availability checks, and ordering the finished list for display.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.helpers;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;

public interface GetShareElementsHelper {
    void addItem(List<ShareItem> shareItems, int order_id, String id, int icon, String title, String event, String shareRule);

    List<ShareItem> buildItems(ShareType shareType);

    String getDefaultSmsPackage();

    void sortShareItem(List<ShareItem> shareItemList);
}
