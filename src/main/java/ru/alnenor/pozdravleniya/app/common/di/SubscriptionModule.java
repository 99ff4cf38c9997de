/*
 * Declares the subscription bindings: a SubscriptionService built as SubscriptionServiceImpl, a
 * GetVisibilityHelper built from remote config, and a SubscriptionDAO built from the API and
 * network service. Each method only constructs the implementation class with the arguments it
 * receives; the object graph decides where those arguments come from. Two methods are static and
 * one is an instance method, which is why only the SubscriptionDAO factory has to hold a module
 * object.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.payment.PaymentDAO;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAOImpl;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionServiceImpl;
import ru.alnenor.pozdravleniya.app.services.subscription.helpers.GetVisibilityHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.helpers.GetVisibilityHelperImpl;

@dagger.Module
public class SubscriptionModule {

  /**
   * The paymentModel parameter has type SubscriptionDAO, the type
   * providesSubscriptionDataAccessObject below returns, so building this service first builds the
   * DAO binding. Arguments go to the constructor in the same order they are declared here.
   */
  @Provides
  @ApplicationScope
  static SubscriptionService providesSubscriptionService(
      Context mContext,
      PaymentService paymentService,
      LogHelper logHelper,
      PaymentDAO paymentDAO,
      SubscriptionDAO paymentModel,
      NetworkService networkService,
      AppPerformanceService performanceService,
      ActivityLogService log,
      NotificationSnackBar snackBar) {
    return new SubscriptionServiceImpl(mContext, paymentService, logHelper, paymentDAO, paymentModel, networkService, performanceService, log, snackBar);
  }

  /**
   * Static, so its factory calls SubscriptionModule.providesGetVisibilityHelper without any module
   * instance.
   */
  @Provides
  @ApplicationScope
  static GetVisibilityHelper providesGetVisibilityHelper(RemoteConfigService frcService) {
    return new GetVisibilityHelperImpl(frcService);
  }

  /**
   * Unlike the two methods above this one is not static, so its factory needs a SubscriptionModule
   * object to call it on.
   */
  @ApplicationScope
  @Provides
  SubscriptionDAO providesSubscriptionDataAccessObject(PostcardApi api, NetworkService networkService) {
    return new SubscriptionDAOImpl(api, networkService);
  }
}
