/*
 * Supplies ComplaintModel by fetching the complaint API and the network service from their
 * providers and passing them to ComplaintModule.provideComplaintModel, which constructs the model
 * from them. get, provideInstance and proxyProvideComplaintModel form one chain: stored providers
 * first, then resolved values, then the module call with a null check on its result.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.ComplaintApi;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintModel;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class ComplaintModule_ProvideComplaintModelFactory implements Factory<ComplaintModel> {
  private final ComplaintModule module;

  private final Provider<ComplaintApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public ComplaintModule_ProvideComplaintModelFactory(ComplaintModule module,
      Provider<ComplaintApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ComplaintModel get() {
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  public static ComplaintModel provideInstance(ComplaintModule module,
      Provider<ComplaintApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    // The API is resolved before the network service. If fetching the API throws, the network
    // service is never requested.
    return proxyProvideComplaintModel(module, apiProvider.get(), networkServiceProvider.get());
  }

  public static ComplaintModule_ProvideComplaintModelFactory create(ComplaintModule module,
      Provider<ComplaintApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    return new ComplaintModule_ProvideComplaintModelFactory(module, apiProvider, networkServiceProvider);
  }

  public static ComplaintModel proxyProvideComplaintModel(ComplaintModule instance,
      ComplaintApi api, NetworkService networkService) {
    // provideComplaintModel returns the result of new, which is never null, so this check only
    // upholds the binding's non-null contract.
    return Preconditions.checkNotNull(instance.provideComplaintModel(api, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
