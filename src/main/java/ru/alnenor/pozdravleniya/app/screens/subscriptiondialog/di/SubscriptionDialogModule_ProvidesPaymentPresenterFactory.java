/*
 * Builds a SubscriptionPresenter for dependency injection. get delegates to the static
 * provideInstance, which pulls a SubscriptionDAO from the provider and hands it to the module's
 * providesPaymentPresenter through proxyProvidesPaymentPresenter, where a null result is rejected.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.mvp.SubscriptionPresenter;

public final class SubscriptionDialogModule_ProvidesPaymentPresenterFactory implements Factory<SubscriptionPresenter> {
  private final SubscriptionDialogModule module;

  private final Provider<SubscriptionDAO> paymentModelProvider;

  public SubscriptionDialogModule_ProvidesPaymentPresenterFactory(SubscriptionDialogModule module,
      Provider<SubscriptionDAO> paymentModelProvider) {
    this.module = module;
    this.paymentModelProvider = paymentModelProvider;
  }

  /**
   * Nothing is cached here, so every call asks the provider for a DAO and the module for a result.
   */
  @Override
  public SubscriptionPresenter get() {
    return provideInstance(module, paymentModelProvider);
  }

  public static SubscriptionPresenter provideInstance(SubscriptionDialogModule module,
      Provider<SubscriptionDAO> paymentModelProvider) {
    return proxyProvidesPaymentPresenter(module, paymentModelProvider.get());
  }

  public static SubscriptionDialogModule_ProvidesPaymentPresenterFactory create(
      SubscriptionDialogModule module, Provider<SubscriptionDAO> paymentModelProvider) {
    return new SubscriptionDialogModule_ProvidesPaymentPresenterFactory(module, paymentModelProvider);
  }

  public static SubscriptionPresenter proxyProvidesPaymentPresenter(SubscriptionDialogModule instance,
      SubscriptionDAO paymentModel) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providesPaymentPresenter(paymentModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
