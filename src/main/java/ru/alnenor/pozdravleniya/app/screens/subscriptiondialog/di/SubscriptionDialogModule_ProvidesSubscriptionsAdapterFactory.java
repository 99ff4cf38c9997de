/*
 * Dagger factory for the module's adapter binding. It holds the module and one Provider for each
 * argument. On each get(), it resolves the three providers and passes the values to the module's
 * @Provides method. It rejects a null result before returning it.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionDialog;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionsAdapter;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

public final class SubscriptionDialogModule_ProvidesSubscriptionsAdapterFactory implements Factory<SubscriptionsAdapter> {
  /**
   * Module instance whose providesSubscriptionsAdapter does the actual construction; static entry
   * points receive it as a parameter.
   */
  private final SubscriptionDialogModule module;

  /**
   * Each Provider is resolved only when an adapter is requested, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionDialog> callbackProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  public SubscriptionDialogModule_ProvidesSubscriptionsAdapterFactory(SubscriptionDialogModule module,
                                                                      Provider<Context> contextProvider,
                                                                      Provider<SubscriptionDialog> callbackProvider,
                                                                      Provider<SubscriptionService> subscriptionServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  /**
   * Does no caching of its own: every call resolves the providers again and calls the module
   * method again.
   */
  @Override
  public SubscriptionsAdapter get() {
    return provideInstance(module, contextProvider, callbackProvider, subscriptionServiceProvider);
  }

  /**
   * Resolves the providers in argument order (context, callback, service) and passes the results
   * to the proxy, which performs the null check.
   */
  public static SubscriptionsAdapter provideInstance(SubscriptionDialogModule module,
                                                     Provider<Context> contextProvider, Provider<SubscriptionDialog> callbackProvider,
                                                     Provider<SubscriptionService> subscriptionServiceProvider) {
    return proxyProvidesSubscriptionsAdapter(module, contextProvider.get(), callbackProvider.get(), subscriptionServiceProvider.get());
  }

  /**
   * Static constructor entry point; it only stores the providers and resolves none of them.
   */
  public static SubscriptionDialogModule_ProvidesSubscriptionsAdapterFactory create(SubscriptionDialogModule module,
                                                                                   Provider<Context> contextProvider, Provider<SubscriptionDialog> callbackProvider,
                                                                                   Provider<SubscriptionService> subscriptionServiceProvider) {
    return new SubscriptionDialogModule_ProvidesSubscriptionsAdapterFactory(module, contextProvider, callbackProvider, subscriptionServiceProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the module returns null.
   * A non-null adapter is returned unchanged.
   */
  public static SubscriptionsAdapter proxyProvidesSubscriptionsAdapter(SubscriptionDialogModule instance,
                                                                       Context context, SubscriptionDialog callback, SubscriptionService subscriptionService) {
    return Preconditions.checkNotNull(instance.providesSubscriptionsAdapter(context, callback, subscriptionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
