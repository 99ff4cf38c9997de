/*
 * Supplies PostcardViewHolderModel instances from four providers: an API, a String, a network
 * service and a log service. Their values are passed to
 * DetailModule.providesPostcardViewHolderModel. get(), provideInstance and the proxy method form
 * one chain. Nothing is kept between calls, so every get() makes a fresh call to the module
 * method.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderModel;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class DetailModule_ProvidesPostcardViewHolderModelFactory
    implements Factory<PostcardViewHolderModel> {
  private final DetailModule module;

  private final Provider<PostcardApi> apiProvider;

  /**
   * Supplies the String passed to the module as fileDirs; like the other providers it is queried
   * on every get().
   */
  private final Provider<String> fileDirsProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public DetailModule_ProvidesPostcardViewHolderModelFactory(DetailModule module,
      Provider<PostcardApi> apiProvider, Provider<String> fileDirsProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.fileDirsProvider = fileDirsProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public PostcardViewHolderModel get() {
    return provideInstance(
        module, apiProvider, fileDirsProvider, networkServiceProvider, logServiceProvider);
  }

  public static PostcardViewHolderModel provideInstance(DetailModule module,
      Provider<PostcardApi> apiProvider, Provider<String> fileDirsProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // Providers are resolved left to right, api first and log service last, before the module
    // method runs; a provider that throws stops the chain there and the module is never called.
    return proxyProvidesPostcardViewHolderModel(
        module,
        apiProvider.get(),
        fileDirsProvider.get(),
        networkServiceProvider.get(),
        logServiceProvider.get());
  }

  public static DetailModule_ProvidesPostcardViewHolderModelFactory create(DetailModule module,
      Provider<PostcardApi> apiProvider, Provider<String> fileDirsProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new DetailModule_ProvidesPostcardViewHolderModelFactory(
        module, apiProvider, fileDirsProvider, networkServiceProvider, logServiceProvider);
  }

  public static PostcardViewHolderModel proxyProvidesPostcardViewHolderModel(DetailModule instance,
      PostcardApi api, String fileDirs, NetworkService networkService,
      ActivityLogService logService) {
    // Rejects a null result from the module with a NullPointerException carrying this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        instance.providesPostcardViewHolderModel(api, fileDirs, networkService, logService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
