/*
 * Builds a LogHelper from an ActivityApiDAO provider. create() stores the provider, and get()
 * resolves the DAO and calls the static method, which delegates to PaymentModule.providesLogHelper
 * and throws if that returns null. Nothing is cached here, so each get() constructs a new
 * LogHelperImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.core.services.payment.helpers.LogHelper;

public final class PaymentModule_ProvidesLogHelperFactory implements Factory<LogHelper> {
  private final Provider<ActivityApiDAO> activityDAOProvider;

  private PaymentModule_ProvidesLogHelperFactory(Provider<ActivityApiDAO> activityDAOProvider) {
    this.activityDAOProvider = activityDAOProvider;
  }

  @Override
  public LogHelper get() {
    return providesLogHelper(activityDAOProvider.get());
  }

  public static PaymentModule_ProvidesLogHelperFactory create(
      Provider<ActivityApiDAO> activityDAOProvider) {
    return new PaymentModule_ProvidesLogHelperFactory(activityDAOProvider);
  }

  public static LogHelper providesLogHelper(ActivityApiDAO activityDAO) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.providesLogHelper(activityDAO));
  }
}
