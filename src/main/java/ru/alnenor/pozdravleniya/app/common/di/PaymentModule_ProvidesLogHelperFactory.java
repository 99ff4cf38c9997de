/*
 * Builds a LogHelper from an ActivityApiDAO through the static PaymentModule.providesLogHelper. No
 * module object is stored, and get() flows through provideInstance into proxyProvidesLogHelper.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.services.payment.helpers.LogHelper;

public final class PaymentModule_ProvidesLogHelperFactory implements Factory<LogHelper> {
  private final Provider<ActivityApiDAO> activityDAOProvider;

  public PaymentModule_ProvidesLogHelperFactory(Provider<ActivityApiDAO> activityDAOProvider) {
    this.activityDAOProvider = activityDAOProvider;
  }

  @Override
  public LogHelper get() {
    return provideInstance(activityDAOProvider);
  }

  public static LogHelper provideInstance(Provider<ActivityApiDAO> activityDAOProvider) {
    // The ActivityApiDAO is resolved on each call, and the module method runs each time.
    return proxyProvidesLogHelper(activityDAOProvider.get());
  }

  public static PaymentModule_ProvidesLogHelperFactory create(
      Provider<ActivityApiDAO> activityDAOProvider) {
    return new PaymentModule_ProvidesLogHelperFactory(activityDAOProvider);
  }

  public static LogHelper proxyProvidesLogHelper(ActivityApiDAO activityDAO) {
    // providesLogHelper must return a non-null LogHelper; otherwise a NullPointerException with
    // this message is thrown.
    return Preconditions.checkNotNull(
        PaymentModule.providesLogHelper(activityDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
