/*
 * Wraps the Google Play Billing steps used by the app: building product-details queries, launching
 * a purchase, reading prices, querying and acknowledging purchases, and classifying billing
 * response codes. Callers own the BillingClient and pass it in. Results of asynchronous steps come
 * back through the callback interfaces rather than through return values.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.payment.utils.PurchaseCallBack;
import ru.alnenor.pozdravleniya.app.core.services.payment.utils.QueryPurchasesCallback;
import ru.alnenor.pozdravleniya.app.core.services.payment.utils.SubscribedCallback;

public interface PaymentService {

    /**
     * In PaymentServiceImpl only the params are built here; the actual acknowledgement is left to
     * the callback.
     */
    void acknowledgePurchase(String productType, Purchase purchase, PurchaseCallBack purchaseCallBack);

    QueryProductDetailsParams buildOpt(List<String> listSkuForQuery, String productType);

    void buy(Activity activity, BillingClient billingClient, String productId, Map<String, ProductDetails> detailses);

    String getPurchasePrice(String purchaseId, Map<String, ProductDetails> productDetailsMap);

    boolean isCanceled(int billingResultCode);

    boolean isDisconnected(int billingResultCode);

    boolean isSuccess(int billingResultCode);

    void queryPurchases(BillingClient billingClient, String productType, QueryPurchasesCallback queryPurchasesCallback);

    boolean serviceUnavailable(int billingResultCode);

    /**
     * Queries purchases of one type, passes each to acknowledgePurchase, then reports whether any
     * purchase exists.
     */
    void subscribed(BillingClient billingClient, String productType, PurchaseCallBack purchaseCallBack, SubscribedCallback subscribedCallback);

    boolean subscriptionIsSupported(BillingClient billingClient);

}
