/*
 * Declares how the subscription service, its data-access object and its receiver service are built
 * from shared app services. Each binding is application-scoped, so a component carrying that scope
 * keeps one instance of each. The SubscriptionService binding needs the SubscriptionDAO and
 * SubscriptionReceiverService bindings declared here, so those two are resolved before the service
 * can be constructed.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.ApiSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.FireStoreSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.core.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao.PaymentDAO;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionDAOImpl;

@dagger.Module
public class SubscriptionModule {

    /**
     * Static, so its factory calls it without a module instance. The parameter named paymentModel
     * is the SubscriptionDAO built by provideSubscriptionDataAccessObject below.
     */
    @Provides
    @ApplicationScope
    static SubscriptionService provideSubscriptionService(Context mContext,
                                                          PaymentService paymentService,
                                                          LogHelper logHelper,
                                                          PaymentDAO paymentDAO,
                                                          SubscriptionDAO paymentModel,
                                                          NetworkService networkService,
                                                          AppPerformanceService performanceService,
                                                          ActivityLogService log,
                                                          NotificationSnackBar snackBar,
                                                          SubscriptionReceiverService subscriptionReceiverService) {
        // Arguments are passed by position, so their order here must match the
        // SubscriptionServiceImpl constructor; types alone do not protect against swapping
        // Context-free services of the same type.
        return new SubscriptionServiceImpl(mContext, paymentService, logHelper, paymentDAO, paymentModel, networkService, performanceService, log, snackBar, subscriptionReceiverService);
    }

    /**
     * An instance method, so its factory has to hold a SubscriptionModule to call it.
     */
    @Provides
    @ApplicationScope
    SubscriptionDAO provideSubscriptionDataAccessObject(ApiSubscriptionsRepository apiSubscriptionsRepository,
                                                        FireStoreSubscriptionsRepository fireStoreSubscriptionRepository,
                                                        NetworkService networkService,
                                                        RemoteConfigService frcService) {

        return new SubscriptionDAOImpl(apiSubscriptionsRepository, fireStoreSubscriptionRepository, networkService, frcService);
    }

    @Provides
    @ApplicationScope
    SubscriptionReceiverService provideSubscriptionReceiverService() {
        // Needs no dependencies; the scope annotation is the only thing that limits it to one
        // instance.
        return new SubscriptionReceiverServiceImpl();
    }
}
