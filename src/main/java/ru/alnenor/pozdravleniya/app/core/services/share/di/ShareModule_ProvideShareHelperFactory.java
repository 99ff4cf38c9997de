/*
 * Supplies ShareHelper to Dagger: create captures the module and seven providers, and each get
 * resolves all seven and calls ShareModule.provideShareHelper through the static method. That
 * static method can also be called on its own when the dependencies are already at hand. No
 * instance is cached here, so each get constructs a new ShareHelperImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareHelper;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;

public final class ShareModule_ProvideShareHelperFactory implements Factory<ShareHelper> {
    /**
     * The fields are listed alphabetically by name, while the constructor, create and
     * provideShareHelper all take the providers in the order of the module method's parameters.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider;
    private final Provider<RemoteConfigService> frcServiceProvider;
    private final Provider<InterstitialAdService> interstitialAdServiceProvider;
    private final Provider<ActivityLogService> logProvider;
    private final ShareModule module;
    private final Provider<NotificationSnackBar> snackBarProvider;
    private final Provider<SubscriptionService> subscriptionServiceProvider;

    /**
     * The constructor is private, so create is the only way to build this factory.
     */
    private ShareModule_ProvideShareHelperFactory(ShareModule shareModule, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<ActivityLogService> logProvider, Provider<SubscriptionService> subscriptionServiceProvider, Provider<NotificationSnackBar> snackBarProvider, Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider, Provider<InterstitialAdService> interstitialAdServiceProvider) {
        this.module = shareModule;
        this.contextProvider = contextProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.logProvider = logProvider;
        this.subscriptionServiceProvider = subscriptionServiceProvider;
        this.snackBarProvider = snackBarProvider;
        this.closeInterstitialTutorialManagerProvider = closeInterstitialTutorialManagerProvider;
        this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    }

    public ShareHelper get() {
        // Every provider's get runs on each call, in the module method's parameter order, so a
        // provider that constructs new objects yields new dependencies every time.
        return provideShareHelper(this.module, this.contextProvider.get(), this.frcServiceProvider.get(), this.logProvider.get(), this.subscriptionServiceProvider.get(), this.snackBarProvider.get(), this.closeInterstitialTutorialManagerProvider.get(), this.interstitialAdServiceProvider.get());
    }

    /**
     * All seven provider types differ, so passing arguments in the wrong positions fails to
     * compile instead of silently wiring the wrong service.
     */
    public static ShareModule_ProvideShareHelperFactory create(ShareModule shareModule, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<ActivityLogService> logProvider, Provider<SubscriptionService> subscriptionServiceProvider, Provider<NotificationSnackBar> snackBarProvider, Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider, Provider<InterstitialAdService> interstitialAdServiceProvider) {
        ShareModule_ProvideShareHelperFactory shareModule_ProvideShareHelperFactory = new ShareModule_ProvideShareHelperFactory(shareModule, contextProvider, frcServiceProvider, logProvider, subscriptionServiceProvider, snackBarProvider, closeInterstitialTutorialManagerProvider, interstitialAdServiceProvider);
        return shareModule_ProvideShareHelperFactory;
    }

    public static ShareHelper provideShareHelper(ShareModule shareModule, Context context, RemoteConfigService remoteConfigService, ActivityLogService activityLogService, SubscriptionService subscriptionService, NotificationSnackBar notificationSnackBar, CloseInterstitialTutorialManager closeInterstitialTutorialManager, InterstitialAdService interstitialAdService) {
        // A null result from the module method makes checkNotNullFromProvides throw
        // NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(shareModule.provideShareHelper(context, remoteConfigService, activityLogService, subscriptionService, notificationSnackBar, closeInterstitialTutorialManager, interstitialAdService));
    }
}
