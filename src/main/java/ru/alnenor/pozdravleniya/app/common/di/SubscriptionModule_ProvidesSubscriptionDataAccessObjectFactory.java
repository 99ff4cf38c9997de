/*
 * Supplies a SubscriptionDAO by resolving a PostcardApi and a NetworkService and passing them to
 * SubscriptionModule.providesSubscriptionDataAccessObject on the stored module instance. get()
 * goes through provideInstance, which unwraps both providers, and then through
 * proxyProvidesSubscriptionDataAccessObject, which calls the module and rejects null. This class
 * caches nothing, so every get() asks both providers again and creates a new DAO through the
 * module.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class SubscriptionModule_ProvidesSubscriptionDataAccessObjectFactory
  implements Factory<SubscriptionDAO>
{
  /**
   * Required because providesSubscriptionDataAccessObject is the one non-static method in
   * SubscriptionModule.
   */
  private final SubscriptionModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public SubscriptionModule_ProvidesSubscriptionDataAccessObjectFactory(SubscriptionModule module, Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider)
  {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public SubscriptionDAO get() {
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  public static SubscriptionDAO provideInstance(SubscriptionModule module, Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider)
  {
    // The API provider is asked before the network-service provider; an exception from either
    // stops construction.
    return proxyProvidesSubscriptionDataAccessObject(module, apiProvider.get(), networkServiceProvider.get());
  }

  public static SubscriptionModule_ProvidesSubscriptionDataAccessObjectFactory create(SubscriptionModule module, Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider)
  {
    return new SubscriptionModule_ProvidesSubscriptionDataAccessObjectFactory(module, apiProvider, networkServiceProvider);
  }

  public static SubscriptionDAO proxyProvidesSubscriptionDataAccessObject(SubscriptionModule instance, PostcardApi api, NetworkService networkService)
  {
    // A null DAO from the module throws NullPointerException with the message instead of being
    // handed out.
    return Preconditions.<SubscriptionDAO>checkNotNull(instance.providesSubscriptionDataAccessObject(api, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
