/*
 * Wraps SaveToGalleryModule.provideSaveJpgHelper as a Provider. get(), provideInstance and
 * proxyProvideSaveJpgHelper all end in the module call, and a null result becomes a
 * NullPointerException with the message shown. The module creates a new SaveJpgHelperImpl on each
 * call, and this class does no caching itself, so every get() here yields a fresh helper.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di;

import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_png.SaveJpgHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveToGalleryModule_ProvideSaveJpgHelperFactory implements Factory<SaveJpgHelper> {
  private final SaveToGalleryModule module;

  public SaveToGalleryModule_ProvideSaveJpgHelperFactory(SaveToGalleryModule module) {
    this.module = module;
  }

  @Override
  public SaveJpgHelper get() {
    return provideInstance(module);
  }

  public static SaveJpgHelper provideInstance(SaveToGalleryModule module) {
    return proxyProvideSaveJpgHelper(module);
  }

  public static SaveToGalleryModule_ProvideSaveJpgHelperFactory create(SaveToGalleryModule module) {
    return new SaveToGalleryModule_ProvideSaveJpgHelperFactory(module);
  }

  public static SaveJpgHelper proxyProvideSaveJpgHelper(SaveToGalleryModule instance) {
    return Preconditions.checkNotNull(instance.provideSaveJpgHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
