/*
 * Supplies StickersModel objects, built by StickersModule.providesStickersModel from the
 * PostcardApi and the NetworkService. get hands the stored providers to provideInstance, which
 * resolves them and calls proxyProvidesStickersModel. That method rejects a null result with a
 * NullPointerException. Each get call resolves both providers again and returns a new model.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersModel;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class StickersModule_ProvidesStickersModelFactory implements Factory<StickersModel> {
  private final StickersModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public StickersModule_ProvidesStickersModelFactory(
      StickersModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public StickersModel get() {
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  public static StickersModel provideInstance(
      StickersModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    // The API provider is resolved before the network service provider.
    return proxyProvidesStickersModel(module, apiProvider.get(), networkServiceProvider.get());
  }

  public static StickersModule_ProvidesStickersModelFactory create(
      StickersModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new StickersModule_ProvidesStickersModelFactory(module, apiProvider, networkServiceProvider);
  }

  public static StickersModel proxyProvidesStickersModel(
      StickersModule instance,
      PostcardApi api,
      NetworkService networkService) {
    // The null check runs only after the module method returns, so any exception thrown while
    // building the model passes through unchanged.
    return Preconditions.checkNotNull(
        instance.providesStickersModel(api, networkService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
