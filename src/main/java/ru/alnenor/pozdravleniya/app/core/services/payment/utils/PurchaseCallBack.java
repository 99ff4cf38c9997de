/*
 * Asks the receiver to acknowledge a purchase using the prepared acknowledgement parameters.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.utils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;

public interface PurchaseCallBack {

  void acknowledgePurchase(AcknowledgePurchaseParams acknowledgePurchaseParams, Purchase purchase);

}
