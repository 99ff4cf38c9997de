/*
 * Builds a PaymentDAO from an AdminApi and a NetworkService through the static
 * PaymentModule.providesPaymentDAO. get() passes both providers to provideInstance, which resolves
 * them and calls proxyProvidesPaymentDAO, where the result is null-checked.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.AdminApi;
import ru.alnenor.pozdravleniya.app.net.models.payment.PaymentDAO;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class PaymentModule_ProvidesPaymentDAOFactory implements Factory<PaymentDAO> {
  /**
   * Supplies the AdminApi, the same type that NetModule's AdminApi factory produces.
   */
  private final Provider<AdminApi> apiProvider;

  private final Provider<NetworkService> serviceProvider;

  public PaymentModule_ProvidesPaymentDAOFactory(Provider<AdminApi> apiProvider,
      Provider<NetworkService> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentDAO get() {
    return provideInstance(apiProvider, serviceProvider);
  }

  public static PaymentDAO provideInstance(Provider<AdminApi> apiProvider,
      Provider<NetworkService> serviceProvider) {
    // Arguments are evaluated left to right, so the AdminApi is resolved before the
    // NetworkService, and both are fetched again on each call.
    return proxyProvidesPaymentDAO(apiProvider.get(), serviceProvider.get());
  }

  public static PaymentModule_ProvidesPaymentDAOFactory create(Provider<AdminApi> apiProvider,
      Provider<NetworkService> serviceProvider) {
    return new PaymentModule_ProvidesPaymentDAOFactory(apiProvider, serviceProvider);
  }

  public static PaymentDAO proxyProvidesPaymentDAO(AdminApi api, NetworkService service) {
    // A null PaymentDAO from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        PaymentModule.providesPaymentDAO(api, service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
