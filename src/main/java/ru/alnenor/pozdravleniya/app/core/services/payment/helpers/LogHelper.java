/*
 * Contract for logging billing events, each with a caller's payload string: purchases,
 * acknowledgements, purchase queries, disconnections and connection errors.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.helpers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface LogHelper {

  void logPurchase(String payload, Purchase purchase);

  void logAcknowledgePurchase(String payload, String orderId, BillingResult responseCode);

  void logBillingPurchases(String payload, BillingResult queryPurchases);

  void logDisconnectedErr(String payload);

  void logErrOnConn(String payload, BillingResult responseCode);
}
