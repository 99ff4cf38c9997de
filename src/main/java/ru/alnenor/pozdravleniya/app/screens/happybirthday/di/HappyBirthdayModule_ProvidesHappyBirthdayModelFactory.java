/*
 * Supplies HappyBirthdayModel instances to a Dagger component by delegating to
 * HappyBirthdayModule. The component obtains it through create, passing the module and two
 * providers; get resolves both providers and passes their values to the module method, and the
 * result is checked for null.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp.HappyBirthdayModel;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class HappyBirthdayModule_ProvidesHappyBirthdayModelFactory
  implements Factory<HappyBirthdayModel>
{
  private final HappyBirthdayModule module;
  private final Provider<AdminApi> adminApiProvider;
  private final Provider<NetworkService> networkServiceProvider;

  public HappyBirthdayModule_ProvidesHappyBirthdayModelFactory(HappyBirthdayModule module, Provider<AdminApi> adminApiProvider, Provider<NetworkService> networkServiceProvider)
  {
    this.module = module;
    this.adminApiProvider = adminApiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static HappyBirthdayModule_ProvidesHappyBirthdayModelFactory create(HappyBirthdayModule module, Provider<AdminApi> adminApiProvider, Provider<NetworkService> networkServiceProvider)
  {
    return new HappyBirthdayModule_ProvidesHappyBirthdayModelFactory(module, adminApiProvider, networkServiceProvider);
  }

  public static HappyBirthdayModel provideInstance(HappyBirthdayModule module, Provider<AdminApi> adminApiProvider, Provider<NetworkService> networkServiceProvider)
  {
    // Both providers are resolved on every call, the API first and then the network service.
    return proxyProvidesHappyBirthdayModel(module, adminApiProvider.get(), networkServiceProvider.get());
  }

  public static HappyBirthdayModel proxyProvidesHappyBirthdayModel(HappyBirthdayModule module, AdminApi api, NetworkService networkService)
  {
    // A null from the module method fails here with the given message instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(module.providesHappyBirthdayModel(api, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HappyBirthdayModel get()
  {
    // Nothing is cached here: each get builds a new model, so any single-instance scoping must
    // come from whatever wraps this factory.
    return provideInstance(module, adminApiProvider, networkServiceProvider);
  }
}
