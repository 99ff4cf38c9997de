/*
 * Keeps the premium flag in step with Google Play Billing and drives buying and showing
 * subscriptions. init applies the cached flag when the last check is under a day old. It then
 * builds a BillingClient whose connection listener calls setSubscribed once setup succeeds, and
 * setSubscribed writes billing's answer to SubsPreferenceUtil and to the receiver service. A
 * successful purchase saves and acknowledges each bought item and announces the activation. Other
 * purchase results store their response code, which openSubsNotificationPopup shows once later.
 * goToSubscription loads the subscription list once, caches it, and queries its product details,
 * reconnecting first when the client is not ready.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.core.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao.PaymentDAO;
import ru.alnenor.pozdravleniya.app.core.services.payment.utils.PaymentUtil;
import ru.alnenor.pozdravleniya.app.core.services.payment.utils.PurchaseCallBack;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.subscription.helpers.SubsDetailsHelper;
import ru.alnenor.pozdravleniya.app.core.services.subscription.helpers.SubsDetailsHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.Subscription;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubsStatusDialog;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionConst;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionConstants;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class SubscriptionServiceImpl implements SubscriptionService, PurchaseCallBack {
    /**
     * Product type passed to every billing query, purchase log and acknowledge log; it is the
     * subscription product type string of Play Billing.
     */
    private final static String SKU_TYPE = "subs";
    // Marks that no subscription payment status is pending
    private final static int SUBS_PAYMENT_STATUS_DEFAULT = -10;
    private final Context mContext;
    private final PaymentService paymentService;
    /**
     * Null until init builds it; setSubscribed and initSubscriptionsDetails do nothing while it is
     * null.
     */
    private BillingClient subscriptionClient;
    private final NetworkService networkService;
    private final ActivityLogService log;
    private final NotificationSnackBar snackBar;
    private final LogHelper logHelper;
    private final AppPerformanceService performanceService;
    private final PaymentDAO paymentDAO;
    private final SubscriptionDAO subscriptionDAO;
    private final SubscriptionReceiverService subscriptionReceiverService;
    /**
     * Cache filled by the first successful load in goToSubscription; clearSubscriptionsData sets
     * it back to null so the next call loads again.
     */
    private SubscriptionsData subscriptionsData = null;
    private Runnable onSubscriptionActivated;

    public SubscriptionServiceImpl(Context context, PaymentService paymentService, LogHelper logHelper, PaymentDAO paymentDAO, SubscriptionDAO subscriptionDAO, NetworkService networkService, AppPerformanceService performanceService, ActivityLogService log, NotificationSnackBar snackBar, SubscriptionReceiverService subscriptionReceiverService) {
        this.mContext = context;
        this.paymentService = paymentService;
        this.logHelper = logHelper;
        this.paymentDAO = paymentDAO;
        this.subscriptionDAO = subscriptionDAO;
        this.networkService = networkService;
        this.performanceService = performanceService;
        this.log = log;
        this.snackBar = snackBar;
        this.subscriptionReceiverService = subscriptionReceiverService;
    }

    /**
     * With a null activity nothing is set up, so the client stays null and later billing calls
     * here skip or fail.
     */
    public void init(final BaseActivity mActivity) {
        if (mActivity == null) return;

        // A fresh cache is applied at once so the flag is right before billing answers; a live
        // query still follows once the connection succeeds and overrides it.
        if (!SubsPreferenceUtil.needToCheckSubscription(mContext)) {
            SubsPreferenceUtil.setSubscriptionFromCache(mContext);
            subscriptionReceiverService.setSubscriptionStatus(SubsPreferenceUtil.isSubscribed());
        }

        LogUtil.d("SUBSCRIPTION", "Init subscription check request");

        // Stopped in onBillingSetupFinished, on every setup result.
        performanceService.startMetric(PerformanceKeys.PAYMENT_RESPONSE);
        try {

            this.subscriptionClient = BillingClient.newBuilder(mActivity.get())
                    .enablePendingPurchases()
                    .setListener((billingResult, purchases) -> {
                        // Purchase results are ignored while already subscribed. The stored
                        // response code is what openSubsNotificationPopup reads later, so it is
                        // written before either branch.
                        if (!SubsPreferenceUtil.isSubscribed()) {
                            SubsPreferenceUtil.setSubsPaymentStatus(mContext, billingResult.getResponseCode());
                            if (paymentService.isSuccess(billingResult.getResponseCode())) {
                                activateSubscriptionAfterPaymentSuccess(purchases);
                            } else {
                                // Any non-success result, cancel included, goes here; it
                                // re-queries the subscription and asks the activity to open its
                                // status popup.
                                activateSubscriptionOnConnectionRes(billingResult, mActivity);
                            }
                            logHelper.logBillingPurchases(SKU_TYPE, billingResult);
                        }
                    }).build();
            // Both listener arguments are null, so setup only records support, refreshes the flag
            // on success and logs failures; no snackbar is shown.
            this.subscriptionClient.startConnection(initBillingClientStateListener(null, null));
        } catch (NoSuchMethodError err) {
            SubsPreferenceUtil.setSubscriptionFromCache(mContext);
        }
    }

    public void listenOnSubscriptionSuccessfullyActivated(Runnable onActivated) {
        this.onSubscriptionActivated = onActivated;
    }

    /**
     * Does nothing until the client is connected. The check date is stored before the query, so
     * needToCheckSubscription reads false for the next day from the request time on.
     */
    public void setSubscribed() {
        if (this.subscriptionClient != null && this.subscriptionClient.isReady()) {
            SubsPreferenceUtil.setSubsCheckDate(mContext);
            paymentService.subscribed(this.subscriptionClient, SKU_TYPE, this, (v) -> {
                // A null answer counts as not subscribed, and the result is saved for the next
                // start.
                SubsPreferenceUtil.setSubscriptionFromBillingRes(mContext, v);
                subscriptionReceiverService.setSubscriptionStatus(SubsPreferenceUtil.isSubscribed());
            });
        }
    }

    /**
     * A helper is given only by initSubscriptionsDetails, which reconnects to load product
     * details; init and the disconnect path pass nulls.
     */
    private BillingClientStateListener initBillingClientStateListener(final SubsDetailsHelper helper, final BaseActivity activity) {
        return new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The helper's product-detail query runs first, whatever the setup result.
                if (helper != null)
                    helper.initSubscriptionsDetails();

                MainConfigs.setSubsIsSupported(paymentService.subscriptionIsSupported(subscriptionClient));
                if (paymentService.isSuccess(billingResult.getResponseCode())) {
                    setSubscribed();
                } else {
                    // The snackbar and the false payment event are only for an activity-driven
                    // open when billing is unavailable; the running flag is cleared on any failure
                    // so goToSubscription can be tried again.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                            && activity != null) {
                        SubscriptionUtil.getPaymentSubject().onNext(false);
                        snackBar.showLong("settings_premium_account_error");
                    }
                    SubscriptionConst.setOpenSubsViewIsRunning(false);
                    logHelper.logErrOnConn(SKU_TYPE, billingResult);
                }

                performanceService.stopMetric(PerformanceKeys.PAYMENT_RESPONSE);
            }

            @Override
            public void onBillingServiceDisconnected() {}
        };
    }

    /**
     * Called back through PurchaseCallBack, since this instance is handed to paymentService. On OK
     * the purchase is saved again with the true flag; the log is written either way.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams acknowledgePurchaseParams, final Purchase purchase) {
        subscriptionClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                paymentDAO.savePurchase(purchase, true);
            }
            logHelper.logAcknowledgePurchase(SKU_TYPE, purchase.getOrderId(), billingResult);
        });
    }

    public void openSubsNotificationPopup(DialogManager dialogManager, FragmentManager fragmentManager, BaseActivity mActivity) {
        // -10 means no status is pending, so nothing is shown.
        int subsPaymentStatus = SubsPreferenceUtil.getSubsPaymentStatus(mContext);
        if (subsPaymentStatus != SUBS_PAYMENT_STATUS_DEFAULT) {
            // A cancelled result or a finishing activity shows no dialog, but the status is still
            // reset below, so each stored status is handled only once.
            if (!paymentService.isCanceled(subsPaymentStatus) && !mActivity.get().isFinishing()) {
                mActivity.clearDialog();
                SubsStatusDialog statusDialog = SubsStatusDialog.newInstance(subsPaymentStatus);
                dialogManager.openPopup(fragmentManager, statusDialog, "SubsStatusDialog");
            }
            SubsPreferenceUtil.setSubsPaymentStatus(mContext, SUBS_PAYMENT_STATUS_DEFAULT);
        }
    }

    /**
     * Saves and acknowledges each bought purchase; once one is bought, the subscription is on and
     * the listeners of its activation are told.
     */
    private void activateSubscriptionAfterPaymentSuccess(List<Purchase> purchases) {
        // A list holding only pending or null entries leaves this false, so the flag and listeners
        // are not touched.
        boolean purchased = false;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                // Saved before acknowledging, so the purchase is stored even if acknowledgement
                // fails.
                paymentDAO.savePurchase(purchase);
                paymentService.acknowledgePurchase(SKU_TYPE, purchase, this);
                logHelper.logPurchase(SKU_TYPE, purchase);
                purchased = true;
            }
        }
        if (purchased) {
            // The cache, receiver service and restart subject are all updated before the
            // activation callback runs.
            SubsPreferenceUtil.setSubscriptionFromBillingRes(mContext, true);
            subscriptionReceiverService.setSubscriptionStatus(true);
            SubscriptionUtil.getRestartSubject().onNext(true);
            if (onSubscriptionActivated != null) {
                onSubscriptionActivated.run();
            }
        }
    }

    private void activateSubscriptionOnConnectionRes(BillingResult responseCode, BaseActivity mActivity) {
        // A disconnected client is reconnected first, but setSubscribed below runs at once and
        // skips the query while the client is not ready.
        if (paymentService.isDisconnected(responseCode.getResponseCode())) {
            log.logToYandex("billing_service_disconnected");
            subscriptionClient.startConnection(initBillingClientStateListener(null, null));
        }

        setSubscribed();
        mActivity.openSubsNotifyPopup();
    }

    public void subscribe(Activity mActivity, String skuId) {
        paymentService.buy(mActivity, subscriptionClient, skuId, SubscriptionConstants.getProductDetails());
    }

    public String getPrice(String skuId) {
        return paymentService.getPurchasePrice(skuId, SubscriptionConstants.getProductDetails());
    }

    /**
     * For example "1200 RUB" with 12 months gives 100.0 per month, which goes into the price
     * title. A price without exactly one space, such as "1 200 RUB", and a null price both return
     * "".
     */
    public String getPricePerMonth(String price, Subscription subscription) {
        if (price != null) {
            String[] prS = price.split(" ");
            if (prS.length == 2) {
                try {
                    // A comma decimal such as "99,90" throws here; it is reported to Crashlytics
                    // and "" is returned.
                    double pricePerMonth = Double.parseDouble(prS[0]) / subscription.getMonthNr();
                    String priceStr = StringUtil.translateStringFormat(" " + subscription.getPriceTitle(), PaymentUtil.roundNrWithTwoDecimals(pricePerMonth) + " " + prS[1]);

                    String[] priceStrArray = null;
                    // A slash gets a line break after it, so the period goes on its own line; only
                    // the text before the first slash and between the first and second slash is
                    // kept.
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

    private void initSubscriptionsDetails(String subsVariation, SubscriptionsData subscriptionsData, BaseActivity activity) {
        if (subscriptionsData != null) {
            // The sku list comes from the loaded subscriptions and is queried as the subscription
            // type.
            QueryProductDetailsParams productDetailsParams = paymentService.buildOpt(SubscriptionUtil.buildSkuList(subscriptionsData.getSubscriptions()), SKU_TYPE);

            if (subscriptionClient != null) {
                SubsDetailsHelper subsDetailsHelper = new SubsDetailsHelperImpl(subsVariation, productDetailsParams, subscriptionsData, subscriptionClient, activity);
                // A ready client queries details at once; otherwise the helper rides on a new
                // connection and runs in onBillingSetupFinished.
                if (subsDetailsHelper.clientIsReady()) {
                    subsDetailsHelper.initSubscriptionsDetails();
                } else {
                    subscriptionClient.startConnection(initBillingClientStateListener(subsDetailsHelper, activity));
                }
            }
        }
    }

    public void goToSubscription(String subsVariation, BaseActivity activity) {
        // The flag blocks repeated opens until onBillingSetupFinished clears it after a failed
        // setup.
        if (!SubscriptionConst.openSubsViewIsRunning()) {
            SubscriptionConst.setOpenSubsViewIsRunning(true);
            if (subscriptionsData != null) {
                initSubscriptionsDetails(subsVariation, subscriptionsData, activity);
            } else {
                subscriptionDAO.getSubscriptions(new LoadInterface<SubscriptionsData>() {
                    @Override
                    public void onSuccess(SubscriptionsData subscriptionsData) {
                        // The loaded data is cached on the service, so later calls skip the
                        // network.
                        SubscriptionServiceImpl.this.subscriptionsData = subscriptionsData;
                        initSubscriptionsDetails(subsVariation, subscriptionsData, activity);
                    }

                    @Override
                    public void onFails(NetworkState networkState) {
                        // On failure only the error is logged; the running flag stays set.
                        networkService.logError(networkState);
                    }
                });
            }
        }
    }

    public void clearSubscriptionsData() {
        subscriptionsData = null;
    }
}
