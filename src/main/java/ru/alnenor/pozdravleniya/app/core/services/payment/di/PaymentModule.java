/*
 * Tells the dependency graph how to build the payment pieces. LogHelper wraps the activity-log DAO
 * and PaymentService is stateless; both are application-scoped, so one of each is shared within
 * that scope. PaymentDAO is unscoped, so every injection gets a fresh PaymentDAOImpl built over
 * the injected ApiManager and NetworkService.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.core.services.payment.helpers.LogHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao.PaymentDAO;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao.PaymentDAOImpl;

@dagger.Module
public class PaymentModule {

    /**
     * All provide methods are static, so the module is never instantiated.
     */
    private PaymentModule() {
    }

    @Provides
    @ApplicationScope
    static LogHelper providesLogHelper(ActivityApiDAO activityApiDAO) {
        return new LogHelperImpl(activityApiDAO);
    }

    @Provides
    static PaymentDAO providesPaymentDAO(ApiManager apiManager, NetworkService networkService) {
        return new PaymentDAOImpl(apiManager, networkService);
    }

    @Provides
    @ApplicationScope
    static PaymentService providesPaymentService() {
        return new PaymentServiceImpl();
    }

}
