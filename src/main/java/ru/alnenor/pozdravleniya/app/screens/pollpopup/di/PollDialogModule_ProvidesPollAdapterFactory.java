/*
 * Adapts PollDialogModule.providesPollAdapter to a Dagger Factory. It holds the module and
 * providers for the context, the image loader and the dialog. On each get() it pulls a value from
 * all three and asks the module for a new adapter. It keeps no instance itself; single-instance
 * behaviour comes from wrapping it in DoubleCheck.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollAdapter;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;

public final class PollDialogModule_ProvidesPollAdapterFactory implements Factory<PollAdapter> {
  private final PollDialogModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PollDialog> dialogProvider;

  private PollDialogModule_ProvidesPollAdapterFactory(PollDialogModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PollDialog> dialogProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public PollAdapter get() {
    // The providers are resolved on every call, in argument order. A dependency that fails to
    // resolve stops creation before the module is called.
    return providesPollAdapter(module, contextProvider.get(), imageLoaderProvider.get(), dialogProvider.get());
  }

  public static PollDialogModule_ProvidesPollAdapterFactory create(PollDialogModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PollDialog> dialogProvider) {
    return new PollDialogModule_ProvidesPollAdapterFactory(module, contextProvider, imageLoaderProvider, dialogProvider);
  }

  public static PollAdapter providesPollAdapter(PollDialogModule instance, Context context,
      ImageLoader imageLoader, PollDialog dialog) {
    // A null adapter from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPollAdapter(context, imageLoader, dialog));
  }
}
