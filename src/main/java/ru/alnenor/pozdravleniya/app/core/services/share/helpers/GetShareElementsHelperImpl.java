/*
 * Builds the list of share targets offered to the user. buildItems reads each target's order
 * number, package id, title, event and rule from string resources and passes them to addItem,
 * which drops targets whose app is not installed or whose id appears in the remote config disabled
 * list. The SMS entry takes its package from the device's default SMS app instead of a resource.
 * Icons switch to full-screen variants only for the fragment postcard share type. Callers then
 * order the result with sortShareItem, which puts the most used and most recently used targets
 * first.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Telephony;

import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;

public class GetShareElementsHelperImpl implements GetShareElementsHelper {
    /**
     * May be null; isAppAvailable, buildItems and getDefaultSmsPackage check for that and fall
     * back to false, an empty list or null.
     */
    private final Context mContext;
    /**
     * Remote config source, read afresh on every isAppDisabled call and not null-checked.
     */
    private final RemoteConfigService frc;

    public GetShareElementsHelperImpl(Context mContext, RemoteConfigService frc) {
        this.mContext = mContext;
        this.frc = frc;
    }

    // Returns true if the application of the specified id is present on device
    private boolean isAppAvailable(String appId) {
        // Without a context no lookup is possible, so every id counts as unavailable.
        if (mContext == null)
            return false;

        try {
            // The "other" and text-postcard entries are not package names, so they count as
            // available without a package lookup.
            if (appId != null && (appId.equals(mContext.getString(R.string.other_id)) || appId.equals(mContext.getString(R.string.txtPostcard_id)))) {
                return true;
            }
        } catch (Resources.NotFoundException e) {
            // If either comparison string resource is missing, the id is reported unavailable
            // instead of being checked as a package.
            LogUtil.logException(e);
            return false;
        }

        PackageManager packageManager = mContext.getPackageManager();

        // A null id, such as the one getDefaultSmsPackage returns when no default SMS app exists,
        // is unavailable, so that entry is dropped.
        if (appId == null) {
            return false;
        }

        try {
            // getPackageInfo throws when the package is not installed; any exception here is
            // logged and treated as absent, and the returned info itself is discarded.
            packageManager.getPackageInfo(appId, PackageManager.GET_ACTIVITIES);

            return true;
        } catch (Exception e) {
            LogUtil.logException(e);
            return false;
        }
    }

    /**
     * The list is changed only when the app is available and not remotely disabled. Because of the
     * short-circuit OR, isAppDisabled is reached only for ids that passed isAppAvailable, so it
     * never sees a null id from here.
     */
    public void addItem(List<ShareItem> shareItems,
                        int id,
                        String appId,
                        int icon,
                        String title,
                        String event,
                        String shareRule) {
        if (!isAppAvailable(appId) || isAppDisabled(appId)) {
            return;
        }

        shareItems.add(new ShareItem(id, appId, icon, title, event, shareRule, mContext));
    }

    /**
     * Returns a new list on each call, empty when mContext is null. Entries are appended in a
     * fixed sequence, not display order; each order_id resource is only stored on its item, and
     * ordering is left to sortShareItem. Integer.parseInt throws NumberFormatException, uncaught
     * here, if an order_id resource is not numeric.
     */
    public List<ShareItem> buildItems(ShareType shareType) {
        int icon;

        List<ShareItem> shareItems = new ArrayList<>();

        // shareType must not be null because equals is called on it; every type other than
        // SHARE_POSTCARD_WITH_FRAGMENT gets the regular icons.
        boolean useFSScreenIcons = shareType.equals(ShareType.SHARE_POSTCARD_WITH_FRAGMENT);

        if (mContext != null) {
            icon = useFSScreenIcons ? R.drawable.ic_ok_full_screen : R.drawable.ic_odnoklassniki;

            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.ok_order_id)),
                mContext.getString(R.string.ok_id),
                icon,
                mContext.getString(R.string.ok_title),
                mContext.getString(R.string.ok_event),
                mContext.getString(R.string.ok_share_rule)
            );

            icon = useFSScreenIcons ? R.drawable.ic_whatsapp_full_screen : R.drawable.ic_whatsapp;

            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.whatsapp_order_id)),
                mContext.getString(R.string.whatsapp_id),
                icon,
                mContext.getString(R.string.whatsapp_title),
                mContext.getString(R.string.whatsapp_event),
                mContext.getString(R.string.whatsapp_share_rule)
            );

            icon = useFSScreenIcons ? R.drawable.ic_max_full_screen : R.drawable.ic_max_icon;

            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.max_order_id)),
                mContext.getString(R.string.max_id),
                icon,
                mContext.getString(R.string.max_title),
                mContext.getString(R.string.max_event),
                mContext.getString(R.string.max_share_rule)
            );

            icon = useFSScreenIcons ? R.drawable.ic_viber_full_screen : R.drawable.ic_viber;

            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.viber_order_id)),
                mContext.getString(R.string.viber_id),
                icon,
                mContext.getString(R.string.viber_title),
                mContext.getString(R.string.viber_event),
                mContext.getString(R.string.viber_share_rule)
            );

            icon = useFSScreenIcons ? R.drawable.ic_vk_full_screen : R.drawable.ic_vk;

            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.vk_order_id)),
                mContext.getString(R.string.vk_id),
                icon,
                mContext.getString(R.string.vk_title),
                mContext.getString(R.string.vk_event),
                mContext.getString(R.string.vk_share_rule)
            );

            icon = useFSScreenIcons ? R.drawable.ic_telegram_full_screen : R.drawable.ic_telegram;

            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.telegram_order_id)),
                mContext.getString(R.string.telegram_id),
                icon,
                mContext.getString(R.string.telegram_title),
                mContext.getString(R.string.telegram_event),
                mContext.getString(R.string.telegram_share_rule)
            );

            icon = useFSScreenIcons ? R.drawable.ic_mess_full_screen : R.drawable.ic_messenger;

            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.facebook_order_id)),
                mContext.getString(R.string.facebook_id),
                icon,
                mContext.getString(R.string.facebook_title),
                mContext.getString(R.string.facebook_event),
                mContext.getString(R.string.facebook_share_rule)
            );

            // This entry uses the same icon for both share types.
            icon = R.drawable.ic_skype;

            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.skype_order_id)),
                mContext.getString(R.string.skype_id),
                icon,
                mContext.getString(R.string.skype_title),
                mContext.getString(R.string.skype_event),
                mContext.getString(R.string.skype_share_rule)
            );

            icon = useFSScreenIcons ? R.drawable.ic_sms_full_screen : R.drawable.ic_sms;

            // The SMS entry's id comes from the system, not a string resource, so the entry is
            // silently left out when no default SMS app can be found.
            addItem(
                shareItems,
                Integer.parseInt(mContext.getString(R.string.sms_order_id)),
                getDefaultSmsPackage(),
                icon,
                mContext.getString(R.string.sms_title),
                mContext.getString(R.string.sms_event),
                mContext.getString(R.string.sms_share_rule)
            );
        }

        return shareItems;
    }

    /**
     * Returns null when mContext is null, when the platform reports no default SMS app, or when
     * the lookup throws; in the last case the exception is logged.
     */
    public String getDefaultSmsPackage() {
        if (mContext == null) {
            return null;
        }

        String defaultSmsPackage = null;

        try {
            defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(mContext);
        } catch (Exception e) {
            LogUtil.logException(e);
        }

        return defaultSmsPackage;
    }

    /**
     * Checks whether appId occurs anywhere in the is_app_disabled string as a substring, so no
     * particular separator format is required. For example, with the value "a.b,c.d", the id "c.d"
     * is disabled. A null remote value means nothing is disabled.
     */
    public boolean isAppDisabled(String appId) {
        String listDisabledApps = frc.getStringValue("is_app_disabled");

        return listDisabledApps != null && listDisabledApps.contains(appId);
    }

    /**
     * Sorts in place: higher shared count first, ties broken by later share date first, then by
     * ascending id. For example, items with counts 5 and 2 put the 5 first whatever their dates;
     * two items both at count 0 with equal dates fall back to id order.
     */
    public void sortShareItem(List<ShareItem> shareItemList) {
        Collections.sort(shareItemList, (item1, item2) -> ComparisonChain.start()
            // sort by shared count
            .compare(item2.getSharedCount(), item1.getSharedCount())
            // sort by date
            .compare(item2.getShareDate(), item1.getShareDate())
            // sort by id
            .compare(item1.getId(), item2.getId())
            .result());
    }
}
