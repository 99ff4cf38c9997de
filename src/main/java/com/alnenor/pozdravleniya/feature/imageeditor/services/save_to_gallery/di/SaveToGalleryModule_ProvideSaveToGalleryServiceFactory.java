/*
 * Wraps SaveToGalleryModule.provideSaveToGalleryService as a Provider that first resolves its two
 * helper dependencies. get() forwards to provideInstance, which takes a SaveJpgHelper and a
 * SaveGifHelper from their providers. It passes them, with the module, to
 * proxyProvideSaveToGalleryService, where the module builds the service. A null service raises a
 * NullPointerException. The static methods let callers build the service with or without a factory
 * object.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di;

import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.SaveToGalleryService;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif.SaveGifHelper;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_png.SaveJpgHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveToGalleryModule_ProvideSaveToGalleryServiceFactory implements Factory<SaveToGalleryService> {
  private final SaveToGalleryModule module;

  /**
   * Providers are held rather than instances, so the helpers are resolved only when get() runs,
   * each through whatever scoping its own provider applies.
   */
  private final Provider<SaveJpgHelper> saveJpgHelperProvider;

  private final Provider<SaveGifHelper> saveGifHelperProvider;

  public SaveToGalleryModule_ProvideSaveToGalleryServiceFactory(SaveToGalleryModule module,
      Provider<SaveJpgHelper> saveJpgHelperProvider, Provider<SaveGifHelper> saveGifHelperProvider) {
    this.module = module;
    this.saveJpgHelperProvider = saveJpgHelperProvider;
    this.saveGifHelperProvider = saveGifHelperProvider;
  }

  @Override
  public SaveToGalleryService get() {
    return provideInstance(module, saveJpgHelperProvider, saveGifHelperProvider);
  }

  public static SaveToGalleryService provideInstance(SaveToGalleryModule module,
      Provider<SaveJpgHelper> saveJpgHelperProvider, Provider<SaveGifHelper> saveGifHelperProvider) {
    // Both helpers are fetched on every call, the JPG helper first, and passed straight into the
    // module method.
    return proxyProvideSaveToGalleryService(module, saveJpgHelperProvider.get(), saveGifHelperProvider.get());
  }

  public static SaveToGalleryModule_ProvideSaveToGalleryServiceFactory create(
      SaveToGalleryModule module, Provider<SaveJpgHelper> saveJpgHelperProvider,
      Provider<SaveGifHelper> saveGifHelperProvider) {
    return new SaveToGalleryModule_ProvideSaveToGalleryServiceFactory(module, saveJpgHelperProvider, saveGifHelperProvider);
  }

  public static SaveToGalleryService proxyProvideSaveToGalleryService(SaveToGalleryModule instance,
      SaveJpgHelper saveJpgHelper, SaveGifHelper saveGifHelper) {
    // Only the module's return value is null-checked here; the helper arguments are passed on as
    // received.
    return Preconditions.checkNotNull(instance.provideSaveToGalleryService(saveJpgHelper, saveGifHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
