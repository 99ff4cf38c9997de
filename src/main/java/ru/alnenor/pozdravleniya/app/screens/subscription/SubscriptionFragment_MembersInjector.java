/*
 * Fills a SubscriptionFragment's injectable fields from eleven providers held since construction.
 * injectMembers calls get() on each provider once per call and writes the results in a fixed
 * order. First comes the child fragment injector through DaggerFragment_MembersInjector, then the
 * ad, log, frcService and network services through BaseFragment_MembersInjector, and last the six
 * fields declared on SubscriptionFragment itself through this class's static setters. Those
 * setters assign package-visible fields directly, which is why this class sits in the fragment's
 * package. A new injected field on the fragment needs a provider field, a constructor and create
 * parameter, a setter and a line in injectMembers.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.subscription.mvp.SubscriptionPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  /**
   * Each field keeps a Provider rather than a value, so every injectMembers call asks for a fresh
   * get(); whether that yields a new or a shared object depends on the provider's binding, not on
   * this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SubscriptionPresenter> presenterProvider;

  private final Provider<SubscriptionsAdapter> adapterProvider;

  private final Provider<SubscriptionService> subsServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs, so building the
   * injector creates no service.
   */
  public SubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SubscriptionPresenter> presenterProvider,
      Provider<SubscriptionsAdapter> adapterProvider,
      Provider<SubscriptionService> subsServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adServiceProvider = adServiceProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.subsServiceProvider = subsServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * as MembersInjector so callers need not depend on this class.
   */
  public static MembersInjector<SubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SubscriptionPresenter> presenterProvider,
      Provider<SubscriptionsAdapter> adapterProvider,
      Provider<SubscriptionService> subsServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new SubscriptionFragment_MembersInjector(childFragmentInjectorProvider, adServiceProvider, logProvider, frcServiceProvider, networkServiceProvider, imageLoaderProvider, presenterProvider, adapterProvider, subsServiceProvider, paymentServiceProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // Superclass fields come first, the DaggerFragment child injector and then the four
    // BaseFragment services, so base-class members are set before the subclass's own.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdService(instance, adServiceProvider.get());
    BaseFragment_MembersInjector.injectLog(instance, logProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    // The remaining six lines fill fields declared on SubscriptionFragment; each provider's get()
    // runs here, so a provider that fails to build its value stops injection with the later fields
    // left unset.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSubsService(instance, subsServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Each static setter below writes one field with no null check, so it can also be called on its
   * own to set that single field.
   */
  public static void injectImageLoader(SubscriptionFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(SubscriptionFragment instance, SubscriptionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SubscriptionFragment instance, SubscriptionsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSubsService(SubscriptionFragment instance,
      SubscriptionService subsService) {
    instance.subsService = subsService;
  }

  public static void injectPaymentService(SubscriptionFragment instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectDialogManager(SubscriptionFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
