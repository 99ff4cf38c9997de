/*
 * Contract for reporting a Play Billing purchase to the server, built from a Purchase or given as
 * a body.
 */
package ru.alnenor.pozdravleniya.app.net.models.payment;

import com.android.billingclient.api.Purchase;

public interface PaymentDAO {

    void savePurchase(Purchase purchase);

    void savePurchase(Purchase purchase, boolean state);

    void sendPurchase(PurchaseBody purchase);
}
