/*
 * Supplies a SubscriptionService by resolving nine dependencies (context, payment service,
 * LogHelper, PaymentDAO, a SubscriptionDAO, network service, performance service, activity log and
 * NotificationSnackBar) and passing them to the static
 * SubscriptionModule.providesSubscriptionService. get() forwards to provideInstance, which calls
 * get() on each provider in parameter order, then to proxyProvidesSubscriptionService, which makes
 * the module call and rejects null. Because the module method is static, no module object is
 * stored. The static pair can also be used directly by code that already holds the values. Nothing
 * is cached here, so each get() resolves all nine providers and builds a new
 * SubscriptionServiceImpl through the module.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.models.payment.PaymentDAO;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

public final class SubscriptionModule_ProvidesSubscriptionServiceFactory
  implements Factory<SubscriptionService>
{
  /**
   * There is no module field: providesSubscriptionService is static and is called on the class.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<LogHelper> logHelperProvider;

  private final Provider<PaymentDAO> paymentDAOProvider;

  /**
   * Despite its name this provider yields the SubscriptionDAO, the type SubscriptionModule builds
   * from PostcardApi and NetworkService.
   */
  private final Provider<SubscriptionDAO> paymentModelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  /**
   * The nine providers are stored as given; none is resolved until get() or provideInstance runs.
   */
  public SubscriptionModule_ProvidesSubscriptionServiceFactory(Provider<Context> mContextProvider, Provider<PaymentService> paymentServiceProvider, Provider<LogHelper> logHelperProvider, Provider<PaymentDAO> paymentDAOProvider, Provider<SubscriptionDAO> paymentModelProvider, Provider<NetworkService> networkServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider)
  {
    this.mContextProvider = mContextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.logHelperProvider = logHelperProvider;
    this.paymentDAOProvider = paymentDAOProvider;
    this.paymentModelProvider = paymentModelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
  }

  @Override
  public SubscriptionService get() {
    return provideInstance(mContextProvider, paymentServiceProvider, logHelperProvider, paymentDAOProvider, paymentModelProvider, networkServiceProvider, performanceServiceProvider, logProvider, snackBarProvider);
  }

  /**
   * Providers are asked left to right, from context through the snack bar; if one throws, the
   * remaining ones are not asked and the module method is not called. Asking paymentModelProvider
   * builds the SubscriptionDAO first.
   */
  public static SubscriptionService provideInstance(Provider<Context> mContextProvider, Provider<PaymentService> paymentServiceProvider, Provider<LogHelper> logHelperProvider, Provider<PaymentDAO> paymentDAOProvider, Provider<SubscriptionDAO> paymentModelProvider, Provider<NetworkService> networkServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider)
  {
    return proxyProvidesSubscriptionService(mContextProvider.get(), paymentServiceProvider.get(), logHelperProvider.get(), paymentDAOProvider.get(), paymentModelProvider.get(), networkServiceProvider.get(), performanceServiceProvider.get(), logProvider.get(), snackBarProvider.get());
  }

  public static SubscriptionModule_ProvidesSubscriptionServiceFactory create(Provider<Context> mContextProvider, Provider<PaymentService> paymentServiceProvider, Provider<LogHelper> logHelperProvider, Provider<PaymentDAO> paymentDAOProvider, Provider<SubscriptionDAO> paymentModelProvider, Provider<NetworkService> networkServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider)
  {
    return new SubscriptionModule_ProvidesSubscriptionServiceFactory(mContextProvider, paymentServiceProvider, logHelperProvider, paymentDAOProvider, paymentModelProvider, networkServiceProvider, performanceServiceProvider, logProvider, snackBarProvider);
  }

  /**
   * Values go to the module method positionally, so this order must match
   * providesSubscriptionService's parameter list; checkNotNull turns a null result into a
   * NullPointerException with the given message.
   */
  public static SubscriptionService proxyProvidesSubscriptionService(Context mContext, PaymentService paymentService, LogHelper logHelper, PaymentDAO paymentDAO, SubscriptionDAO paymentModel, NetworkService networkService, AppPerformanceService performanceService, ActivityLogService log, NotificationSnackBar snackBar)
  {
    return Preconditions.<SubscriptionService>checkNotNull(SubscriptionModule.providesSubscriptionService(mContext, paymentService, logHelper, paymentDAO, paymentModel, networkService, performanceService, log, snackBar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
