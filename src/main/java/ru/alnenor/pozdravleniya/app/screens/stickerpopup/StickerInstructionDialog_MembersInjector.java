/*
 * Fills a StickerInstructionDialog's injected fields from four providers. Three of them go into
 * fields declared by BaseDialog, through BaseDialog_MembersInjector, and the fourth goes into
 * imageLoader directly. create wraps the providers, and injectMembers calls get() on each one for
 * every injection.
 */
package ru.alnenor.pozdravleniya.app.screens.stickerpopup;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StickerInstructionDialog_MembersInjector implements MembersInjector<StickerInstructionDialog> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Private; instances come from create.
  private StickerInstructionDialog_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StickerInstructionDialog> create(
      Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new StickerInstructionDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(StickerInstructionDialog instance) {
    // Base-class fields are filled first, then this class's own field.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Static so that callers holding a ready ImageLoader, such as the component implementation, can
  // set the field without building an injector.
  public static void injectImageLoader(StickerInstructionDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
