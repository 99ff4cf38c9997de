/*
 * Contract for finding which apps are installed, building the share target list from them and
 * optionally reordering it, plus looking up the default SMS package.
 */
package ru.alnenor.pozdravleniya.app.screens.share.helpers;

import java.util.List;

import ru.alnenor.pozdravleniya.app.screens.share.ShareItem;

public interface ShareHelper {

  List<ShareItem> getShareElements();

  List<ShareItem> buildItems();

  void addItem(List<ShareItem> list, String packageName, String shareText1, String shareText2,
      String description
  );

  void sortShareItem(List<ShareItem> shareItems);

  boolean isAppAvailable(String appName);

  String getDefaulSMSPackage();
}
