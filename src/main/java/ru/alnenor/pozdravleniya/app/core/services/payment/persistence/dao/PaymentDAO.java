/*
 * Sends purchases to the backend, either from a Purchase or from a prepared PurchaseBody.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao;

import com.android.billingclient.api.Purchase;

import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.model.PurchaseBody;

public interface PaymentDAO {

    void savePurchase(Purchase purchase);

    /**
     * The boolean replaces the acknowledged flag read from the Purchase.
     */
    void savePurchase(Purchase purchase, boolean state);

    void sendPurchase(PurchaseBody purchase);
}
