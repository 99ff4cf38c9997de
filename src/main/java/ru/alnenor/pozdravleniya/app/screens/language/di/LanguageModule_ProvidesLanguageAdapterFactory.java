/*
 * Dagger factory for the language adapter binding: it holds the module and three providers, and
 * each get() pulls a fragment, image loader and context from them and hands them to
 * LanguageModule.providesLanguageAdapter. create and the constructor only store references;
 * nothing is resolved until get().
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class LanguageModule_ProvidesLanguageAdapterFactory implements Factory<LanguageAdapter> {
  private final LanguageModule module;

  /**
   * Supplies the LanguageFragment passed as the adapter's callback.
   */
  private final Provider<LanguageFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Context> contextProvider;

  public LanguageModule_ProvidesLanguageAdapterFactory(LanguageModule module,
      Provider<LanguageFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageAdapter get() {
    return provideInstance(module, callbackProvider, imageLoaderProvider, contextProvider);
  }

  public static LanguageAdapter provideInstance(LanguageModule module,
      Provider<LanguageFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider) {
    // Providers are queried on each call, in callback, image loader, context order, so every
    // adapter built sees the values they return at that moment.
    return proxyProvidesLanguageAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), contextProvider.get());
  }

  public static LanguageModule_ProvidesLanguageAdapterFactory create(LanguageModule module,
      Provider<LanguageFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider) {
    return new LanguageModule_ProvidesLanguageAdapterFactory(module, callbackProvider, imageLoaderProvider, contextProvider);
  }

  public static LanguageAdapter proxyProvidesLanguageAdapter(LanguageModule instance,
      LanguageFragment callback, ImageLoader imageLoader, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesLanguageAdapter(callback, imageLoader, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
