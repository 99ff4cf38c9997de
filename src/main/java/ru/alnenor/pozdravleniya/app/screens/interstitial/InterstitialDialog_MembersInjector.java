/*
 * Fills the injectable fields of an InterstitialDialog from Dagger providers. The constructor or
 * create stores one Provider per dependency, and injectMembers calls get on each once and assigns
 * the results. The child fragment injector is set first through
 * DaggerDialogFragment_MembersInjector, then the log and snack bar through
 * BaseDialog_MembersInjector, then the dialog's own six fields through the static inject methods
 * here. Those methods write the fields directly, so the fields must stay non-private and in this
 * package.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.interstitial.mvp.InterstitialPresenter;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class InterstitialDialog_MembersInjector implements MembersInjector<InterstitialDialog> {
    /**
     * Providers are held rather than instances, so each injectMembers call asks them again and the
     * component's scoping decides whether dialogs share an instance.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ActivityLogService> logProvider;
    private final Provider<NotificationSnackBar> snackBarProvider;
    private final Provider<InterstitialPresenter> presenterProvider;
    private final Provider<OOKGroupAdService> ookGroupAdServiceProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SubscriptionService> subscriptionServiceProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<RemoteConfigService> frcServiceProvider;

    /**
     * Only stores the providers without calling them, so no dependency is created until
     * injectMembers runs.
     */
    public InterstitialDialog_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ActivityLogService> logProvider,
            Provider<NotificationSnackBar> snackBarProvider,
            Provider<InterstitialPresenter> presenterProvider,
            Provider<OOKGroupAdService> ookGroupAdServiceProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<SubscriptionService> subscriptionServiceProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<RemoteConfigService> frcServiceProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.logProvider = logProvider;
        this.snackBarProvider = snackBarProvider;
        this.presenterProvider = presenterProvider;
        this.ookGroupAdServiceProvider = ookGroupAdServiceProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.subscriptionServiceProvider = subscriptionServiceProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.frcServiceProvider = frcServiceProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor, returned as the
     * MembersInjector interface so callers do not depend on this class.
     */
    public static MembersInjector<InterstitialDialog> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ActivityLogService> logProvider,
            Provider<NotificationSnackBar> snackBarProvider,
            Provider<InterstitialPresenter> presenterProvider,
            Provider<OOKGroupAdService> ookGroupAdServiceProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<SubscriptionService> subscriptionServiceProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<RemoteConfigService> frcServiceProvider) {
        return new InterstitialDialog_MembersInjector(childFragmentInjectorProvider, logProvider,
                snackBarProvider, presenterProvider, ookGroupAdServiceProvider, imageLoaderProvider,
                subscriptionServiceProvider, dialogManagerProvider, frcServiceProvider);
    }

    @Override
    public void injectMembers(InterstitialDialog instance) {
        // An exception from any provider's get ends the method at that point and leaves every
        // field after it unassigned, so this order decides which fields a failure leaves null.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
                childFragmentInjectorProvider.get());
        BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
        BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
        // The dialog's getPresenter returns this field unchanged, so it is null until this
        // assignment has run.
        injectPresenter(instance, presenterProvider.get());
        injectOokGroupAdService(instance, ookGroupAdServiceProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectSubscriptionService(instance, subscriptionServiceProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
        injectFrcService(instance, frcServiceProvider.get());
    }

    /**
     * Each static inject method assigns exactly one field with whatever value it receives, null
     * included, and can also be called on its own outside injectMembers.
     */
    public static void injectPresenter(InterstitialDialog instance,
            InterstitialPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectOokGroupAdService(InterstitialDialog instance,
            OOKGroupAdService ookGroupAdService) {
        instance.ookGroupAdService = ookGroupAdService;
    }

    public static void injectImageLoader(InterstitialDialog instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectSubscriptionService(InterstitialDialog instance,
            SubscriptionService subscriptionService) {
        instance.subscriptionService = subscriptionService;
    }

    public static void injectDialogManager(InterstitialDialog instance,
            DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectFrcService(InterstitialDialog instance,
            RemoteConfigService frcService) {
        instance.frcService = frcService;
    }
}
