/*
 * Wraps SaveToGalleryModule.provideSaveGifHelper as a Provider. get(), provideInstance and
 * proxyProvideSaveGifHelper all end in the module call, and a null result becomes a
 * NullPointerException with the message shown. The module creates a new SaveGifHelperImpl on each
 * call, and this class does no caching itself, so every get() here yields a fresh helper.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di;

import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif.SaveGifHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveToGalleryModule_ProvideSaveGifHelperFactory implements Factory<SaveGifHelper> {
  private final SaveToGalleryModule module;

  public SaveToGalleryModule_ProvideSaveGifHelperFactory(SaveToGalleryModule module) {
    this.module = module;
  }

  @Override
  public SaveGifHelper get() {
    return provideInstance(module);
  }

  public static SaveGifHelper provideInstance(SaveToGalleryModule module) {
    return proxyProvideSaveGifHelper(module);
  }

  public static SaveToGalleryModule_ProvideSaveGifHelperFactory create(SaveToGalleryModule module) {
    return new SaveToGalleryModule_ProvideSaveGifHelperFactory(module);
  }

  public static SaveGifHelper proxyProvideSaveGifHelper(SaveToGalleryModule instance) {
    return Preconditions.checkNotNull(instance.provideSaveGifHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
