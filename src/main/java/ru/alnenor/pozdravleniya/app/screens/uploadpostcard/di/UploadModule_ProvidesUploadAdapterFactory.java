/*
 * Builds an UploadAdapter on demand by pulling the fragment, the column count and the ImageLoader
 * from their providers and passing them to UploadModule.providesUploadAdapter. get() and the
 * static provideInstance share one path: provideInstance resolves each provider, and
 * proxyProvidesUploadAdapter calls the module and rejects a null result. The factory holds no
 * instance itself, so every get() yields a new adapter unless a scoping wrapper caches it.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadAdapter;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadFragment;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

public final class UploadModule_ProvidesUploadAdapterFactory implements Factory<UploadAdapter> {
  private final UploadModule module;

  private final Provider<UploadFragment> callbackProvider;

  /**
   * Supplies the Integer bound under the name number_of_column.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public UploadModule_ProvidesUploadAdapterFactory(
      UploadModule module,
      Provider<UploadFragment> callbackProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public UploadAdapter get() {
    return provideInstance(module, callbackProvider, numberOfColumnProvider, imageLoaderProvider);
  }

  public static UploadAdapter provideInstance(
      UploadModule module,
      Provider<UploadFragment> callbackProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The providers are resolved in parameter order: callback, column count, image loader.
    return proxyProvidesUploadAdapter(module, callbackProvider.get(), numberOfColumnProvider.get(), imageLoaderProvider.get());
  }

  public static UploadModule_ProvidesUploadAdapterFactory create(
      UploadModule module,
      Provider<UploadFragment> callbackProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new UploadModule_ProvidesUploadAdapterFactory(module, callbackProvider, numberOfColumnProvider, imageLoaderProvider);
  }

  public static UploadAdapter proxyProvidesUploadAdapter(
      UploadModule instance,
      UploadFragment callback,
      Integer numberOfColumn,
      ImageLoader imageLoader) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.providesUploadAdapter(callback, numberOfColumn, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
