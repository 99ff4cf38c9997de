/*
 * Supplies a PaymentService from the static PaymentModule.providesPaymentService, which needs no
 * dependencies. Because there is nothing to hold, create() returns one shared factory object.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;

public final class PaymentModule_ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  /**
   * The factory has no fields, so a single instance can serve every caller of create().
   */
  private static final PaymentModule_ProvidesPaymentServiceFactory INSTANCE = new PaymentModule_ProvidesPaymentServiceFactory();

  @Override
  public PaymentService get() {
    return provideInstance();
  }

  public static PaymentService provideInstance() {
    // Sharing the factory does not share the service: each get() still calls
    // providesPaymentService again.
    return proxyProvidesPaymentService();
  }

  public static PaymentModule_ProvidesPaymentServiceFactory create() {
    return INSTANCE;
  }

  public static PaymentService proxyProvidesPaymentService() {
    return Preconditions.checkNotNull(
        PaymentModule.providesPaymentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
