/*
 * Supplies SubscriptionPresenter instances to Dagger by routing through the module's
 * providesPaymentPresenter method. get delegates to provideInstance, which pulls a SubscriptionDAO
 * from the held provider and passes it to the proxy method, which calls the module and rejects a
 * null result. The static create and proxy methods let other code build the factory or call the
 * module without a factory instance.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.screens.subscription.mvp.SubscriptionPresenter;

public final class SubscriptionPageModule_ProvidesPaymentPresenterFactory implements Factory<SubscriptionPresenter> {
  private final SubscriptionPageModule module;

  private final Provider<SubscriptionDAO> paymentModelProvider;

  public SubscriptionPageModule_ProvidesPaymentPresenterFactory(SubscriptionPageModule module, Provider<SubscriptionDAO> paymentModelProvider) {
    this.module = module;
    this.paymentModelProvider = paymentModelProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    return provideInstance(module, paymentModelProvider);
  }

  public static SubscriptionPresenter provideInstance(SubscriptionPageModule module, Provider<SubscriptionDAO> paymentModelProvider) {
    // The DAO provider is asked on every call, and nothing is cached in this factory.
    return proxyProvidesPaymentPresenter(module, paymentModelProvider.get());
  }

  public static SubscriptionPageModule_ProvidesPaymentPresenterFactory create(SubscriptionPageModule module, Provider<SubscriptionDAO> paymentModelProvider) {
    return new SubscriptionPageModule_ProvidesPaymentPresenterFactory(module, paymentModelProvider);
  }

  public static SubscriptionPresenter proxyProvidesPaymentPresenter(SubscriptionPageModule instance, SubscriptionDAO subscriptionDAO) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesPaymentPresenter(subscriptionDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
