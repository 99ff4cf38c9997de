/*
 * Turns each billing event into an ActivityBody and passes it to ActivityApiDAO.logAction. Every
 * record has the type "payment", one action name per event kind and the caller's payload. Details
 * come from the Purchase or, through PaymentUtil, from the BillingResult; PaymentUtil writes "-1"
 * when the result is null. The only state is the DAO, so the methods can be called in any order.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.helpers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityBody;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.core.services.payment.utils.PaymentUtil;

public class LogHelperImpl implements LogHelper {

    /**
     * All five methods use this type, so every record from this class is grouped under payment.
     */
    private static final String LOG_TYPE = "payment";

    private static final String PURCHASE_PAYMENT_ACTION = "Models/Purchase";
    private static final String ACKNOWLEDGE_PAYMENT_ACTION = "acknowledge";
    private static final String BILLING_PURCHASES_PAYMENT_ACTION = "billingPurchases";
    private static final String DISCONNECTED_PAYMENT_ACTION = "disconnection";
    private static final String CONN_ERR_PAYMENT_ACTION = "error_on_connection";

    private final ActivityApiDAO activityDAO;

    public LogHelperImpl(ActivityApiDAO activityDAO) {
        this.activityDAO = activityDAO;
    }


    @Override
    public void logPurchase(String payload, Purchase purchase) {
        // For a purchase the second slot stays empty. The order id goes in the third slot, the
        // token in the fifth and the raw purchase JSON last.
        final ActivityBody logBody = new ActivityBody(
                LOG_TYPE,
                "",
                purchase.getOrderId(),
                PURCHASE_PAYMENT_ACTION,
                purchase.getPurchaseToken(),
                payload,
                purchase.getOriginalJson());
        activityDAO.logAction(logBody);
    }

    @Override
    public void logAcknowledgePurchase(String payload, String token, BillingResult responseCode) {
        // In this record the token takes the slot that holds the order id in purchase records, and
        // the response code takes the slot that holds the token.
        final ActivityBody logBody = new ActivityBody(
                LOG_TYPE,
                PaymentUtil.getDebugMsg(responseCode),
                token,
                ACKNOWLEDGE_PAYMENT_ACTION,
                PaymentUtil.getResCode(responseCode),
                payload,
                "");
        activityDAO.logAction(logBody);
    }

    @Override
    public void logBillingPurchases(String payload, BillingResult responseCode) {
        // Uses the five-value constructor, which has no token or raw JSON slot; the response code
        // goes in the third slot.
        final ActivityBody logBody = new ActivityBody(
                LOG_TYPE,
                PaymentUtil.getDebugMsg(responseCode),
                PaymentUtil.getResCode(responseCode),
                BILLING_PURCHASES_PAYMENT_ACTION,
                payload);
        activityDAO.logAction(logBody);
    }

    @Override
    public void logDisconnectedErr(String payload) {
        // Only the action and payload describe a disconnection, so both detail slots are empty
        // strings.
        final ActivityBody logBody = new ActivityBody(
                LOG_TYPE,
                "",
                "",
                DISCONNECTED_PAYMENT_ACTION,
                payload);
        activityDAO.logAction(logBody);
    }

    @Override
    public void logErrOnConn(String payload, BillingResult responseCode) {
        // The response code goes in the third slot and the debug message is left empty.
        final ActivityBody logBody = new ActivityBody(
                LOG_TYPE,
                "",
                PaymentUtil.getResCode(responseCode),
                CONN_ERR_PAYMENT_ACTION,
                payload);
        activityDAO.logAction(logBody);
    }
}
