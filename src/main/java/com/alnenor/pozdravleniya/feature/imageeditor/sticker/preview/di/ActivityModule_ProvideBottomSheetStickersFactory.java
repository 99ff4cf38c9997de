/*
 * Adapts ActivityModule.provideBottomSheetStickers to Dagger's Factory interface. The constructor
 * or create stores the module and seven providers. Each get() passes them to provideInstance,
 * which pulls one value from every provider; the static proxy then calls the module method and
 * rejects a null result. No instance is kept, so each get() yields a new BottomSheetStickers and
 * asks each provider again, and any caching depends on the providers passed in.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetStickers;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetUIHelper;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

public final class ActivityModule_ProvideBottomSheetStickersFactory implements Factory<BottomSheetStickers> {
  /**
   * Receives the module whose provideBottomSheetStickers does the actual construction.
   */
  private final ActivityModule module;

  /**
   * Providers are held rather than values, so each is resolved only when get() runs, not when the
   * factory is created.
   */
  private final Provider<BottomSheetUIHelper> bottomSheetUIHelperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StickersRepository> stickersRepositoryProvider;

  private final Provider<StickerActivity> stickerActivityProvider;

  private final Provider<NetworkReceiverService> networkReceiverServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Stores references only. No provider is called here, so a null provider fails later, at get().
   */
  public ActivityModule_ProvideBottomSheetStickersFactory(ActivityModule module,
      Provider<BottomSheetUIHelper> bottomSheetUIHelperProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<StickerActivity> stickerActivityProvider,
      Provider<NetworkReceiverService> networkReceiverServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.bottomSheetUIHelperProvider = bottomSheetUIHelperProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stickersRepositoryProvider = stickersRepositoryProvider;
    this.stickerActivityProvider = stickerActivityProvider;
    this.networkReceiverServiceProvider = networkReceiverServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public BottomSheetStickers get() {
    // Delegates to the static path, so instance calls and direct static calls share one
    // construction route.
    return provideInstance(module, bottomSheetUIHelperProvider, dialogManagerProvider, imageLoaderProvider, stickersRepositoryProvider, stickerActivityProvider, networkReceiverServiceProvider, logServiceProvider);
  }

  public static BottomSheetStickers provideInstance(ActivityModule module,
      Provider<BottomSheetUIHelper> bottomSheetUIHelperProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<StickerActivity> stickerActivityProvider,
      Provider<NetworkReceiverService> networkReceiverServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // Arguments are evaluated left to right, so the helper provider runs first and the log service
    // provider last. A provider that throws stops construction before the module is called.
    return proxyProvideBottomSheetStickers(module, bottomSheetUIHelperProvider.get(), dialogManagerProvider.get(), imageLoaderProvider.get(), stickersRepositoryProvider.get(), stickerActivityProvider.get(), networkReceiverServiceProvider.get(), logServiceProvider.get());
  }

  /**
   * Equivalent to the constructor. It returns a factory that calls nothing until get().
   */
  public static ActivityModule_ProvideBottomSheetStickersFactory create(ActivityModule module,
      Provider<BottomSheetUIHelper> bottomSheetUIHelperProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<StickerActivity> stickerActivityProvider,
      Provider<NetworkReceiverService> networkReceiverServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new ActivityModule_ProvideBottomSheetStickersFactory(module, bottomSheetUIHelperProvider, dialogManagerProvider, imageLoaderProvider, stickersRepositoryProvider, stickerActivityProvider, networkReceiverServiceProvider, logServiceProvider);
  }

  public static BottomSheetStickers proxyProvideBottomSheetStickers(ActivityModule instance,
      BottomSheetUIHelper helper, DialogManager dialogManager, ImageLoader imageLoader,
      StickersRepository stickersRepository, StickerActivity stickerActivity,
      NetworkReceiverService networkReceiverService, ActivityLogService activityLogService) {
    // Values pass straight into the module method, which itself hands the activity to the sheet
    // twice. A null return throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideBottomSheetStickers(helper, dialogManager, imageLoader, stickersRepository, stickerActivity, networkReceiverService, activityLogService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
