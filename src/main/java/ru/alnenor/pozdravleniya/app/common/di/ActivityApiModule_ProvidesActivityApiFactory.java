/*
 * Turns a Retrofit instance from its provider into an ActivityApi through
 * ActivityApiModule.providesActivityApi. Each get performs a fresh provider lookup and module
 * call.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.alnenor.pozdravleniya.app.net.ActivityApi;

public final class ActivityApiModule_ProvidesActivityApiFactory implements Factory<ActivityApi> {
  private final ActivityApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActivityApiModule_ProvidesActivityApiFactory(ActivityApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ActivityApi provideInstance(ActivityApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesActivityApi(module, retrofitProvider.get());
  }

  public static ActivityApiModule_ProvidesActivityApiFactory create(ActivityApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ActivityApiModule_ProvidesActivityApiFactory(module, retrofitProvider);
  }

  public static ActivityApi proxyProvidesActivityApi(ActivityApiModule instance,
      Retrofit retrofit) {
    // A null ActivityApi from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesActivityApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
