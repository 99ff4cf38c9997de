/*
 * Creates the PostcardApi, the type that the ad and holiday request factories take, from a
 * Retrofit instance via NetModule.providesApi. get() → provideInstance resolves the Retrofit and →
 * proxyProvidesApi calls the module and null-checks its result.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;

public final class NetModule_ProvidesApiFactory implements Factory<PostcardApi> {
  private final NetModule module;

  /**
   * Which Retrofit backs the PostcardApi is fixed by the provider handed to create(); this class
   * does not choose between the Retrofit factories.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostcardApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PostcardApi provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidesApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvidesApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesApiFactory(module, retrofitProvider);
  }

  public static PostcardApi proxyProvidesApi(NetModule instance, Retrofit retrofit) {
    // A null PostcardApi causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
