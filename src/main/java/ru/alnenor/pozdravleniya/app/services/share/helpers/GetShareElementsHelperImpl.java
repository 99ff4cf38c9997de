/*
 * Builds the list of share targets a user can pick and orders it. For each of nine targets it
 * reads an order id, package name, icon, title and event name from string resources. It keeps an
 * item only if its package is installed (or is one of two special ids) and is not named in a
 * remote-config string. SMS takes the device's default SMS package instead of a fixed one. The
 * context and the remote-config service are the only shared state, and a null context makes every
 * path return empty or false.
 */
package ru.alnenor.pozdravleniya.app.services.share.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Telephony;

import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.ShareItem;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public class GetShareElementsHelperImpl implements GetShareElementsHelper  {
    /**
     * May be null; then buildItems returns an empty list and isAppAvailable returns false.
     */
    private final Context mContext;
    private final RemoteConfigService frc;

    public GetShareElementsHelperImpl(Context mContext, RemoteConfigService frc) {
        this.mContext = mContext;
        this.frc = frc;
    }

    @Override
    public List<ShareItem> buildItems() {
        List<ShareItem> shareItemList = new ArrayList<>();

        // With no context nothing is added, so callers get an empty list rather than an exception.
        if (mContext != null) {
            // Each order id string must parse as an integer, or parseInt throws
            // NumberFormatException and the whole build fails. The order of these calls is only
            // insertion order; sortShareItem decides the final order.
            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.ok_order_id)),
                    mContext.getString(R.string.ok_id),
                    mContext.getString(R.string.ok_icon),
                    mContext.getString(R.string.ok_title),
                    mContext.getString(R.string.ok_event));

            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.whatsapp_order_id)),
                    mContext.getString(R.string.whatsapp_id),
                    mContext.getString(R.string.whatsapp_icon),
                    mContext.getString(R.string.whatsapp_title),
                    mContext.getString(R.string.whatsapp_event));

            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.viber_order_id)),
                    mContext.getString(R.string.viber_id),
                    mContext.getString(R.string.viber_icon),
                    mContext.getString(R.string.viber_title),
                    mContext.getString(R.string.viber_event));

            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.vk_order_id)),
                    mContext.getString(R.string.vk_id),
                    mContext.getString(R.string.vk_icon),
                    mContext.getString(R.string.vk_title),
                    mContext.getString(R.string.vk_event));

            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.telegram_order_id)),
                    mContext.getString(R.string.telegram_id),
                    mContext.getString(R.string.telegram_icon),
                    mContext.getString(R.string.telegram_title),
                    mContext.getString(R.string.telegram_event));

            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.facebook_order_id)),
                    mContext.getString(R.string.facebook_id),
                    mContext.getString(R.string.facebook_icon),
                    mContext.getString(R.string.facebook_title),
                    mContext.getString(R.string.facebook_event));

            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.skype_order_id)),
                    mContext.getString(R.string.skype_id),
                    mContext.getString(R.string.skype_icon),
                    mContext.getString(R.string.skype_title),
                    mContext.getString(R.string.skype_event));

            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.tamtam_order_id)),
                    mContext.getString(R.string.tamtam_id),
                    mContext.getString(R.string.tamtam_icon),
                    mContext.getString(R.string.tamtam_title),
                    mContext.getString(R.string.tamtam_event));

            // The package may be null when there is no default SMS app or the lookup failed.
            // isAppAvailable then returns false and the SMS item is dropped.
            addItem(shareItemList,
                    Integer.parseInt(mContext.getString(R.string.sms_order_id)),
                    getDefaultSmsPackage(),
                    mContext.getString(R.string.sms_icon),
                    mContext.getString(R.string.sms_title),
                    mContext.getString(R.string.sms_event));
        }

        return shareItemList;
    }

    @Override
    public void sortShareItem(List<ShareItem> shareItemList) {
        // Sorts by shared count, highest first, then by share date, latest first, then by id,
        // lowest first. Example: counts 5 and 3 put the count-5 item first; with equal counts and
        // dates, id 2 comes before id 7.
        Collections.sort(shareItemList, (p1, p2) -> ComparisonChain.start()
                .compare(p2.getSharedCount(), p1.getSharedCount())
                .compare(p2.getShareDate(), p1.getShareDate())
                .compare(p1.getId(), p2.getId()).result());
    }

    @Override
    public void addItem(List<ShareItem> shareItemList, int id, String packageName, String icon,
                        String title, String event) {
        // Availability is checked first, so a null package name returns false before isAppDisabled
        // would call contains(null), which throws.
        if (isAppAvailable(packageName) && !isAppDisabled(packageName)) {
            shareItemList.add(new ShareItem(id, packageName, icon, title, event, mContext));
        }
    }

    public boolean isAppDisabled(String appNameIdentifier) {
        // Substring match against one remote-config string. Example: if the value contains
        // "com.whatsapp.w4b", then "com.whatsapp" is also treated as disabled, because it is a
        // substring of that value.
        String disable_apps = frc.getStringValue("is_app_disabled");
        if (disable_apps != null) {
            return disable_apps.contains(appNameIdentifier);
        }
        return false;
    }

    private boolean isAppAvailable(String packageName) {
        if (mContext == null) {
            return false;
        }

        boolean success = false;

        try {
            // These two ids are not package names, so they count as available without a package
            // lookup.
            if (packageName != null && (packageName.equals(mContext.getString(R.string.other_id))
                    || packageName.equals(mContext.getString(R.string.txtPostcard_id)))) {
                return true;
            }

            PackageManager pm = mContext.getPackageManager();

            if (packageName != null) {
                // The result is unused; only whether the call throws matters. A package that is
                // not installed throws NameNotFoundException, which is logged, and false is
                // returned.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } else {
                return false;
            }

            success = true;
        } catch (Resources.NotFoundException e) {
            LogUtil.logException(e);
        } catch (Exception e) {
            LogUtil.logException(e);
        }

        return success;
    }

    private String getDefaultSmsPackage() {
        try {
            return mContext == null ? null : Telephony.Sms.getDefaultSmsPackage(mContext);
        } catch (Exception ex) {
            LogUtil.logException(ex);
            return null;
        }
    }
}
