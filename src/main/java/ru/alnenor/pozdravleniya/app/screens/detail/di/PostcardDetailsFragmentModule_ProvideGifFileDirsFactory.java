/*
 * Supplies a String from PostcardDetailsFragmentModule.provideGifFileDirs to a Dagger graph,
 * reading the Context from its provider on every get() call rather than once at construction. The
 * two create overloads accept either a Dagger or a javax.inject provider, adapting the latter
 * through Providers.asDaggerProvider. The static provideGifFileDirs lets generated code call the
 * module method directly, with a null check applied.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PostcardDetailsFragmentModule_ProvideGifFileDirsFactory implements Factory<String> {
  private final PostcardDetailsFragmentModule module;

  private final Provider<Context> contextProvider;

  public PostcardDetailsFragmentModule_ProvideGifFileDirsFactory(
      PostcardDetailsFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // No String is held between calls, so each get() repeats the module call with the current
    // Context.
    return provideGifFileDirs(module, contextProvider.get());
  }

  public static PostcardDetailsFragmentModule_ProvideGifFileDirsFactory create(
      PostcardDetailsFragmentModule module, Provider<Context> contextProvider) {
    return new PostcardDetailsFragmentModule_ProvideGifFileDirsFactory(module, contextProvider);
  }

  public static PostcardDetailsFragmentModule_ProvideGifFileDirsFactory create(
      PostcardDetailsFragmentModule module, javax.inject.Provider<Context> contextProvider) {
    return new PostcardDetailsFragmentModule_ProvideGifFileDirsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static String provideGifFileDirs(PostcardDetailsFragmentModule instance,
      Context context) {
    // Rejects a null String from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGifFileDirs(context));
  }
}
