/*
 * Receives the list of purchases found by a purchase query.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.utils;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface QueryPurchasesCallback {

    void queryPurchases(List<Purchase> purchasesList);

}
