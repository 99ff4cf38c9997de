/*
 * Builds an UploadService by resolving an UploadHelper from its provider and passing it to
 * UploadModule.providesUploadService, which wraps it in UploadServiceImpl. get() and the static
 * provideInstance follow the same path, and the proxy rejects a null return from the module.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.upload.UploadService;
import ru.alnenor.pozdravleniya.app.services.upload.helpers.UploadHelper;

public final class UploadModule_ProvidesUploadServiceFactory implements Factory<UploadService> {
  private final UploadModule module;

  private final Provider<UploadHelper> uploadHelperProvider;

  public UploadModule_ProvidesUploadServiceFactory(UploadModule module,
      Provider<UploadHelper> uploadHelperProvider) {
    this.module = module;
    this.uploadHelperProvider = uploadHelperProvider;
  }

  @Override
  public UploadService get() {
    return provideInstance(module, uploadHelperProvider);
  }

  public static UploadService provideInstance(UploadModule module,
      Provider<UploadHelper> uploadHelperProvider) {
    // The helper is fetched at the moment a service is requested, not when the factory is created.
    return proxyProvidesUploadService(module, uploadHelperProvider.get());
  }

  public static UploadModule_ProvidesUploadServiceFactory create(UploadModule module,
      Provider<UploadHelper> uploadHelperProvider) {
    return new UploadModule_ProvidesUploadServiceFactory(module, uploadHelperProvider);
  }

  public static UploadService proxyProvidesUploadService(UploadModule instance,
      UploadHelper uploadHelper) {
    // A null return from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUploadService(uploadHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
