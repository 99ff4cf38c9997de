/*
 * Supplies a MainRequest by calling NetModule.holidayRequest with a PostcardApi and a
 * NetworkService. It takes the same inputs as the ad request factory. Calls flow get() →
 * provideInstance → proxyHolidayRequest, where the module method runs and a null result is
 * rejected.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.util.requests.MainRequest;

public final class NetModule_HolidayRequestFactory implements Factory<MainRequest> {
  private final NetModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public NetModule_HolidayRequestFactory(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public MainRequest get() {
    // Nothing is cached here: each get() resolves both providers again and re-invokes
    // holidayRequest. Whether callers share one MainRequest therefore depends on what
    // holidayRequest returns.
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  public static MainRequest provideInstance(NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    return proxyHolidayRequest(module, apiProvider.get(), networkServiceProvider.get());
  }

  public static NetModule_HolidayRequestFactory create(NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new NetModule_HolidayRequestFactory(module, apiProvider, networkServiceProvider);
  }

  public static MainRequest proxyHolidayRequest(NetModule instance, PostcardApi api,
      NetworkService networkService) {
    // A null from holidayRequest becomes a NullPointerException carrying this message rather than
    // a null dependency.
    return Preconditions.checkNotNull(
        instance.holidayRequest(api, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
