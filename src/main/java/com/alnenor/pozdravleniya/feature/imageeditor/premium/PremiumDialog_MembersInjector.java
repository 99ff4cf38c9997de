/*
 * Fills PremiumDialog's injected fields for Dagger. It holds one Provider per dependency, and
 * injectMembers pulls a value from each one and assigns it. The base-class fields are set first
 * through BaseDialog_MembersInjector, then the dialog's own fields through the static setters
 * here. Those setters write the fields directly, which only works because the fields are not
 * private.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.premium;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

/**
 * The component's inject(PremiumDialog) call in PremiumDialog.initDependencyInjection hands the
 * instance to injectMembers.
 */
public final class PremiumDialog_MembersInjector implements MembersInjector<PremiumDialog> {
    /**
     * Serves two fields: the base-class log and the log field that PremiumDialog declares itself.
     */
    private final Provider<ActivityLogService> logProvider;

    private final Provider<NotificationSnackBar> snackBarProvider;

    /**
     * Feeds the base-class frcService, which onAttach reads for the continue-without-ad flag.
     */
    private final Provider<RemoteConfigService> frcServiceProvider;

    private final Provider<RewardedAdService> rewardedAdServiceProvider;

    private final Provider<SubscriptionService> subscriptionServiceProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<NetworkService> networkServiceProvider;

    /**
     * Stores the providers in the order create passes them.
     */
    public PremiumDialog_MembersInjector(Provider<ActivityLogService> logProvider,
                                         Provider<NotificationSnackBar> snackBarProvider,
                                         Provider<RemoteConfigService> frcServiceProvider,
                                         Provider<RewardedAdService> rewardedAdServiceProvider,
                                         Provider<SubscriptionService> subscriptionServiceProvider,
                                         Provider<DialogManager> dialogManagerProvider,
                                         Provider<ImageLoader> imageLoaderProvider,
                                         Provider<NetworkService> networkServiceProvider) {
        this.logProvider = logProvider;
        this.snackBarProvider = snackBarProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.rewardedAdServiceProvider = rewardedAdServiceProvider;
        this.subscriptionServiceProvider = subscriptionServiceProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.networkServiceProvider = networkServiceProvider;
    }

    /**
     * Static factory with the same argument order as the constructor. The order must match,
     * because several parameters share types only by position in the generated graph.
     */
    public static MembersInjector<PremiumDialog> create(Provider<ActivityLogService> logProvider,
                                                        Provider<NotificationSnackBar> snackBarProvider,
                                                        Provider<RemoteConfigService> frcServiceProvider,
                                                        Provider<RewardedAdService> rewardedAdServiceProvider,
                                                        Provider<SubscriptionService> subscriptionServiceProvider,
                                                        Provider<DialogManager> dialogManagerProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<NetworkService> networkServiceProvider) {
        return new PremiumDialog_MembersInjector(logProvider,
                snackBarProvider,
                frcServiceProvider,
                rewardedAdServiceProvider,
                subscriptionServiceProvider,
                dialogManagerProvider,
                imageLoaderProvider,
                networkServiceProvider);
    }

    /**
     * Base-class fields are filled before the subclass's own fields. get() is called once per
     * field, so whether two fields share one object depends on the provider's scope.
     */
    @Override
    public void injectMembers(PremiumDialog instance) {
        BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
        BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
        BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
        injectRewardedAdService(instance, rewardedAdServiceProvider.get());
        // PremiumDialog declares its own log field, which hides the base one, and the dialog's
        // code reads its own. Both fields are therefore set, each from a separate
        // logProvider.get().
        injectLog(instance, logProvider.get());
        injectSubscriptionService(instance, subscriptionServiceProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectNetworkService(instance, networkServiceProvider.get());
    }

    /**
     * Each static setter assigns one package-visible field of the instance directly, with no
     * checks on the value.
     */
    public static void injectRewardedAdService(PremiumDialog instance, RewardedAdService rewardedAdService) {
        instance.rewardedAdService = rewardedAdService;
    }

    public static void injectLog(PremiumDialog instance, ActivityLogService log) {
        instance.log = log;
    }

    public static void injectSubscriptionService(PremiumDialog instance,
                                                 SubscriptionService subscriptionService) {
        instance.subscriptionService = subscriptionService;
    }

    public static void injectDialogManager(PremiumDialog instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectImageLoader(PremiumDialog instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectNetworkService(PremiumDialog instance, NetworkService networkService) {
        instance.networkService = networkService;
    }
}
