/*
 * Builds a PaymentDAO from two providers. create() stores them, and each get() resolves the
 * ApiManager first, then the NetworkService, and calls the static method, which delegates to
 * PaymentModule.providesPaymentDAO and throws if that returns null. Every call yields a new
 * PaymentDAOImpl, matching the unscoped provide method.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao.PaymentDAO;

public final class PaymentModule_ProvidesPaymentDAOFactory implements Factory<PaymentDAO> {
  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Supplies the NetworkService argument, passed to the module as its second parameter.
   */
  private final Provider<NetworkService> serviceProvider;

  private PaymentModule_ProvidesPaymentDAOFactory(Provider<ApiManager> apiManagerProvider,
      Provider<NetworkService> serviceProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentDAO get() {
    return providesPaymentDAO(apiManagerProvider.get(), serviceProvider.get());
  }

  public static PaymentModule_ProvidesPaymentDAOFactory create(
      Provider<ApiManager> apiManagerProvider, Provider<NetworkService> serviceProvider) {
    return new PaymentModule_ProvidesPaymentDAOFactory(apiManagerProvider, serviceProvider);
  }

  public static PaymentDAO providesPaymentDAO(ApiManager apiManager, NetworkService service) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.providesPaymentDAO(apiManager, service));
  }
}
