/*
 * Contract for querying SKU details through a billing client and refreshing a sticker pack adapter
 * once those details are known.
 */
package ru.alnenor.pozdravleniya.app.services.stickers.helpers;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;

public interface InitPaymentHelper {
    void setStickersDetails(BillingClient billingClient, SkuDetailsParams skuDetailsParams, StickersPackAdapter stickersPackAdapter);
}
