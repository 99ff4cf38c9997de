/*
 * Supplies PaymentService, which needs no dependencies, so one factory object is shared. create()
 * returns the holder's instance, which the JVM builds on first access to InstanceHolder. Each
 * get() still returns a new, null-checked PaymentServiceImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;

public final class PaymentModule_ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  @Override
  public PaymentService get() {
    return providesPaymentService();
  }

  public static PaymentModule_ProvidesPaymentServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentService providesPaymentService() {
    return Preconditions.checkNotNullFromProvides(PaymentModule.providesPaymentService());
  }

  private static final class InstanceHolder {
    static final PaymentModule_ProvidesPaymentServiceFactory INSTANCE = new PaymentModule_ProvidesPaymentServiceFactory();
  }
}
