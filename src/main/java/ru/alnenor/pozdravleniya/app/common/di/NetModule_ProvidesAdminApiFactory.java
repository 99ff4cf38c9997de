/*
 * Creates an AdminApi from a Retrofit instance via NetModule.providesAdminApi. get() goes through
 * provideInstance, which resolves the Retrofit provider and calls proxyProvidesAdminApi, where the
 * result is null-checked.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.alnenor.pozdravleniya.app.net.AdminApi;

public final class NetModule_ProvidesAdminApiFactory implements Factory<AdminApi> {
  private final NetModule module;

  /**
   * Any Retrofit provider is accepted; which Retrofit the AdminApi is built on is decided by
   * whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesAdminApiFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AdminApi provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesAdminApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvidesAdminApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesAdminApiFactory(module, retrofitProvider);
  }

  public static AdminApi proxyProvidesAdminApi(NetModule instance, Retrofit retrofit) {
    // Turns a null AdminApi from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesAdminApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
