/*
 * Thin wrapper over BillingClient calls. subscribed uses the asynchronous result of queryPurchases
 * to acknowledge each eligible purchase and to report subscription status. The acknowledgement
 * itself is left to the caller's PurchaseCallBack, which receives ready-built parameters. Buying
 * looks up SkuDetails in a caller-supplied map keyed by product id, so that map must be filled by
 * an earlier SKU details query.
 */
package ru.alnenor.pozdravleniya.app.services.payment;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.services.payment.utils.PaymentUtil;
import ru.alnenor.pozdravleniya.app.services.payment.utils.PurchaseCallBack;
import ru.alnenor.pozdravleniya.app.services.payment.utils.QueryPurchasesCallback;
import ru.alnenor.pozdravleniya.app.services.payment.utils.SubscribedCallback;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class PaymentServiceImpl implements PaymentService {

    @Override
    public void subscribed(BillingClient billingClient, String productType, PurchaseCallBack callBack, SubscribedCallback subscribedCallback) {
        // Runs inside the billing callback, not on the caller's stack. If the client is missing or
        // not ready, neither callback is ever called.
        queryPurchases(billingClient, productType, purchases -> {
            for (Purchase purchase : purchases) {
                acknowledgePurchase(productType, purchase, callBack);
            }
            // Any returned purchase counts, including pending or already acknowledged ones, so a
            // single pending purchase still reports subscribed.
            subscribedCallback.isSubscribed(!purchases.isEmpty());
        });
    }

    @Override
    public void queryPurchases(BillingClient billingClient, String productType, QueryPurchasesCallback callback) {
        // Without a ready connection the query is skipped, not queued.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams
                    .newBuilder()
                    .setProductType(productType)
                    .build(), (billingResult, list) -> {
                // The list is passed on whatever the billing result's response code.
                callback.queryPurchases(list);
            });
        }
    }

    @Override
    public void acknowledgePurchase(String productType, Purchase purchase, PurchaseCallBack callBack) {
        // Only a purchase in PURCHASED state that is not yet acknowledged reaches the callback.
        // Pending, acknowledged or null purchases are skipped silently.
        if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                !purchase.isAcknowledged())
            callBack.acknowledgePurchase(AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build(), purchase);
    }

    @Override
    public void buy(Activity activity, BillingClient billingClient, String inAppId, Map<String, SkuDetails> skuDetailsMap) {
        if (billingClient != null && activity != null) {
            // An id missing from the map launches no flow and reports nothing.
            SkuDetails skuDetails = skuDetailsMap.get(inAppId);
            if (skuDetails != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build();
                billingClient.launchBillingFlow(activity, flowParams);
            }
        }
    }

    @Override
    public String getPurchasePrice(String purchaseId, Map<String, SkuDetails> skuDetailsMap) {
        // A null or empty id returns "" without touching the map.
        return StringUtil.isNotNullOrEmpty(purchaseId) ? PaymentUtil.getPrice(skuDetailsMap.get(purchaseId)) : "";
    }

    @Override
    public SkuDetailsParams buildOpt(List<String> skuList, String productType) {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(productType);
        return builder.build();
    }

    @Override
    public boolean subscriptionIsSupported(BillingClient billingClient) {
        // A null client reports subscriptions as unsupported.
        return billingClient != null && billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                .getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    @Override
    public boolean isCanceled(int resultCode) {
        return resultCode == BillingClient.BillingResponseCode.USER_CANCELED;
    }

    @Override
    public boolean isDisconnected(int resultCode) {
        return resultCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
    }

    @Override
    public boolean isSuccess(int resultCode) {
        return resultCode == BillingClient.BillingResponseCode.OK;
    }

    @Override
    public boolean serviceUnavailable(int resultCode) {
        return resultCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE;
    }
}
