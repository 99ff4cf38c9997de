/*
 * Supplies SubscriptionsAdapter instances to Dagger by calling the module's
 * providesSubscriptionsAdapter with a context, the fragment and a subscription service. Each
 * dependency is held as a Provider and is resolved only when get runs, through provideInstance,
 * which then hands the three values to the proxy method. The proxy invokes the module and fails
 * fast on a null adapter. create and the two static helpers let other code build the factory, or
 * bypass it with arguments that are already resolved.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.subscription.SubscriptionFragment;
import ru.alnenor.pozdravleniya.app.screens.subscription.SubscriptionsAdapter;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

public final class SubscriptionPageModule_ProvidesSubscriptionsAdapterFactory implements Factory<SubscriptionsAdapter> {
  private final SubscriptionPageModule module;

  /**
   * Providers are stored rather than values, so each get call resolves context, fragment and
   * service again; any sharing depends on how those providers are built.
   */
  private final Provider<Context> contextProvider;

  /**
   * Typed to the fragment class because the module takes the fragment as the adapter's callback.
   */
  private final Provider<SubscriptionFragment> callbackProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  public SubscriptionPageModule_ProvidesSubscriptionsAdapterFactory(SubscriptionPageModule module,
                                                                    Provider<Context> contextProvider,
                                                                    Provider<SubscriptionFragment> callbackProvider,
                                                                    Provider<SubscriptionService> subscriptionServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  @Override
  public SubscriptionsAdapter get() {
    return provideInstance(module, contextProvider, callbackProvider, subscriptionServiceProvider);
  }

  public static SubscriptionsAdapter provideInstance(SubscriptionPageModule module,
                                                     Provider<Context> contextProvider,
                                                     Provider<SubscriptionFragment> callbackProvider,
                                                     Provider<SubscriptionService> subscriptionServiceProvider) {
    // Java evaluates these arguments left to right, so the context is resolved before the fragment
    // and the service; an exception from one provider means the later providers are never called.
    return proxyProvidesSubscriptionsAdapter(module, contextProvider.get(), callbackProvider.get(), subscriptionServiceProvider.get());
  }

  public static SubscriptionPageModule_ProvidesSubscriptionsAdapterFactory create(SubscriptionPageModule module,
                                                                                  Provider<Context> contextProvider,
                                                                                  Provider<SubscriptionFragment> callbackProvider,
                                                                                  Provider<SubscriptionService> subscriptionServiceProvider) {
    return new SubscriptionPageModule_ProvidesSubscriptionsAdapterFactory(module, contextProvider, callbackProvider, subscriptionServiceProvider);
  }

  public static SubscriptionsAdapter proxyProvidesSubscriptionsAdapter(SubscriptionPageModule instance,
                                                                       Context context,
                                                                       SubscriptionFragment callback,
                                                                       SubscriptionService subscriptionService) {
    // A null from the module becomes a NullPointerException with this message, so the screen never
    // has a null adapter injected into it.
    return Preconditions.checkNotNull(instance.providesSubscriptionsAdapter(context, callback, subscriptionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
