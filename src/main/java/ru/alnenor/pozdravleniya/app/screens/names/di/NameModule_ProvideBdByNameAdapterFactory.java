/*
 * Builds a NameAdapter on each get() by resolving the fragment and ad service providers and
 * passing them to NameModule.provideBdByNameAdapter. get() goes through provideInstance, which
 * calls the proxy method, and the proxy rejects a null result. The factory holds only the module
 * and the two providers, so it keeps no built adapter and every call reaches the module again.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.names.NameAdapter;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameModule_ProvideBdByNameAdapterFactory implements Factory<NameAdapter> {
  private final NameModule module;

  // Its fragment becomes both the adapter's callback and, through the module, the source of the
  // activity.
  private final Provider<NameFragment> callbackProvider;

  private final Provider<AdService> adServiceProvider;

  public NameModule_ProvideBdByNameAdapterFactory(NameModule module,
      Provider<NameFragment> callbackProvider, Provider<AdService> adServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.adServiceProvider = adServiceProvider;
  }

  @Override
  public NameAdapter get() {
    return provideInstance(module, callbackProvider, adServiceProvider);
  }

  public static NameAdapter provideInstance(NameModule module,
      Provider<NameFragment> callbackProvider, Provider<AdService> adServiceProvider) {
    // Each call asks both providers for a value, fragment first and then ad service, before the
    // module method runs.
    return proxyProvideBdByNameAdapter(module, callbackProvider.get(), adServiceProvider.get());
  }

  // Only wraps the arguments; nothing is resolved until get() is called.
  public static NameModule_ProvideBdByNameAdapterFactory create(NameModule module,
      Provider<NameFragment> callbackProvider, Provider<AdService> adServiceProvider) {
    return new NameModule_ProvideBdByNameAdapterFactory(module, callbackProvider, adServiceProvider);
  }

  public static NameAdapter proxyProvideBdByNameAdapter(NameModule instance, NameFragment callback,
      AdService adService) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideBdByNameAdapter(callback, adService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
