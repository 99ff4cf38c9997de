/*
 * Creates ImagePickerService. Because the module method is static, the factory holds no module,
 * only providers for the Context, the log and the camera preferences. get resolves them and calls
 * ImagePickerModule.provideImagePickerService directly. No instance is cached, so each get builds
 * a new ImagePickerServiceImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.imagepicker.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.ImagePickerService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.CameraImagePreferences;

public final class ImagePickerModule_ProvideImagePickerServiceFactory implements Factory<ImagePickerService> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<CameraImagePreferences> preferencesProvider;

  private ImagePickerModule_ProvideImagePickerServiceFactory(Provider<Context> contextProvider,
      Provider<ActivityLogService> logProvider,
      Provider<CameraImagePreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ImagePickerService get() {
    // Providers are resolved in argument order, Context first, on every call rather than once at
    // construction.
    return provideImagePickerService(contextProvider.get(), logProvider.get(), preferencesProvider.get());
  }

  public static ImagePickerModule_ProvideImagePickerServiceFactory create(
      Provider<Context> contextProvider, Provider<ActivityLogService> logProvider,
      Provider<CameraImagePreferences> preferencesProvider) {
    return new ImagePickerModule_ProvideImagePickerServiceFactory(contextProvider, logProvider, preferencesProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this without a factory.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ImagePickerService provideImagePickerService(Context context,
      ActivityLogService log, CameraImagePreferences preferences) {
    return Preconditions.checkNotNullFromProvides(ImagePickerModule.provideImagePickerService(context, log, preferences));
  }
}
