/*
 * Dagger factory for the AnniversaryAdapter binding. On every get() it asks the callback provider
 * for the AnniversaryFragment and passes it to the module's provideAnniversaryAdapter. It caches
 * nothing, so each call builds a new adapter. The static create and proxy methods let callers
 * build the factory or call the module directly.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;

public final class AnniversaryModule_ProvideAnniversaryAdapterFactory implements Factory<AnniversaryAdapter> {
  private final AnniversaryModule module;

  private final Provider<AnniversaryFragment> callbackProvider;

  public AnniversaryModule_ProvideAnniversaryAdapterFactory(AnniversaryModule module,
      Provider<AnniversaryFragment> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public AnniversaryAdapter get() {
    return provideInstance(module, callbackProvider);
  }

  public static AnniversaryAdapter provideInstance(AnniversaryModule module,
      Provider<AnniversaryFragment> callbackProvider) {
    return proxyProvideAnniversaryAdapter(module, callbackProvider.get());
  }

  public static AnniversaryModule_ProvideAnniversaryAdapterFactory create(AnniversaryModule module,
      Provider<AnniversaryFragment> callbackProvider) {
    return new AnniversaryModule_ProvideAnniversaryAdapterFactory(module, callbackProvider);
  }

  public static AnniversaryAdapter proxyProvideAnniversaryAdapter(AnniversaryModule instance,
      AnniversaryFragment callback) {
    // A null return from the module method throws NullPointerException with this message, instead
    // of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideAnniversaryAdapter(callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
