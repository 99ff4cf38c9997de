/*
 * Creates a LanguageAdapter through the module from three dependency providers that are stored
 * when the factory is created. The get method resolves them in order (fragment, image loader,
 * context) and passes them to the static method, which fails if the module returns null. Because
 * the component wraps this factory in DoubleCheck, get normally runs once per component.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;

public final class LanguageFragmentModule_ProvidesLanguageAdapterFactory implements Factory<LanguageAdapter> {
  private final LanguageFragmentModule module;

  private final Provider<LanguageFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Context> contextProvider;

  private LanguageFragmentModule_ProvidesLanguageAdapterFactory(LanguageFragmentModule module,
      Provider<LanguageFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageAdapter get() {
    // The providers are read only here, so a missing image loader or context shows up when the
    // adapter is first requested, not when the factory is made.
    return providesLanguageAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), contextProvider.get());
  }

  public static LanguageFragmentModule_ProvidesLanguageAdapterFactory create(
      LanguageFragmentModule module, Provider<LanguageFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider) {
    return new LanguageFragmentModule_ProvidesLanguageAdapterFactory(module, callbackProvider, imageLoaderProvider, contextProvider);
  }

  public static LanguageAdapter providesLanguageAdapter(LanguageFragmentModule instance,
      LanguageFragment callback, ImageLoader imageLoader, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLanguageAdapter(callback, imageLoader, context));
  }
}
