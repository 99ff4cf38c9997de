/*
 * Supplies an UploadHelper through get(), provideInstance or the proxy, which all end at the same
 * null-checked call to UploadModule.providesUploadHelper. No providers are needed because that
 * module method takes no arguments.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.upload.helpers.UploadHelper;

public final class UploadModule_ProvidesUploadHelperFactory implements Factory<UploadHelper> {
  private final UploadModule module;

  public UploadModule_ProvidesUploadHelperFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadHelper get() {
    return provideInstance(module);
  }

  public static UploadHelper provideInstance(UploadModule module) {
    return proxyProvidesUploadHelper(module);
  }

  public static UploadModule_ProvidesUploadHelperFactory create(UploadModule module) {
    return new UploadModule_ProvidesUploadHelperFactory(module);
  }

  public static UploadHelper proxyProvidesUploadHelper(UploadModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesUploadHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
