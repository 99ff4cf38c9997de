/*
 * Dagger Factory for the gif directory binding. get reads Context from its Provider, calls
 * DetailModule.providesGifFileDirs and fails fast if that returns null. The factory keeps no
 * instance, so every get calls the module method again and returns a freshly read path.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvidesGifFileDirsFactory implements Factory<String> {
  private final DetailModule module;

  private final Provider<Context> contextProvider;

  public DetailModule_ProvidesGifFileDirsFactory(DetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(DetailModule module, Provider<Context> contextProvider) {
    return proxyProvidesGifFileDirs(module, contextProvider.get());
  }

  public static DetailModule_ProvidesGifFileDirsFactory create(DetailModule module,
      Provider<Context> contextProvider) {
    return new DetailModule_ProvidesGifFileDirsFactory(module, contextProvider);
  }

  public static String proxyProvidesGifFileDirs(DetailModule instance, Context context) {
    // Preconditions.checkNotNull throws NullPointerException with this message instead of letting
    // null reach an injection site.
    return Preconditions.checkNotNull(instance.providesGifFileDirs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
