/*
 * Produces list adapters from the module using three dependency providers stored at creation. Each
 * get asks every provider for its current value, in dialog, context, image loader order, and
 * passes them to the module. A null adapter from the module throws. Without a caching wrapper,
 * each get builds a new adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguagesDialogAdapter;

public final class LanguageDialogModule_ProvidesLanguageAdapterFactory implements Factory<LanguagesDialogAdapter> {
  private final LanguageDialogModule module;

  /**
   * Supplies the dialog that the module passes to the adapter as its first argument.
   */
  private final Provider<LanguageDialog> callbackProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private LanguageDialogModule_ProvidesLanguageAdapterFactory(LanguageDialogModule module,
      Provider<LanguageDialog> callbackProvider, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LanguagesDialogAdapter get() {
    // Providers are read here on demand, not in the constructor, so the factory can be created
    // before its dependencies produce values.
    return providesLanguageAdapter(module, callbackProvider.get(), contextProvider.get(), imageLoaderProvider.get());
  }

  public static LanguageDialogModule_ProvidesLanguageAdapterFactory create(LanguageDialogModule module,
      Provider<LanguageDialog> callbackProvider, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LanguageDialogModule_ProvidesLanguageAdapterFactory(module, callbackProvider, contextProvider, imageLoaderProvider);
  }

  public static LanguagesDialogAdapter providesLanguageAdapter(LanguageDialogModule instance,
      LanguageDialog languagesDialog, Context context, ImageLoader imageLoader) {
    // The static form takes ready values, so it works without any provider; a null result from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLanguageAdapter(languagesDialog, context, imageLoader));
  }
}
