/*
 * Dagger members injector for ShareFragment: it holds one Provider per injected field, and
 * injectMembers gets a value from each and writes it into the fragment. Fields of the base classes
 * are set first through the DaggerFragment and BaseFragment injectors. ShareFragment's own fields
 * follow through the static inject methods, which assign the package-visible fields directly.
 * Those static methods can also set a single field without building this class.
 */
package ru.alnenor.pozdravleniya.app.screens.shareFragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.shareFragment.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again when it runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharePresenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<GetShareElementsHelper> helperElementsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The nine providers are stored in the order given, and create forwards them in this same order.
   */
  public ShareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharePresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<GetShareElementsHelper> helperElementsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adServiceProvider = adServiceProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.presenterProvider = presenterProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.helperElementsProvider = helperElementsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * A static factory with the same parameter list that only forwards to the constructor.
   */
  public static MembersInjector<ShareFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharePresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<GetShareElementsHelper> helperElementsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShareFragment_MembersInjector(childFragmentInjectorProvider, adServiceProvider, logProvider, frcServiceProvider, networkServiceProvider, presenterProvider, shareServiceProvider, helperElementsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // Inherited fields are injected before ShareFragment's own, starting with the child fragment
    // injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // adServiceProvider is used twice: here for the base class's field and again below for
    // ShareFragment's own adService field. The two fields may therefore hold separate instances
    // unless the provider is scoped.
    BaseFragment_MembersInjector.injectAdService(instance, adServiceProvider.get());
    BaseFragment_MembersInjector.injectLog(instance, logProvider.get());
    // frcService, read by the fragment's onResume and passed to its share adapter, is set here
    // through the base class.
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectAdService(instance, adServiceProvider.get());
    injectHelperElements(instance, helperElementsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(ShareFragment instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareService(ShareFragment instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  /**
   * Sets ShareFragment's own adService field, which hides the base-class field of the same name
   * set earlier.
   */
  public static void injectAdService(ShareFragment instance, AdService adService) {
    instance.adService = adService;
  }

  public static void injectHelperElements(ShareFragment instance,
      GetShareElementsHelper helperElements) {
    instance.helperElements = helperElements;
  }

  public static void injectImageLoader(ShareFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
