/*
 * Supplies ActivityApi by fetching the named Retrofit from its provider on each get call and
 * asking the module to create the interface proxy from it, failing on a null result.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityApiModule_ProvidesActivityApiFactory implements Factory<ActivityApi> {
  private final ActivityApiModule module;

  // Resolved only inside get, so building this factory does not build a Retrofit.
  private final Provider<Retrofit> retrofitProvider;

  private ActivityApiModule_ProvidesActivityApiFactory(ActivityApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityApi get() {
    return providesActivityApi(module, retrofitProvider.get());
  }

  public static ActivityApiModule_ProvidesActivityApiFactory create(ActivityApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // The constructor is private; this static method is the only way to obtain an instance.
    return new ActivityApiModule_ProvidesActivityApiFactory(module, retrofitProvider);
  }

  public static ActivityApi providesActivityApi(ActivityApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityApi(retrofit));
  }
}
