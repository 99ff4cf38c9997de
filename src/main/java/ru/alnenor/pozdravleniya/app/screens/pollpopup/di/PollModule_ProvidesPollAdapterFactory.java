/*
 * Builds a PollAdapter by resolving the context, image loader and poll dialog providers and
 * passing them to PollModule.providesPollAdapter. get() calls provideInstance, which calls the
 * static proxy that rejects a null adapter. Only the module and the three providers are kept, so
 * each get() resolves its dependencies again and asks the module for a new adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollAdapter;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollModule_ProvidesPollAdapterFactory implements Factory<PollAdapter> {
  private final PollModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // The dialog it returns is passed to the module as the adapter's callback parameter.
  private final Provider<PollDialog> dialogProvider;

  public PollModule_ProvidesPollAdapterFactory(PollModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PollDialog> dialogProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public PollAdapter get() {
    return provideInstance(module, contextProvider, imageLoaderProvider, dialogProvider);
  }

  public static PollAdapter provideInstance(PollModule module, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<PollDialog> dialogProvider) {
    // Providers are queried in the order context, image loader, dialog, once each per adapter
    // built.
    return proxyProvidesPollAdapter(module, contextProvider.get(), imageLoaderProvider.get(), dialogProvider.get());
  }

  public static PollModule_ProvidesPollAdapterFactory create(PollModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PollDialog> dialogProvider) {
    // Only stores its arguments; no provider is called until get().
    return new PollModule_ProvidesPollAdapterFactory(module, contextProvider, imageLoaderProvider, dialogProvider);
  }

  public static PollAdapter proxyProvidesPollAdapter(PollModule instance, Context context,
      ImageLoader imageLoader, PollDialog callback) {
    // A null adapter from the module results in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPollAdapter(context, imageLoader, callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
