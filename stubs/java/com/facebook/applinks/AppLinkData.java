// Stand-in for the Facebook SDK's AppLinkData: reads an App Link from the launching intent
// (extra "al_applink_data" holding "target_url"); there is no deferred link here.
package com.facebook.applinks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public final class AppLinkData {
    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static AppLinkData createFromActivity(Activity activity) {
        Bundle applink = activity.getIntent() == null ? null : activity.getIntent().getBundleExtra("al_applink_data");
        String target = applink == null ? null : applink.getString("target_url");
        return target == null ? null : new AppLinkData(Uri.parse(target));
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(null);
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
