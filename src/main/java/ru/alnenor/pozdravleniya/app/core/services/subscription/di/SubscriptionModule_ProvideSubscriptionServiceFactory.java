/*
 * Adapts SubscriptionModule's static SubscriptionService binding to the Factory interface. It
 * stores ten providers, one per constructor argument of the service. On each get() it resolves all
 * ten in a fixed order and passes them to the static module method, which builds a new
 * SubscriptionServiceImpl. The result is checked for null. No module instance is held because the
 * provide method is static, and this class does not cache, so any single-instance behaviour comes
 * from the caller's wrapper.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.core.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao.PaymentDAO;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionDAO;

public final class SubscriptionModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
    /**
     * Field order mirrors the parameter order of SubscriptionModule.provideSubscriptionService,
     * which get() relies on when it passes the resolved values along.
     */
    private final Provider<Context> mContextProvider;

    private final Provider<PaymentService> paymentServiceProvider;

    private final Provider<LogHelper> logHelperProvider;

    private final Provider<PaymentDAO> paymentDAOProvider;

    /**
     * Supplies the SubscriptionDAO that the module method takes under the name paymentModel.
     */
    private final Provider<SubscriptionDAO> paymentModelProvider;

    private final Provider<NetworkService> networkServiceProvider;

    private final Provider<AppPerformanceService> performanceServiceProvider;

    private final Provider<ActivityLogService> logProvider;

    private final Provider<NotificationSnackBar> snackBarProvider;

    /**
     * Supplies the receiver service from the module's own binding.
     */
    private final Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider;

    private SubscriptionModule_ProvideSubscriptionServiceFactory(Provider<Context> mContextProvider,
                                                                 Provider<PaymentService> paymentServiceProvider,
                                                                 Provider<LogHelper> logHelperProvider,
                                                                 Provider<PaymentDAO> paymentDAOProvider,
                                                                 Provider<SubscriptionDAO> paymentModelProvider,
                                                                 Provider<NetworkService> networkServiceProvider,
                                                                 Provider<AppPerformanceService> performanceServiceProvider,
                                                                 Provider<ActivityLogService> logProvider,
                                                                 Provider<NotificationSnackBar> snackBarProvider,
                                                                 Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider) {
        // Every provider is stored as given, with no null checks; a missing one would only fail
        // inside get().
        this.mContextProvider = mContextProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.logHelperProvider = logHelperProvider;
        this.paymentDAOProvider = paymentDAOProvider;
        this.paymentModelProvider = paymentModelProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.performanceServiceProvider = performanceServiceProvider;
        this.logProvider = logProvider;
        this.snackBarProvider = snackBarProvider;
        this.subscriptionReceiverServiceProvider = subscriptionReceiverServiceProvider;
    }

    public static SubscriptionModule_ProvideSubscriptionServiceFactory create(Provider<Context> mContextProvider,
                                                                              Provider<PaymentService> paymentServiceProvider,
                                                                              Provider<LogHelper> logHelperProvider,
                                                                              Provider<PaymentDAO> paymentDAOProvider,
                                                                              Provider<SubscriptionDAO> paymentModelProvider,
                                                                              Provider<NetworkService> networkServiceProvider,
                                                                              Provider<AppPerformanceService> performanceServiceProvider,
                                                                              Provider<ActivityLogService> logProvider,
                                                                              Provider<NotificationSnackBar> snackBarProvider,
                                                                              Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider) {
        // Arguments are forwarded in the same order as the constructor parameters. Reordering one
        // list without the other would mix up the providers that share no type checks.
        return new SubscriptionModule_ProvideSubscriptionServiceFactory(mContextProvider, paymentServiceProvider, logHelperProvider, paymentDAOProvider, paymentModelProvider, networkServiceProvider, performanceServiceProvider, logProvider, snackBarProvider, subscriptionReceiverServiceProvider);
    }

    public static SubscriptionService provideSubscriptionService(Context mContext,
                                                                 PaymentService paymentService,
                                                                 LogHelper logHelper,
                                                                 PaymentDAO paymentDAO,
                                                                 SubscriptionDAO paymentModel,
                                                                 NetworkService networkService,
                                                                 AppPerformanceService performanceService,
                                                                 ActivityLogService log,
                                                                 NotificationSnackBar snackBar,
                                                                 SubscriptionReceiverService subscriptionReceiverService) {
        // Calls the module statically, so no SubscriptionModule instance is involved. A null
        // result throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(SubscriptionModule.provideSubscriptionService(mContext, paymentService, logHelper, paymentDAO, paymentModel, networkService, performanceService, log, snackBar, subscriptionReceiverService));
    }

    @Override
    public SubscriptionService get() {
        // Each provider's get() runs in field order, starting with Context and ending with the
        // receiver service. A provider that throws stops the rest, and no SubscriptionServiceImpl
        // is built in that case.
        return provideSubscriptionService(mContextProvider.get(),
                paymentServiceProvider.get(),
                logHelperProvider.get(),
                paymentDAOProvider.get(),
                paymentModelProvider.get(),
                networkServiceProvider.get(),
                performanceServiceProvider.get(),
                logProvider.get(),
                snackBarProvider.get(),
                subscriptionReceiverServiceProvider.get());
    }
}
