/*
 * Creates a ComplaintApi from a Retrofit instance via NetModule.providesComplaintApi. get()
 * forwards to provideInstance, which resolves the Retrofit provider and calls
 * proxyProvidesComplaintApi, where the module result is null-checked.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.alnenor.pozdravleniya.app.net.ComplaintApi;

public final class NetModule_ProvidesComplaintApiFactory implements Factory<ComplaintApi> {
  private final NetModule module;

  /**
   * Whichever Retrofit provider is passed to create() determines the base setup the ComplaintApi
   * uses.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesComplaintApiFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComplaintApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ComplaintApi provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on each call, and providesComplaintApi runs each time.
    return proxyProvidesComplaintApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvidesComplaintApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesComplaintApiFactory(module, retrofitProvider);
  }

  public static ComplaintApi proxyProvidesComplaintApi(NetModule instance, Retrofit retrofit) {
    // A null result from providesComplaintApi is reported as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providesComplaintApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
