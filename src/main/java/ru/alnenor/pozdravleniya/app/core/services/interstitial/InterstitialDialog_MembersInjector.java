/*
 * Fills InterstitialDialog's @Inject fields from Dagger providers. The constructor and create only
 * store one Provider per field. injectMembers then calls get on each provider once, setting the
 * three BaseDialog fields through BaseDialog_MembersInjector before the five fields
 * InterstitialDialog declares. The static inject methods write the package-private fields
 * directly, so those fields cannot be private.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.mvp.InterstitialPresenter;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;

public final class InterstitialDialog_MembersInjector implements MembersInjector<InterstitialDialog> {
    /**
     * Providers are kept in the order injectMembers uses them: the base-class ones first, then
     * those for the dialog's own fields.
     */
    private final Provider<ActivityLogService> logProvider;

    private final Provider<NotificationSnackBar> snackBarProvider;

    private final Provider<RemoteConfigService> frcServiceProvider;

    private final Provider<InterstitialPresenter> presenterProvider;

    private final Provider<OOKGroupAdService> ookGroupAdServiceProvider;

    private final Provider<SubscriptionService> subscriptionServiceProvider;

    /**
     * Second RemoteConfigService provider, for the frcService field that InterstitialDialog
     * declares itself; the first one feeds BaseDialog's field of the same name, so each class's
     * field is set separately.
     */
    private final Provider<RemoteConfigService> frcServiceProvider2;

    private final Provider<AdService> adServiceProvider;

    public InterstitialDialog_MembersInjector(Provider<ActivityLogService> logProvider,
            Provider<NotificationSnackBar> snackBarProvider,
            Provider<RemoteConfigService> frcServiceProvider,
            Provider<InterstitialPresenter> presenterProvider,
            Provider<OOKGroupAdService> ookGroupAdServiceProvider,
            Provider<SubscriptionService> subscriptionServiceProvider,
            Provider<RemoteConfigService> frcServiceProvider2,
            Provider<AdService> adServiceProvider) {
        this.logProvider = logProvider;
        this.snackBarProvider = snackBarProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.presenterProvider = presenterProvider;
        this.ookGroupAdServiceProvider = ookGroupAdServiceProvider;
        this.subscriptionServiceProvider = subscriptionServiceProvider;
        this.frcServiceProvider2 = frcServiceProvider2;
        this.adServiceProvider = adServiceProvider;
    }

    /**
     * Static factory that takes the same parameters in the same order as the constructor and
     * simply builds an injector from them.
     */
    public static MembersInjector<InterstitialDialog> create(
            Provider<ActivityLogService> logProvider,
            Provider<NotificationSnackBar> snackBarProvider,
            Provider<RemoteConfigService> frcServiceProvider,
            Provider<InterstitialPresenter> presenterProvider,
            Provider<OOKGroupAdService> ookGroupAdServiceProvider,
            Provider<SubscriptionService> subscriptionServiceProvider,
            Provider<RemoteConfigService> frcServiceProvider2,
            Provider<AdService> adServiceProvider) {
        return new InterstitialDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, presenterProvider, ookGroupAdServiceProvider, subscriptionServiceProvider, frcServiceProvider2, adServiceProvider);
    }

    @Override
    public void injectMembers(InterstitialDialog instance) {
        // Each get() runs once per injection, so whether this dialog shares instances with other
        // objects depends on the scopes behind the providers.
        BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
        BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
        BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectOokGroupAdService(instance, ookGroupAdServiceProvider.get());
        injectSubscriptionService(instance, subscriptionServiceProvider.get());
        // Writes InterstitialDialog's own frcService, not the BaseDialog field set a few lines
        // above.
        injectFrcService(instance, frcServiceProvider2.get());
        injectAdService(instance, adServiceProvider.get());
    }

    /**
     * Static so a single field can be assigned without building an injector; like the other inject
     * methods, it assigns the value as given without a null check.
     */
    public static void injectPresenter(InterstitialDialog instance,
            InterstitialPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectOokGroupAdService(InterstitialDialog instance,
            OOKGroupAdService ookGroupAdService) {
        instance.ookGroupAdService = ookGroupAdService;
    }

    public static void injectSubscriptionService(InterstitialDialog instance,
            SubscriptionService subscriptionService) {
        instance.subscriptionService = subscriptionService;
    }

    public static void injectFrcService(InterstitialDialog instance,
            RemoteConfigService frcService) {
        instance.frcService = frcService;
    }

    public static void injectAdService(InterstitialDialog instance, AdService adService) {
        instance.adService = adService;
    }
}
