/*
 * Adapts ActivityModule.provideBottomSheetText to a Factory. It keeps the module plus providers
 * for the log service and the UI helper. Every get() resolves both, calls the module through the
 * static proxy and returns a fresh BottomSheetText, throwing if the module returns null.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetText;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetUIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

public final class ActivityModule_ProvideBottomSheetTextFactory implements Factory<BottomSheetText> {
  private final ActivityModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<BottomSheetUIHelper> bottomSheetUIHelperProvider;

  /**
   * Only stores the three references; the providers are not called until get().
   */
  public ActivityModule_ProvideBottomSheetTextFactory(ActivityModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<BottomSheetUIHelper> bottomSheetUIHelperProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.bottomSheetUIHelperProvider = bottomSheetUIHelperProvider;
  }

  @Override
  public BottomSheetText get() {
    return provideInstance(module, logServiceProvider, bottomSheetUIHelperProvider);
  }

  public static BottomSheetText provideInstance(ActivityModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<BottomSheetUIHelper> bottomSheetUIHelperProvider) {
    // The log service is fetched before the helper, matching the module method, which takes the
    // log service first.
    return proxyProvideBottomSheetText(module, logServiceProvider.get(), bottomSheetUIHelperProvider.get());
  }

  public static ActivityModule_ProvideBottomSheetTextFactory create(ActivityModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<BottomSheetUIHelper> bottomSheetUIHelperProvider) {
    return new ActivityModule_ProvideBottomSheetTextFactory(module, logServiceProvider, bottomSheetUIHelperProvider);
  }

  public static BottomSheetText proxyProvideBottomSheetText(ActivityModule instance,
      ActivityLogService activityLogService, BottomSheetUIHelper helper) {
    // A null from the module becomes a NullPointerException carrying this message. Non-null values
    // pass through unchanged.
    return Preconditions.checkNotNull(instance.provideBottomSheetText(activityLogService, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
