/*
 * Connects the app's subscription logic to the Play Billing client. init builds the client and its
 * purchase listener, and every connection goes through a state listener that refreshes the
 * subscribed flag once setup succeeds. The purchase result code is kept in preferences so that
 * openSubsNotificationPopup can show it later, exactly once. goToSubscription loads offer data,
 * caching it until clearSubscriptionsData, and then has a helper fetch SKU details, reconnecting
 * first if the client is not ready. A successful purchase is saved, acknowledged and logged, and
 * then the app restarts.
 */
package ru.alnenor.pozdravleniya.app.services.subscription;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.payment.PaymentDAO;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionConst;
import ru.alnenor.pozdravleniya.app.screens.subsstatus.SubsStatusDialog;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.services.payment.utils.PaymentUtil;
import ru.alnenor.pozdravleniya.app.services.payment.utils.PurchaseCallBack;
import ru.alnenor.pozdravleniya.app.services.subscription.helpers.SubsDetailsHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.helpers.SubsDetailsHelperImpl;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubscriptionConstants;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubscriptionUtil;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.ui.UIUtil;

public class SubscriptionServiceImpl implements SubscriptionService, PurchaseCallBack {
    /**
     * Product type passed to billing queries and used as a tag in every billing log call here.
     */
    private final static String SKU_TYPE = "subs";
    // Marks that no subscription payment status is pending
    private final static int SUBS_PAYMENT_STATUS_DEFAULT = -10;
    private final Context mContext;
    private final PaymentService paymentService;
    /**
     * Stays null until init runs with a non-null activity, and is replaced on each init call.
     */
    private BillingClient subscriptionClient;
    private final NetworkService networkService;
    private final ActivityLogService log;
    private final NotificationSnackBar snackBar;
    private final LogHelper logHelper;
    private final AppPerformanceService performanceService;
    private final PaymentDAO paymentDAO;
    private final SubscriptionDAO subscriptionDAO;
    /**
     * Offer data cached by goToSubscription so later opens skip the network request.
     */
    private SubscriptionsData subscriptionsData = null;

    public SubscriptionServiceImpl(Context context, PaymentService paymentService, LogHelper logHelper, PaymentDAO paymentDAO, SubscriptionDAO subscriptionDAO, NetworkService networkService, AppPerformanceService performanceService, ActivityLogService log, NotificationSnackBar snackBar) {
        this.mContext = context;
        this.paymentService = paymentService;
        this.logHelper = logHelper;
        this.paymentDAO = paymentDAO;
        this.subscriptionDAO = subscriptionDAO;
        this.networkService = networkService;
        this.performanceService = performanceService;
        this.log = log;
        this.snackBar = snackBar;
    }

    public void init(final MainActivity mActivity) {
        if (mActivity == null) return;

        // When no fresh check is due, the cached subscribed state is applied at once. The billing
        // connection below still runs and can overwrite it.
        if (!SubsPreferenceUtil.needToCheckSubscription(mContext)) {
            SubsPreferenceUtil.setSubscriptionFromCache(mContext);
        }

        LogUtil.d("SUBSCRIPTION", "Init subscription check request");

        performanceService.startMetric(PerformanceKeys.PAYMENT_RESPONSE);
        try {

            this.subscriptionClient = BillingClient.newBuilder(mActivity)
                    .enablePendingPurchases()
                    .setListener((billingResult, purchases) -> {
                        // Purchase updates are ignored once the user is already subscribed.
                        // Otherwise the raw response code is stored for the status popup before
                        // being acted on.
                        if (!SubsPreferenceUtil.isSubscribed()) {
                            SubsPreferenceUtil.setSubsPaymentStatus(mContext, billingResult.getResponseCode());
                            if (paymentService.isSuccess(billingResult.getResponseCode())) {
                                activateSubscriptionAfterPaymentSuccess(purchases, mActivity);
                            } else {
                                activateSubscriptionOnConnectionRes(billingResult, mActivity);
                            }
                            logHelper.logBillingPurchases(SKU_TYPE, billingResult);
                        }
                    }).build();
            // Null helper and callback: this connection only refreshes subscription state and does
            // not load offers or report errors to the user.
            this.subscriptionClient.startConnection(initBillingClientStateListener(null, null));
        } catch (NoSuchMethodError err) {
            // If the billing library is missing methods at runtime, the cached subscription state
            // is used instead.
            SubsPreferenceUtil.setSubscriptionFromCache(mContext);
        }
    }

    public void setSubscribed() {
        // Does nothing before init or while the client is disconnected; the state listener calls
        // this again after a successful setup.
        if (this.subscriptionClient != null && this.subscriptionClient.isReady()) {
            SubsPreferenceUtil.setSubsCheckDate(mContext);
            // The check date is stored before the query. The callback value becomes the stored
            // subscribed flag.
            paymentService.subscribed(this.subscriptionClient, SKU_TYPE, this, (v) -> SubsPreferenceUtil.setSubscriptionFromBillingRes(mContext, v));
        }
    }

    /**
     * A non-null helper means the connection was started in order to load offer details. A
     * non-null closeCallback means a user opened the subscription view, so billing errors are
     * shown to them.
     */
    private BillingClientStateListener initBillingClientStateListener(final SubsDetailsHelper helper, final NavigationCallback closeCallback) {
        return new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Offer details are requested whatever the setup result is, before success is
                // checked.
                if (helper != null)
                    helper.initSubscriptionsDetails();

                MainConfigs.setSubsIsSupported(paymentService.subscriptionIsSupported(subscriptionClient));
                if (paymentService.isSuccess(billingResult.getResponseCode())) {
                    setSubscribed();
                } else {
                    // Only BILLING_UNAVAILABLE during a user-started open emits false to the
                    // payment subject and shows the error snackbar. Every failure clears the
                    // running flag so the view can be opened again.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                            && closeCallback != null) {
                        SubscriptionUtil.getPaymentSubject().onNext(false);
                        snackBar.showLong("settings_premium_account_error");
                    }
                    SubscriptionConst.setOpenSubsViewIsRunning(false);
                    logHelper.logErrOnConn(SKU_TYPE, billingResult);
                }

                // Reached on both success and failure, so the metric started in init is always
                // closed here.
                performanceService.stopMetric(PerformanceKeys.PAYMENT_RESPONSE);
            }

            @Override
            public void onBillingServiceDisconnected() {}
        };
    }

    /**
     * Callback that paymentService invokes through the PurchaseCallBack passed below. The purchase
     * is saved again with the extra flag only when the acknowledgement returns OK. The result is
     * logged either way.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams acknowledgePurchaseParams, final Purchase purchase) {
        subscriptionClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                paymentDAO.savePurchase(purchase, true);
            }
            logHelper.logAcknowledgePurchase(SKU_TYPE, purchase.getOrderId(), billingResult);
        });
    }
    public void openSubsNotificationPopup(DialogManager dialogManager, FragmentManager fragmentManager, MainActivity mActivity) {
        // SUBS_PAYMENT_STATUS_DEFAULT means no purchase result is waiting to be shown.
        int subsPaymentStatus = SubsPreferenceUtil.getSubsPaymentStatus(mContext);
        if (subsPaymentStatus != SUBS_PAYMENT_STATUS_DEFAULT) {
            // Cancelled purchases and finishing activities get no popup, but the status is still
            // reset below, so each stored result is handled at most once.
            if (!paymentService.isCanceled(subsPaymentStatus) && !mActivity.isFinishing()) {
                mActivity.clearDialog();
                SubsStatusDialog statusDialog = SubsStatusDialog.newInstance(subsPaymentStatus);
                dialogManager.openPopup(fragmentManager, statusDialog, "SubsStatusDialog");
            }
            SubsPreferenceUtil.setSubsPaymentStatus(mContext, SUBS_PAYMENT_STATUS_DEFAULT);
        }
    }

    private void activateSubscriptionAfterPaymentSuccess(List<Purchase> purchases, Activity activity) {
        boolean purchased = false;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // Null entries and purchases not yet PURCHASED, for example pending ones, are
                // skipped and never acknowledged.
                if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                paymentDAO.savePurchase(purchase);
                paymentService.acknowledgePurchase(SKU_TYPE, purchase, this);
                logHelper.logPurchase(SKU_TYPE, purchase);
                purchased = true;
            }
        }
        // Open dialogs are dismissed even when nothing was purchased.
        if (activity instanceof MainActivity) {
            DialogManager.dismissAllDialogs(((MainActivity) activity).getSupportFragmentManager());
        }
        // The app restarts only if at least one purchase was completed, after the subscribed flag
        // has been saved.
        if (purchased) {
            SubsPreferenceUtil.setSubscriptionFromBillingRes(mContext, true);
            UIUtil.restartApp(activity);
        }
    }

    /**
     * Handles every non-success purchase result. A disconnected service triggers a new connection,
     * and the popup then reports the status stored by the listener.
     */
    private void activateSubscriptionOnConnectionRes(BillingResult responseCode, MainActivity mActivity) {
        if (paymentService.isDisconnected(responseCode.getResponseCode())) {
            log.logToYandex("billing_service_disconnected");
            subscriptionClient.startConnection(initBillingClientStateListener(null, null));
        }

        // Runs right after the reconnect starts, so it has no effect unless the client is already
        // ready; the new connection's listener refreshes the state when it succeeds.
        setSubscribed();
        mActivity.openSubsNotifyPopup();
    }

    public void subscribe(Activity mActivity, String skuId) {
        // Uses the SKU details held in SubscriptionConstants, so it depends on offer details
        // having been loaded beforehand.
        paymentService.buy(mActivity, subscriptionClient, skuId, SubscriptionConstants.getSkuDetails());
    }

    public String getPrice(String skuId) {
        return paymentService.getPurchasePrice(skuId, SubscriptionConstants.getSkuDetails());
    }

    /**
     * Example: price "599 RUB" with a three-month offer splits into "599" and "RUB". 599 / 3 is
     * rounded by PaymentUtil, then joined with "RUB" and put into the offer's price title.
     */
    public String getPricePerMonth(String price, Subscription subscription) {
        if (price != null) {
            String[] prS = price.split(" ");
            // Any price that does not split into exactly two space-separated parts, such as "1 299
            // RUB", returns an empty string.
            if (prS.length == 2) {
                try {
                    double pricePerMonth = Double.parseDouble(prS[0]) / subscription.getMonthNr();
                    String priceStr = StringUtil.translateStringFormat(" " + subscription.getPriceTitle(), PaymentUtil.roundNrWithTwoDecimals(pricePerMonth) + " " + prS[1]);

                    String[] priceStrArray = null;
                    // A slash in the formatted text gets a line break after it, so "199.67
                    // RUB/month" becomes "199.67 RUB/" followed by "month" on a new line. Anything
                    // after a second slash is dropped.
                    if (priceStr.contains("/")) {
                        priceStrArray = priceStr.split("/");
                    }
                    if (priceStrArray != null) {
                        priceStr = priceStrArray[0] + "/" + "\n" + priceStrArray[1];
                    }
                    return priceStr;
                } catch (NumberFormatException err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                    return "";
                }
            } else
                return "";
        }
        return "";
    }

    /**
     * The parameter hides the cached field. Nothing happens if the data or the client is null.
     */
    public void initSubscriptionsDetails(String subsVariation, SubscriptionsData subscriptionsData, NavigationCallback closeCallback) {
        if (subscriptionsData != null) {
            SkuDetailsParams skuDetailsParams = paymentService.buildOpt(SubscriptionUtil.buildSkuList(subscriptionsData.getSubscriptions()), SKU_TYPE);

            if (subscriptionClient != null) {
                SubsDetailsHelper subsDetailsHelper = new SubsDetailsHelperImpl(subsVariation, skuDetailsParams, subscriptionsData, subscriptionClient, closeCallback);
                // A ready client fetches details immediately. Otherwise the helper is handed to a
                // new connection whose setup listener calls it.
                if (subsDetailsHelper.clientIsReady()) {
                    subsDetailsHelper.initSubscriptionsDetails();
                } else {
                    subscriptionClient.startConnection(initBillingClientStateListener(subsDetailsHelper, closeCallback));
                }
            }
        }
    }

    public void goToSubscription(String subsVariation, NavigationCallback closeCallback) {
        // Prevents overlapping opens. The flag is cleared by the state listener when a connection
        // fails.
        if (!SubscriptionConst.openSubsViewIsRunning()) {
            SubscriptionConst.setOpenSubsViewIsRunning(true);
            if (subscriptionsData != null) {
                initSubscriptionsDetails(subsVariation, subscriptionsData, closeCallback);
            } else {
                subscriptionDAO.getSubscriptions(new LoadInterface<SubscriptionsData>() {
                    @Override
                    public void onSuccess(SubscriptionsData subscriptionsData) {
                        // The loaded data is cached on the service, so the next open uses it
                        // directly.
                        SubscriptionServiceImpl.this.subscriptionsData = subscriptionsData;
                        initSubscriptionsDetails(subsVariation, subscriptionsData, closeCallback);
                    }

                    @Override
                    public void onFails(NetworkState networkState) {
                        // On failure the error is only logged.
                        networkService.logError(networkState);
                    }
                });
            }
        }
    }

    public void clearSubscriptionsData() {
        // Makes the next goToSubscription fetch the offer data again.
        subscriptionsData = null;
    }
}
