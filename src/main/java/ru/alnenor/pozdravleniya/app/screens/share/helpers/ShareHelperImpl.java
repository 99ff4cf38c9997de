/*
 * Builds the share targets offered to the user from four resource strings per app, keeping only
 * apps whose package is installed. getShareElements calls buildItems, which passes each app's
 * strings to addItem. addItem checks isAppAvailable and wraps each app that passes in a ShareItem.
 * When the shared ShareConsts.ITEM_IS_CLICKED flag is set, sortShareItem reorders the list by past
 * use. The SMS entry takes its package from getDefaulSMSPackage instead of a resource.
 */
package ru.alnenor.pozdravleniya.app.screens.share.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Telephony;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.screens.share.ShareItem;
import ru.alnenor.pozdravleniya.app.screens.share.utils.ShareConsts;

public class ShareHelperImpl implements ShareHelper {

  /**
   * May be null: buildItems then returns an empty list, isAppAvailable returns false and
   * getDefaulSMSPackage returns null.
   */
  private Context mC;

  public ShareHelperImpl(Context mContext) {
    this.mC = mContext;
  }

  @Override public List<ShareItem> getShareElements() {
    List<ShareItem> items = buildItems();
    // Without the flag the fixed order from buildItems is returned unchanged.
    if (ShareConsts.ITEM_IS_CLICKED) {
      sortShareItem(items);
    }
    return items;
  }

  @Override public List<ShareItem> buildItems() {
    List<ShareItem> items = new ArrayList<>();
    if (mC != null) {
      // Entries are added in this fixed order, which is also the display order when no sort runs.
      addItem(items, mC.getString(R.string.ok_id),
          mC.getString(R.string.ok_icon),
          mC.getString(R.string.ok_title),
          mC.getString(R.string.ok_event)
      );

      addItem(items, mC.getString(R.string.whatsapp_id),
          mC.getString(R.string.whatsapp_icon),
          mC.getString(R.string.whatsapp_title),
          mC.getString(R.string.whatsapp_event)
      );

      addItem(items, mC.getString(R.string.viber_id),
          mC.getString(R.string.viber_icon),
          mC.getString(R.string.viber_title),
          mC.getString(R.string.viber_event)
      );

      addItem(items, mC.getString(R.string.vk_id),
          mC.getString(R.string.vk_icon),
          mC.getString(R.string.vk_title),
          mC.getString(R.string.vk_event)
      );

      addItem(items, mC.getString(R.string.telegram_id),
          mC.getString(R.string.telegram_icon),
          mC.getString(R.string.telegram_title),
          mC.getString(R.string.telegram_event)
      );

      addItem(items, mC.getString(R.string.facebook_id),
          mC.getString(R.string.facebook_icon),
          mC.getString(R.string.facebook_title),
          mC.getString(R.string.facebook_event)
      );

      addItem(items, mC.getString(R.string.skype_id),
          mC.getString(R.string.skype_icon),
          mC.getString(R.string.skype_title),
          mC.getString(R.string.skype_event)
      );

      addItem(items, mC.getString(R.string.tamtam_id),
          mC.getString(R.string.tamtam_icon),
          mC.getString(R.string.tamtam_title),
          mC.getString(R.string.tamtam_event)
      );

      // The SMS entry uses the default SMS app's package, which can be null; it appears only if
      // that package passes isAppAvailable.
      addItem(items, getDefaulSMSPackage(),
          mC.getString(R.string.sms_icon),
          mC.getString(R.string.sms_title),
          mC.getString(R.string.sms_event)
      );
    }
    return items;
  }

  @Override
  public void addItem(List<ShareItem> shareItems, String packageName, String shareText1, String shareText2,
      String description
  ) {
    // Apps that are not installed are dropped without notice, so the list holds from zero to nine
    // entries.
    if (isAppAvailable(packageName)) {
      shareItems.add(
          new ShareItem(packageName, shareText1, shareText2, description, mC)
      );
    }
  }

  /**
   * Sorts ascending by share count, breaking ties by share date, then reverses. Example: counts 5,
   * 2 and 5 with dates d1 before d2 sort to (2), (5,d1), (5,d2) and reverse to (5,d2), (5,d1),
   * (2).
   */
  @Override public void sortShareItem(List<ShareItem> list) {
    // Сортировка по убыванию числа отправок, затем по дате отправки
    Collections.sort(list, (i, j) ->
        ComparisonChain.start()
            .compare(i.getSharedCount(), j.getSharedCount())
            .compare(i.getShareDate(), j.getShareDate())
            .result()
    );
    Collections.reverse(list);
  }

  @Override
  public boolean isAppAvailable(String appName) {
    if (mC == null) {
      return false;
    }
    PackageManager pm = mC.getPackageManager();
    try {
      // getPackageInfo throws NameNotFoundException for a package that is not installed, which is
      // how absence is detected here.
      pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      // Each missing app is reported to Crashlytics as a non-fatal exception before false is
      // returned.
      Crashlytics.logException(e);
      return false;
    }
  }

  @Override public String getDefaulSMSPackage() {
    if (mC == null) {
      return null;
    }
    String mDefaultSMSPackageName = null;
    // From KitKat on, the system reports the default SMS app directly, and the result can be null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      mDefaultSMSPackageName = Telephony.Sms.getDefaultSmsPackage(mC);
    } else {
      // Older versions ask which activities can view the mms-sms content type and take the first
      // match's package, leaving null when none respond.
      Intent intent =
          new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT).setType(
              "vnd.android-dir/mms-sms"
          );
      PackageManager packageManager = mC.getPackageManager();
      List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(intent, 0);
      if (!CollectionUtils.isEmpty(resolvedActivities)) {
        mDefaultSMSPackageName = resolvedActivities.get(0).activityInfo.packageName;
      }
    }
    return mDefaultSMSPackageName;
  }
}
