/*
 * Supplies InterstitialFragment's injected fields from one Provider per dependency. create and the
 * constructor take the same nine providers in the same order. injectMembers then asks each
 * provider for a value and writes it in. It first sets the child fragment injector and the four
 * BaseFragment services through their own injectors, then the presenter, ad service, image loader
 * and subscription service through the static methods here. Those methods assign the fields
 * directly, so the matching @Inject fields in InterstitialFragment cannot be private.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.interstitial.mvp.InterstitialPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class InterstitialFragment_MembersInjector implements MembersInjector<InterstitialFragment> {
  /**
   * Each field holds a Provider rather than a value, so get() runs again on every injectMembers
   * call and any scoping is up to the providers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<InterstitialPresenter> presenterProvider;

  private final Provider<OOKGroupAdService> ookGroupAdServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  public InterstitialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdService> adServiceProvider, Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<InterstitialPresenter> presenterProvider,
      Provider<OOKGroupAdService> ookGroupAdServiceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adServiceProvider = adServiceProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.presenterProvider = presenterProvider;
    this.ookGroupAdServiceProvider = ookGroupAdServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  public static MembersInjector<InterstitialFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdService> adServiceProvider, Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<InterstitialPresenter> presenterProvider,
      Provider<OOKGroupAdService> ookGroupAdServiceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    // Equivalent to the constructor; all nine providers have distinct types, so a mismatched
    // argument order fails to compile rather than injecting the wrong service.
    return new InterstitialFragment_MembersInjector(childFragmentInjectorProvider, adServiceProvider, logProvider, frcServiceProvider, networkServiceProvider, presenterProvider, ookGroupAdServiceProvider, imageLoaderProvider, subscriptionServiceProvider);
  }

  @Override
  public void injectMembers(InterstitialFragment instance) {
    // Inherited fields are filled before the fragment's own, following the class hierarchy from
    // DaggerFragment through BaseFragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdService(instance, adServiceProvider.get());
    BaseFragment_MembersInjector.injectLog(instance, logProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    // Injection has to finish before initViewComponents runs, since that method immediately uses
    // presenter and ookGroupAdService.
    injectPresenter(instance, presenterProvider.get());
    injectOokGroupAdService(instance, ookGroupAdServiceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
  }

  /**
   * Static and public, taking the target as a parameter, so it can be called without an injector
   * instance; it only assigns the field.
   */
  public static void injectPresenter(InterstitialFragment instance,
      InterstitialPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOokGroupAdService(InterstitialFragment instance,
      OOKGroupAdService ookGroupAdService) {
    instance.ookGroupAdService = ookGroupAdService;
  }

  public static void injectImageLoader(InterstitialFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSubscriptionService(InterstitialFragment instance,
      SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }
}
