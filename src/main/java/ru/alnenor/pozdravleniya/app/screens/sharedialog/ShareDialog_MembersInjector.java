/*
 * Fills ShareDialog's @Inject fields from nine providers. injectMembers first sets the
 * child-fragment injector from DaggerDialogFragment and BaseDialog's log and snack bar fields. It
 * then sets the dialog's own six fields in declaration order. Each provider is asked exactly once
 * per injectMembers call. Every static inject method writes one field directly, so each can also
 * be called on its own.
 */
package ru.alnenor.pozdravleniya.app.screens.sharedialog;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class ShareDialog_MembersInjector implements MembersInjector<ShareDialog> {
  /**
   * All providers are stored unresolved, and nothing is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<SharePresenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<GetShareElementsHelper> helperElementsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * The parameter order here matches create and the field list, since both take the same nine
   * providers positionally.
   */
  public ShareDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<SharePresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<GetShareElementsHelper> helperElementsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.presenterProvider = presenterProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.helperElementsProvider = helperElementsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  /**
   * This is a static entry point that only wraps the providers. Swapping two of the same type
   * would silently inject the wrong values.
   */
  public static MembersInjector<ShareDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<SharePresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<GetShareElementsHelper> helperElementsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new ShareDialog_MembersInjector(
        childFragmentInjectorProvider,
        logProvider,
        snackBarProvider,
        presenterProvider,
        shareServiceProvider,
        adServiceProvider,
        helperElementsProvider,
        imageLoaderProvider,
        frcServiceProvider);
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    // Superclass fields are filled first, so the log and snack bar are in place before the
    // dialog's own fields are set.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    // The dialog's own fields follow, each taking a fresh value from its provider, which may or
    // may not be shared depending on scope.
    injectPresenter(instance, presenterProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectAdService(instance, adServiceProvider.get());
    injectHelperElements(instance, helperElementsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
  }

  /**
   * These setters assign the fields directly, which requires ShareDialog's injected fields to be
   * non-private and in this package.
   */
  public static void injectPresenter(ShareDialog instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareService(ShareDialog instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectAdService(ShareDialog instance, AdService adService) {
    instance.adService = adService;
  }

  public static void injectHelperElements(
      ShareDialog instance, GetShareElementsHelper helperElements) {
    instance.helperElements = helperElements;
  }

  public static void injectImageLoader(ShareDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * RemoteConfigService is injected even though the dialog's shown code never reads frcService.
   */
  public static void injectFrcService(ShareDialog instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }
}
