package ru.alnenor.pozdravleniya.app.core.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;

/**
 * Opens web links: either as a deep link that this app may handle itself, or in another app
 * (the browser) only.
 */
public class LinkUtil {

    private LinkUtil() {
    }

    /**
     * Any app that handles the link may open it, this one included.
     */
    public static void openLink(String link, Context context) {
        if (context == null || !StringUtil.isNotNullOrEmpty(link)) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * The link opens in another app even when it points to a page that this app handles as a
     * deep link. fullSlug names the page the link was opened from, for the log.
     */
    public static void openLinkWithoutDeepLink(String link, Activity activity, String fullSlug) {
        LogUtil.d("openLinkWithoutDeepLink", fullSlug);
        openLinkWithoutDeepLink(link, activity);
    }

    public static void openLinkWithoutDeepLink(String link, Context context) {
        if (context == null || !StringUtil.isNotNullOrEmpty(link)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        List<ResolveInfo> handlers = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : handlers) {
            if (info.activityInfo != null && !context.getPackageName().equals(info.activityInfo.packageName)) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                break;
            }
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.logException(e);
        }
    }
}
