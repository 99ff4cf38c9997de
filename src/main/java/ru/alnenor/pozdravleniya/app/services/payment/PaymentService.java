/*
 * Contract over the Google Play BillingClient for querying, buying and acknowledging in-app
 * products and subscriptions, and for reading billing response codes.
 */
package ru.alnenor.pozdravleniya.app.services.payment;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.services.payment.utils.PurchaseCallBack;
import ru.alnenor.pozdravleniya.app.services.payment.utils.QueryPurchasesCallback;
import ru.alnenor.pozdravleniya.app.services.payment.utils.SubscribedCallback;

public interface PaymentService {
    /**
     * Builds acknowledge parameters and hands them to the callback, which performs the actual
     * acknowledgement.
     */
    void acknowledgePurchase(String productType, Purchase purchase, PurchaseCallBack callBack);
    void buy(Activity activity, BillingClient billingClient, String inAppId, Map<String, SkuDetails> skuDetailsMap);
    String getPurchasePrice(String purchaseId, Map<String, SkuDetails> skuDetailsMap);
    SkuDetailsParams buildOpt(List<String> skuList, String productType);
    /**
     * The four result-code checks each compare against a single BillingClient response code.
     */
    boolean isCanceled(int resultCode);
    boolean isDisconnected(int resultCode);
    boolean isSuccess(int resultCode);
    boolean serviceUnavailable(int resultCode);
    boolean subscriptionIsSupported(BillingClient billingClient);
    /**
     * Queries purchases of the given type, acknowledges the eligible ones and reports through
     * subscribedCallback whether any exist.
     */
    void subscribed(BillingClient billingClient, String productType, PurchaseCallBack callBack, SubscribedCallback subscribedCallback);
    void queryPurchases(BillingClient billingClient, String productType, QueryPurchasesCallback callback);
}
