/*
 * Builds RulesModel instances for Dagger from three sources: the module, a PostcardApi provider
 * and a NetworkService provider. get goes through the static provideInstance, which resolves both
 * providers and calls proxyProvidesRulesModel. That method invokes RulesModule.providesRulesModel
 * and refuses a null result. create and the constructor only store the three references.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class RulesModule_ProvidesRulesModelFactory implements Factory<RulesModel> {
  private final RulesModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public RulesModule_ProvidesRulesModelFactory(
      RulesModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public RulesModel get() {
    // Every call re-resolves both providers, so any caching comes from the providers themselves.
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  public static RulesModel provideInstance(
      RulesModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    // The two providers are resolved in argument order, the API first, before the module method
    // runs. A failure in either provider stops the model from being built.
    return proxyProvidesRulesModel(module, apiProvider.get(), networkServiceProvider.get());
  }

  public static RulesModule_ProvidesRulesModelFactory create(
      RulesModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    // Static entry point that keeps the providers unresolved, so building this factory has no side
    // effects.
    return new RulesModule_ProvidesRulesModelFactory(module, apiProvider, networkServiceProvider);
  }

  public static RulesModel proxyProvidesRulesModel(
      RulesModule instance, PostcardApi api, NetworkService networkService) {
    // A null from providesRulesModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesRulesModel(api, networkService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
