/*
 * Wires the share services for Dagger: each provider builds one implementation from its
 * dependencies, and @ApplicationScope lets the component keep one instance per scope instead of
 * constructing a new one per request. ShareService depends on the ShareHelper and
 * GetShareElementsHelper provided here, plus Context, RemoteConfigService and DownloadService
 * taken from the component's graph.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.GetShareElementsHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareHelper;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;

@Module
public class ShareModule {
    @Provides
    @ApplicationScope
    public GetShareElementsHelper provideGetShareElementsHelper(Context context, RemoteConfigService frcService) {
        return new GetShareElementsHelperImpl(context, frcService);
    }

    @Provides
    @ApplicationScope
    public ShareHelper provideShareHelper(Context context, RemoteConfigService frcService, ActivityLogService log, SubscriptionService subscriptionService, NotificationSnackBar snackBar, CloseInterstitialTutorialManager closeInterstitialTutorialManager, InterstitialAdService interstitialAdService) {
        return new ShareHelperImpl(context, frcService, log, subscriptionService, snackBar, closeInterstitialTutorialManager, interstitialAdService);
    }

    @Provides
    @ApplicationScope
    public ShareService provideShareService(Context mContext, ShareHelper helper, GetShareElementsHelper getShareElementsHelper, RemoteConfigService frcService, DownloadService downloadService) {
        return new ShareServiceImpl(mContext, helper, getShareElementsHelper, frcService, downloadService);
    }
}
